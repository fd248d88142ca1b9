package app.ui;

import android.view.View;

import com.mvltrapps.transparentwaterfallphotoframes.MainActivity;

public final class ExitDialogYesListener implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * Creates a listener that dismisses the exit dialog and closes the activity.
     */
    public ExitDialogYesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View ignored) {
        // The dialog is dismissed before finish() so its window is not left attached to a
        // destroyed activity.
        activity.getExitDialog().dismiss();
        activity.finish();
    }
}
