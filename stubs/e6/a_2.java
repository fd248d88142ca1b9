// Stand-in for the Kotlin runtime's abstract iterator, under a generated name.
package e6;

import java.util.Iterator;

public abstract class a_2 implements Iterator<Object> {
}
