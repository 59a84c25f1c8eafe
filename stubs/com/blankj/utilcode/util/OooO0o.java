/*
 * Stand-in for utilcode's AppUtils (obfuscated names).
 */
package com.blankj.utilcode.util;

public final class OooO0o {
    private OooO0o() {
    }

    /** The app's package name. */
    public static String OooOO0o() {
        return o000OO.OooO00o().getPackageName();
    }
}
