/*
 * Tests the splash and main screens, feedback and the error logger. Splash work is awaited with
 * awaitTasks before the test reads AppRepository's static app list and screen width. MainActivity
 * builds its apps list from that same static list, which one test replaces before starting the
 * screen. Outgoing intents are checked rather than followed, and Robolectric shadows set up the
 * network and package manager so that each branch can be chosen.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.ui.AppInfo;
import app.ui.AppRepository;
import app.ui.ErrorLogTask;

public class MainScreenTest extends ScreenTest {

    @Test
    public void splashOfflineLoadsBuiltInAppsAndOpensMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network sends the splash down its offline path, so only the built-in apps
        // load.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = start(SplashActivity.class, null);
        awaitTasks();
        // Three built-in entries load, in a fixed order, and a screen width is recorded.
        assertEquals(3, AppRepository.apps.size());
        assertEquals("Garden Photo blender", AppRepository.apps.get(0).name);
        assertEquals(320, AppRepository.screenWidth);
        // The app name, version and package are stored in the preferences file named after the
        // package.
        SharedPreferences preferences = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        assertEquals("Photo Frames", preferences.getString("appname", null));
        assertEquals("1.0", preferences.getString("version", null));
        assertEquals(app.getPackageName(), preferences.getString("package", null));

        // Nothing starts at first. Once the main looper advances two seconds, MainActivity opens
        // and the splash is finishing.
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainButtonsOpenTheirScreens() {
        MainActivity main = start(MainActivity.class, null);
        // The two arrays are parallel: button i must open screens[i].
        int[] buttons = {R.id.start, R.id.album, R.id.quotes, R.id.draw, R.id.comments};
        Class<?>[] screens = {SecondActivity.class, AlbumActivity.class, QuoteActivity.class, DrawActivity.class, FeedbackActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        click(main, R.id.moreApps);
        Intent store = next(main);
        // More apps targets the store package directly, with the developer's store page as data.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", store.getDataString());

        click(main, R.id.share);
        // Share wraps a send intent in a chooser, and its text ends with the details link for this
        // package.
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));
    }

    @Test
    public void moreAppsFallsBackToTheWebWithoutTheStore() {
        MainActivity main = start(MainActivity.class, null);
        // checkActivities(true) makes a start fail when nothing resolves the intent. The store
        // intent is therefore refused, and only the web intent, resolved by the fake browser, gets
        // through.
        shadowOf(main.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        click(main, R.id.moreApps);
        assertEquals("https://studio.example", next(main).getDataString());
    }

    @Test
    public void appsListShowsEachAppAndATapOpensItsPage() {
        // Replacing the static list before start decides what the apps list shows.
        AppRepository.apps = new ArrayList<>(List.of(new AppInfo("One", "https://one.example", ""), new AppInfo("Two", "https://two.example", "")));
        MainActivity main = start(MainActivity.class, null);
        ViewGroup list = main.findViewById(R.id.apps);
        assertEquals(2, items(list));
        assertEquals("Two", ((TextView) item(list, 1).findViewById(R.id.appname)).getText().toString());
        // A tap opens that entry's address with ACTION_VIEW.
        item(list, 1).performClick();
        Intent open = next(main);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://two.example", open.getDataString());
    }

    @Test
    public void backShowsExitPromptWhoseNoStaysAndYesCloses() {
        MainActivity main = start(MainActivity.class, null);
        // Back does not close the screen at once. It shows a prompt whose no button only dismisses
        // it and whose yes button also finishes the activity.
        main.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.no).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        prompt.findViewById(R.id.yes).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void feedbackSendsTheCommentThroughAChooser() {
        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        ((EditText) feedback.findViewById(R.id.comment)).setText("Lovely frames");
        // Send wraps a plain-text intent carrying the typed comment in a chooser.
        click(feedback, R.id.send);
        Intent chooser = next(feedback);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Lovely frames", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void errorLogTaskWritesTagAndMessageToTheLog() throws Exception {
        // execute takes the tag first and the message second. awaitTasks lets the task finish
        // before ShadowLog is read.
        new ErrorLogTask().execute("SomeScreen - someStep", "it failed");
        awaitTasks();
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("SomeScreen - someStep").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("it failed", item.msg);
    }
}
