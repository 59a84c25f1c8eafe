/*
 * Stand-in for utilcode's ThreadUtils (obfuscated names): runs on the main thread.
 */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class o0000O00 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private o0000O00() {
    }

    /** Runs at once on the main thread, else posts to it. */
    public static void o00oO0o(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
