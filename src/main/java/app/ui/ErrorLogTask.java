package app.ui;

import android.os.AsyncTask;
import android.util.Log;

/**
 * Writes an error to the Android log in the background: the first string is the tag, the second
 * the message.
 */
public final class ErrorLogTask extends AsyncTask<String, Void, Void> {

    @Override
    protected final Void doInBackground(String... params) {
        Log.e(params[0], String.valueOf(params[1]));
        return null;
    }
}
