package app.ui;

import com.mvltrapps.transparentwaterfallphotoframes.AlbumActivity;

import java.util.Comparator;

import support.Checks;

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
        int defaultCode = AlbumActivity.defaultCode;
        Checks.checkNotNullExpressionValue(str, "s");
        // Comparing obj2 against obj reverses natural order, so "b" sorts before "a". Only obj is
        // null-checked.
        return ((String) obj2).compareTo(str);
    }
}
