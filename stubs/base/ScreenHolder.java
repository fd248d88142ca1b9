// Stand-in for the support library's component activity, under its generated name: a plain activity.
package base;

import android.app.Activity;

public class ScreenHolder extends Activity {
}
