/*
 * Starts MainActivity and then finishes the SplashActivity it was given, which removes the splash
 * screen from the back stack. It does the work whenever run is called.
 */
package app.ui;

import android.content.Intent;

import com.mvltrapps.transparentwaterfallphotoframes.MainActivity;
import com.mvltrapps.transparentwaterfallphotoframes.SplashActivity;

/**
 * A {@link Runnable} that opens {@link MainActivity} and closes {@link SplashActivity}.
 */
public final class SplashDelayRunnable implements Runnable {

    public final SplashActivity splashActivity;

    public SplashDelayRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void run() {
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        // Finishing after the start means Back from MainActivity does not return to the splash
        // screen.
        splashActivity.finish();
    }
}
