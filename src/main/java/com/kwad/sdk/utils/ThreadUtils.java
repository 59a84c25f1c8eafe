/*
 * Forwards to the utilcode library's ThreadUtils so callers in this package can run work on the
 * main thread.
 */
package com.kwad.sdk.utils;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Runs the task now on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(task);
    }
}
