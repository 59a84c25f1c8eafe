/*
 * Stand-in for XUI's StatusBarUtils (obfuscated names): makes the status bar translucent.
 */
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.view.WindowManager;

public final class OooO0O0 {
    private OooO0O0() {
    }

    public static void OooOoOO(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
