/*
 * Stand-in for utilcode's PathUtils.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class PathUtils {
    private PathUtils() {
    }

    /** The app's external files folder. */
    public static String getExternalAppFilesPath() {
        File dir = Utils.getApp().getExternalFilesDir(null);
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
