/*
 * Wires each button of the main layout to its own listener class, passing this activity. It fills
 * the apps list with an AppsAdapter whose taps reach openApp. It builds the exit dialog once in
 * onCreate, and Back only shows that dialog, so leaving goes through its yes and no buttons.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionClickListener;
import app.ui.AlbumButtonListener;
import app.ui.AppInfo;
import app.ui.AppsAdapter;
import app.ui.CommentsClickListener;
import app.ui.DialogDismissListener;
import app.ui.ErrorLogTask;
import app.ui.ExitDialogYesListener;
import app.ui.MenuClickListener;
import app.ui.NavigationClickListener;
import app.ui.OptionClickListener;
import app.ui.QuoteButtonListener;

/**
 * The main screen: the seven buttons, the apps list and the exit prompt that Back shows.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * Created in onCreate; onBackPressed and getExitDialog depend on it having run first.
     */
    private AlertDialog exitDialog;

    /** Receives the app whose list item was tapped. */
    public interface OnAppClickListener {
        void onAppClick(AppInfo app);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.start).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.album).setOnClickListener(new AlbumButtonListener(this));
        findViewById(R.id.quotes).setOnClickListener(new QuoteButtonListener(this));
        findViewById(R.id.draw).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.moreApps).setOnClickListener(new NavigationClickListener(this, 0));
        findViewById(R.id.share).setOnClickListener(new OptionClickListener(this, 0));
        findViewById(R.id.comments).setOnClickListener(new CommentsClickListener(this));
        ((RecyclerView) findViewById(R.id.apps)).setAdapter(new AppsAdapter(this, this::openApp));

        // Inflated with no parent because the dialog supplies the container through setView.
        View exitView = getLayoutInflater().inflate(R.layout.exit_dialog, null);
        exitView.findViewById(R.id.yes).setOnClickListener(new ExitDialogYesListener(this));
        exitView.findViewById(R.id.no).setOnClickListener(new DialogDismissListener(this));
        exitDialog = new AlertDialog.Builder(this).setView(exitView).create();
    }

    public final AlertDialog getExitDialog() {
        return exitDialog;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never finishes the activity by itself.
        exitDialog.show();
    }

    private void openApp(AppInfo app) {
        try {
            // Opens the app's URL with whatever app handles ACTION_VIEW for it, such as a browser
            // or store.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.appUrl)));
        } catch (Exception e) {
            // Any failure, such as no app handling the URL, is logged in the background and the
            // tap does nothing else.
            new ErrorLogTask().execute("MainActivity-appClick", e.getLocalizedMessage());
        }
    }
}
