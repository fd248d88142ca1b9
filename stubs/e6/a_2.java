package e6;

import java.util.Iterator;

/** Stand-in for the Kotlin runtime's abstract iterator, under a generated name. */
public abstract class a_2 implements Iterator<Object> {
}
