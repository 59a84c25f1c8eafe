/*
 * Stand-in for utilcode's ScreenUtils.
 */
package com.blankj.utilcode.util;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The screen width in pixels. */
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
