/*
 * Opens QuoteActivity from MainActivity when clicked. A failure to start it is not thrown; it is
 * reported through an ErrorLogTask with a fixed tag and the exception's localized message.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.mvltrapps.transparentwaterfallphotoframes.MainActivity;
import com.mvltrapps.transparentwaterfallphotoframes.QuoteActivity;

public final class QuoteButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * Creates a listener that opens {@link QuoteActivity}.
     */
    public QuoteButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View ignored) {
        try {
            //start QuoteActivity
            activity.startActivity(new Intent(activity, QuoteActivity.class));
        } catch (Exception ex) {
            // Reported instead of rethrown, so a failed start leaves MainActivity on screen.
            new ErrorLogTask().execute("MainActivity-quote_photo_BtnClick", ex.getLocalizedMessage());
        }
    }
}
