/*
 * Stand-in for XUI's StatusBarUtils: makes the status bar translucent.
 */
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.view.WindowManager;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void translucent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
