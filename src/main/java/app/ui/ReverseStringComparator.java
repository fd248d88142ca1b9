/*
 * Supplies a stateless string comparator through a shared INSTANCE, so callers don't need to
 * create new ones.
 */
package app.ui;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link java.util.Comparator} that orders strings in descending order.
 */
public final class ReverseStringComparator implements Comparator {
    public static final ReverseStringComparator INSTANCE = new ReverseStringComparator();

    public ReverseStringComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        Intrinsics.checkNotNullExpressionValue(str, "s");
        // Swapping the operands of compareTo reverses natural order: compare("a", "b") returns
        // "b".compareTo("a"), which is positive, so "b" sorts first. A null in either argument
        // throws.
        return ((String) obj2).compareTo(str);
    }
}
