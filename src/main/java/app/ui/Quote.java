package app.ui;

/**
 * One quote of the quotes database.
 */
public final class Quote {
    public final String text;

    public Quote(String text) {
        this.text = text;
    }
}
