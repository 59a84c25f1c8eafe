/*
 * Stand-in for utilcode's PathUtils (obfuscated names).
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class o00000O0 {
    private o00000O0() {
    }

    /** The app's external files folder. */
    public static String OooO0oO() {
        File dir = o000OO.OooO00o().getExternalFilesDir(null);
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
