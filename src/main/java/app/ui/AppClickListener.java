package app.ui;

import android.view.View;

/**
 * A {@link android.view.View.OnClickListener} that passes the clicked app grid item
 * to the callback of its {@link AppsAdapter}.
 */
public final class AppClickListener implements View.OnClickListener {

    public final AppsAdapter adapter;
    public final AppInfo app;

    /**
     * Creates a new click listener for an application grid item represented by the
     * given {@link AppInfo} and the {@link AppsAdapter} host.
     */
    public AppClickListener(AppsAdapter adapter, AppInfo app) {
        this.adapter = adapter;
        this.app = app;
    }

    /**
     * Reports the app captured when this listener was made at bind time, not whatever the view
     * shows later.
     */
    @Override
    public final void onClick(View ignored) {
        // Trigger the respective function in the host adapter, passing this item's app details.
        adapter.onAppSelected.onAppClick(app);
    }
}
