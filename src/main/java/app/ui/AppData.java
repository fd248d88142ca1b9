package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the quotes and drawing screens.
 */
public final class AppData {
    /** The quotes loaded by DbManager. */
    public static List<Quote> quotes = new ArrayList<>();
    /** The display width in pixels, set by the splash. */
    public static int screenSize;
}
