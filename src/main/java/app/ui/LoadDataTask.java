/*
 * Fills the shared AppRepository.apps list of promoted apps on a background thread at splash time
 * and reports a view to a server. onPreExecute first stores the activity's private
 * SharedPreferences in AppRepository. doInBackground then checks the network. Offline, the list
 * holds only the three built-in entries. Online, it holds those entries followed by any entries
 * parsed from the downloaded JSON, and a form post with app and device details is sent. Each step
 * logs its own failures through ErrorLogTask, so the result is false only when an exception
 * escapes those handlers, such as one from the network check.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.mvltrapps.transparentwaterfallphotoframes.SplashActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoadDataTask extends AsyncTask {

    public final SplashActivity activity;

    @Override
    public final Object doInBackground(Object[] args) {
        // AsyncTask hands the execute arguments over as an array; they are only checked for null
        // and never read.
        String[] params = (String[]) args;
        Intrinsics.checkNotNullParameter(params, "params");
        try {
            // Both branches replace AppRepository.apps with a new list, so each run starts empty
            // instead of appending to a previous run's entries.
            if (new AppRepository().isNetworkAvailable(this.activity)) {
                loadData();
                sendView();
            } else {
                AppRepository.apps = new ArrayList<>();
                loadInitialApps();
            }
            // The boxed Boolean is what onPostExecute receives.
            return true;
        } catch (Exception e2) {
            return false;
        }
    }

    /**
     * Reads the whole response body into memory and decodes it as UTF-8; an IOException is logged
     * and becomes the empty string, which loadData treats as nothing to parse.
     */
    public final String loadJsonFromUrl() {
        try {
            byte[] download = TextStreamsKt.readBytes(new URL("https://studio.example/api/apps.php"));
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            return new String(download, charset);
        } catch (IOException e) {
            new ErrorLogTask().execute(new String[]{"LoadData-loadJSONFromUrl()", e.getLocalizedMessage()});
            return "";
        }
    }

    public final void loadData() {
        try {
            AppRepository.AppConfig config = AppRepository.config;
            // The built-in entries are added first and remote entries are appended after them, so
            // the list is not empty online even when the download fails.
            AppRepository.apps = new ArrayList<>();
            loadInitialApps();
            String loadJsonFromUrl = loadJsonFromUrl();
            // TextUtils.isEmpty also returns true for null, so parsing is skipped for a null or
            // empty body.
            if (!TextUtils.isEmpty(loadJsonFromUrl)) {
                parseData(loadJsonFromUrl);
            }
        } catch (Exception e) {
            new ErrorLogTask().execute(new String[]{"LoadData - parseData", e.getLocalizedMessage()});
        }
    }

    /**
     * Appends three fixed entries (name, store page, icon) to the current list, so
     * AppRepository.apps must already be created before this is called.
     */
    public final void loadInitialApps() {
        try {
            // keeps the JSONException handler below legal
            if (false) {
                throw (JSONException) null;
            }
            AppRepository.apps.add(new AppInfo("Garden Photo blender", "https://play.google.com/store/apps/details?id=com.example.gardentransparentphotoframes&q=garden%20photo%20blender", "https://play-lh.googleusercontent.com/KHLolDQzWEL3Y5qTgr0Pwl8yjhBU_B9s8KM4Eycrs_1a4u3QXwZeY41tWsu3_GZSg95O=s180-rw"));
            AppRepository.apps.add(new AppInfo("Computer Keyboard Shortcut Keys", "https://play.google.com/store/apps/details?id=com.example.computershortcutkeys&q=computer%shortcut%20keys", "https://play-lh.googleusercontent.com/-qGNpCgqviiTMms-UIV2ZRz_MAkhMSbhqhA-0w54EAUXG3EOYYaH6K32eqio3dyz-OA=w240-h480-rw"));
            AppRepository.apps.add(new AppInfo("Baby Girl Dress Photo Suit", "https://play.google.com/store/apps/details?id=com.example.babygirlphotomontage.girldresses&q=girl%20photo%20suit", "https://play-lh.googleusercontent.com/WGCmKDCBp6ocFzQphTcdXYS5VZ1Qp7ZXUBdb1oraC64rd-oGAGspDEoyzBS-IL206h0=w240-h480-rw"));
        } catch (JSONException e2) {
            new ErrorLogTask().execute(new String[]{"LoadData-loadInitialApps()", e2.getLocalizedMessage()});
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((Boolean) obj);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Mode 0 is Context.MODE_PRIVATE, and the preferences file is named after the package;
        // onPreExecute runs on the main thread before doInBackground starts, so the preferences
        // are in place before any background work.
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences(this.activity.getPackageName(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "activity.getSharedPrefer…ame,Context.MODE_PRIVATE)");
        AppRepository.preferences = sharedPreferences;
    }

    /**
     * Expects an object whose "apps" array holds objects with appname, appurl and iconurl strings,
     * and adds them in array order. A missing key stops the loop with a JSONException, keeps the
     * entries added so far and logs the error; for example, if the second of three entries lacks
     * iconurl, only the first is added.
     */
    public final void parseData(String str) {
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray("apps");
            if (jSONArray != null) {
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    AppRepository.apps.add(new AppInfo(jSONObject.getString("appname"), jSONObject.getString("appurl"), jSONObject.getString("iconurl")));
                }
            }
        } catch (JSONException e) {
            new ErrorLogTask().execute(new String[]{"LoadData-parsingJsonData()", e.getLocalizedMessage()});
        }
    }

    public LoadDataTask(SplashActivity splashActivity) {
        Intrinsics.checkNotNullParameter(splashActivity, "activity");
        this.activity = splashActivity;
    }

    /**
     * Builds a form-encoded body of appname, packagename, brand, model and apilevel pairs joined
     * by "&", with every name and value URL-encoded; for example, appname "Frames" with version
     * "2" becomes "appname=Frames+%282%29". Missing preference keys fall back to the empty string.
     */
    public final void sendView() {
        try {
            String str = URLEncoder.encode("appname", "UTF-8") + "=" + URLEncoder.encode(AppRepository.config.getPreferences().getString("appname", "") + " (" + AppRepository.config.getPreferences().getString("version", "") + ")", "UTF-8");
            String str2 = (str + "&" + URLEncoder.encode("packagename", "UTF-8")) + "=" + URLEncoder.encode(AppRepository.config.getPreferences().getString("package", ""), "UTF-8");
            String str3 = (str2 + "&" + URLEncoder.encode("brand", "UTF-8")) + "=" + URLEncoder.encode(Build.BRAND, "UTF-8");
            String str4 = (str3 + "&" + URLEncoder.encode("model", "UTF-8")) + "=" + URLEncoder.encode(Build.MODEL, "UTF-8");
            URLConnection openConnection = new URL("https://studio.example/api/view.php").openConnection();
            // setDoOutput(true) must come before getOutputStream; for an HTTP connection it makes
            // the request carry a body and switches the method to POST.
            openConnection.setDoOutput(true);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openConnection.getOutputStream());
            outputStreamWriter.write((str4 + "&" + URLEncoder.encode("apilevel", "UTF-8")) + "=" + URLEncoder.encode(Intrinsics.stringPlus("", Integer.valueOf(Build.VERSION.SDK_INT)), "UTF-8"));
            outputStreamWriter.flush();
            // Closing the writer ends the request body before the response is requested below.
            outputStreamWriter.close();
            // Calling getInputStream is what sends the POST and waits for the response. The
            // response body itself is never read; the stream is closed at once.
            new BufferedReader(new InputStreamReader(openConnection.getInputStream())).close();
        } catch (Exception e) {
            // Any failure, including an error status raised by getInputStream, is logged, and the
            // view is not retried.
            new ErrorLogTask().execute(new String[]{"LoadData - SendView", e.getLocalizedMessage()});
        }
    }
}
