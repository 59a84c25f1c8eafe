/*
 * Stand-in for utilcode's ScreenUtils (obfuscated names).
 */
package com.blankj.utilcode.util;

public final class o00000O {
    private o00000O() {
    }

    /** The screen width in pixels. */
    public static int OooO0Oo() {
        return o000OO.OooO00o().getResources().getDisplayMetrics().widthPixels;
    }
}
