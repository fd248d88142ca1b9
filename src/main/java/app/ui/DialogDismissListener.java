/*
 * Dismisses the dialog returned by MainActivity.getExitDialog when clicked and leaves the activity
 * open. The dialog is fetched anew on each click.
 */
package app.ui;

import android.view.View;

import com.mvltrapps.transparentwaterfallphotoframes.MainActivity;

public final class DialogDismissListener implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * Creates a listener that dismisses the exit dialog.
     */
    public DialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View ignored) {
        activity.getExitDialog().dismiss();
    }
}
