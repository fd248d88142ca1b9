package refs;

/** Stand-in for the Kotlin runtime's object reference box, under a generated name. */
public final class DialogHolder {
    public Object value;
}
