/*
 * Opens AlbumActivity from MainActivity when clicked. A failure to start it is not thrown; it is
 * reported through an ErrorLogTask with a fixed tag and the exception's localized message.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.mvltrapps.transparentwaterfallphotoframes.AlbumActivity;
import com.mvltrapps.transparentwaterfallphotoframes.MainActivity;

public final class AlbumButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * Creates a listener that opens {@link AlbumActivity}.
     */
    public AlbumButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View ignored) {
        try {
            //start AlbumActivity
            activity.startActivity(new Intent(activity, AlbumActivity.class));
        } catch (Exception ex) {
            // Reported instead of rethrown, so a failed start leaves MainActivity on screen.
            new ErrorLogTask().execute("MainActivity-saved_albumBtnClick", ex.getLocalizedMessage());
        }
    }
}
