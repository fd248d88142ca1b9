package base;

import android.app.Activity;

/** Stand-in for the support library's component activity, under its generated name: a plain activity. */
public class ScreenHolder extends Activity {
}
