/*
 * Stand-in for utilcode's Utils (AndroidUtilCode): holds the Application given
 * at the app's start and tracks the resumed Activity for ActivityUtils.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class Utils {
    private static Application app;
    static Activity top;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                top = activity;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
                if (top == activity) {
                    top = null;
                }
            }
        });
    }

    /** The Application. */
    public static Application getApp() {
        // Null until init runs, so every helper here throws before it; utilcode's getApp finds the
        // Application by reflection instead.
        return app;
    }
}
