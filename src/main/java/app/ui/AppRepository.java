package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the screens: the apps list, the album's photo paths, the display width and the
 * preferences that the splash fills.
 */
public final class AppRepository {
    public static List<AppInfo> apps = new ArrayList<>();
    public static List<String> photoPaths = new ArrayList<>();
    public static int screenWidth;
    public static SharedPreferences preferences;
    public static final AppConfig config = new AppConfig();

    /** Reads the shared state that LoadDataTask sets. */
    public static final class AppConfig {
        public final SharedPreferences getPreferences() {
            return preferences;
        }
    }

    public final boolean isNetworkAvailable(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The fade-in that an app icon shows with. */
    public final Animation createAnimation() {
        Animation animation = new AlphaAnimation(0.2f, 1f);
        animation.setDuration(800);
        return animation;
    }
}
