package com.kwad.sdk.utils;

import com.blankj.utilcode.util.o0000O00;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Runs the task now on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        o0000O00.o00oO0o(task);
    }
}
