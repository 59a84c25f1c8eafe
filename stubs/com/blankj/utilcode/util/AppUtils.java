/*
 * Stand-in for utilcode's AppUtils.
 */
package com.blankj.utilcode.util;

public final class AppUtils {
    private AppUtils() {
    }

    /** The app's package name. */
    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }
}
