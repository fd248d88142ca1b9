// Stand-in for the Kotlin runtime's object reference box, under a generated name.
package refs;

public final class DialogHolder {
    public Object value;
}
