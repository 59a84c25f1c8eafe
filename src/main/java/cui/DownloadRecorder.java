/*
 * A singleton whose methods each write one key to a private preferences file; a later call for the
 * same app name overwrites the earlier value.
 */
package cui;

import android.content.SharedPreferences;

import appcore.base.app.context.AppContextHolder;

/**
 * Records the apps an ad downloaded and installed, in the preferences file "ad_downloads":
 * "finished:" + app name -> the downloaded file, "installed:" + app name -> the time.
 */
public final class DownloadRecorder {
    private static final DownloadRecorder INSTANCE = new DownloadRecorder();

    private DownloadRecorder() {
    }

    public static DownloadRecorder getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the file is looked up on every call through AppContextHolder, so
        // that holder's context has to be available before either method runs.
        return AppContextHolder.getContext().getSharedPreferences("ad_downloads", 0);
    }

    public void onDownloadFinished(String appName, String fileName) {
        // apply() writes asynchronously and reports no failure to the caller.
        prefs().edit().putString("finished:" + appName, fileName).apply();
    }

    public void onInstalled(String appName) {
        prefs().edit().putLong("installed:" + appName, System.currentTimeMillis()).apply();
    }
}
