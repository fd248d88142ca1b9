// Stand-in for the Kotlin runtime's Intrinsics, under a generated name: the checks the app calls.
package v;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws for a lateinit property read before it was set. */
    public static void k(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }
}
