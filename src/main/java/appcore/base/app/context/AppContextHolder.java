/*
 * Keeps the application context in one static field for code that has no context of its own. App
 * sets it at start; before that, getContext returns null and isDebug returns false.
 */
package appcore.base.app.context;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Holds the application context, set once by the app's start.
 */
public final class AppContextHolder {
    private static Context context;

    private AppContextHolder() {
    }

    public static void init(Context appContext) {
        // Stores the application context, not the one passed in, so the static field does not keep
        // an activity alive.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * True when the app is built debuggable.
     */
    public static boolean isDebug() {
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
