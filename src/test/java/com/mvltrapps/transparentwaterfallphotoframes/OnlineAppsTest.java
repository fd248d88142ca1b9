/*
 * Runs the splash against a local StudioServer, started before and stopped after every test, so
 * the online path is taken. The server's apps are appended after the three built-in entries. Each
 * splash reports one view record to the server, holding the app name with its version, the
 * package, the device brand and model, and the API level. parseData is also called directly, to
 * check an answer without an apps list and one with an incomplete entry.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import app.ui.AppRepository;
import app.ui.LoadDataTask;
import studio.StudioServer;

public class OnlineAppsTest extends ScreenTest {

    @Before
    public void startServer() throws Exception {
        StudioServer.start();
    }

    @After
    public void stopServer() {
        StudioServer.stop();
    }

    @Test
    public void splashAppendsTheServersAppsAndReportsTheView() throws Exception {
        // Cleared so that index 0 holds this splash's report.
        StudioServer.views.clear();
        start(SplashActivity.class, null);
        awaitTasks();
        // Three built-in entries come first, followed by two from the server.
        assertEquals(5, AppRepository.apps.size());
        assertEquals("Garden Photo blender", AppRepository.apps.get(0).name);
        assertEquals("Sunny Collage", AppRepository.apps.get(3).name);
        assertEquals("https://studio.example/apps/sketch", AppRepository.apps.get(4).appUrl);

        Map<String, String> view = StudioServer.views.get(0);
        assertEquals("Photo Frames (1.0)", view.get("appname"));
        assertEquals("com.mvltrapps.transparentwaterfallphotoframes", view.get("packagename"));
        assertEquals(Build.BRAND, view.get("brand"));
        assertEquals(Build.MODEL, view.get("model"));
        assertEquals("35", view.get("apilevel"));

        ViewGroup list = start(MainActivity.class, null).findViewById(R.id.apps);
        ImageView serverIcon = item(list, 3).findViewById(R.id.appicon);
        // Server icons arrive asynchronously, so the loop polls up to 100 times with 50 ms sleeps,
        // about five seconds, calling idle each time so the loaded image can be applied.
        for (int waited = 0; serverIcon.getDrawable() == null && waited < 100; waited++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(serverIcon.getDrawable());
        // Built-in entries show no icon drawable.
        assertNull(((ImageView) item(list, 0).findViewById(R.id.appicon)).getDrawable());
    }

    @Test
    public void anAnswerWithoutAppsKeepsTheBuiltInEntries() throws Exception {
        LoadDataTask task = new LoadDataTask(start(SplashActivity.class, null));
        awaitTasks();
        // Empties the list and reloads only the built-in entries, so that parseData's effect shows
        // on its own.
        AppRepository.apps = new ArrayList<>();
        task.loadInitialApps();
        // An answer without an apps array adds nothing.
        task.parseData("{\"error\":\"busy\"}");
        assertEquals(3, AppRepository.apps.size());
        // An entry without all its fields ends the list; those before it stay.
        task.parseData("{\"apps\":[{\"appname\":\"A\",\"appurl\":\"u\",\"iconurl\":\"i\"},{\"appname\":\"B\"}]}");
        assertEquals(4, AppRepository.apps.size());
        assertEquals("A", AppRepository.apps.get(3).name);
        awaitTasks();
        // The two faulty answers leave two log entries under the parsing tag.
        assertEquals(2, ShadowLog.getLogsForTag("LoadData-parsingJsonData()").size());
    }
}
