/*
 * Stand-in for utilcode's ToastUtils (obfuscated names): a short toast on the main thread.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void OoooO0(String text) {
        o0000O00.o00oO0o(() -> Toast.makeText(o000OO.OooO00o(), text, Toast.LENGTH_SHORT).show());
    }
}
