/*
 * Saves the app name, package and version to the SharedPreferences file named after the package.
 * It stores the display width in both AppRepository and AppData, starts LoadDataTask and posts
 * SplashDelayRunnable to the main thread after 2000 ms.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AppData;
import app.ui.AppRepository;
import app.ui.ErrorLogTask;
import app.ui.LoadDataTask;
import app.ui.SplashDelayRunnable;

/**
 * The launcher: records the app's name, version and package for the view report, loads the apps
 * list in the background and opens the main screen after a short delay.
 */
public final class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), MODE_PRIVATE).edit()
                .putString("appname", getString(R.string.app_name))
                .putString("package", getPackageName());
        try {
            // Lookup of the app's own package; if it fails, the error is logged and version is
            // left out while the other values are still saved.
            editor.putString("version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            new ErrorLogTask().execute("SplashActivity - version", e.getLocalizedMessage());
        }
        // apply writes to disk in the background without blocking onCreate.
        editor.apply();
        AppRepository.screenWidth = AppData.screenSize = getResources().getDisplayMetrics().widthPixels;
        // The empty String array is cast to Object[] so it is passed as the whole varargs array,
        // meaning no arguments.
        new LoadDataTask(this).execute((Object[]) new String[0]);
        // The runnable gets this activity and runs after 2000 ms, whether or not LoadDataTask has
        // finished.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayRunnable(this), 2000);
    }
}
