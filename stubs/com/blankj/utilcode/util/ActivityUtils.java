/*
 * Stand-in for utilcode's ActivityUtils: the top Activity.
 */
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The top (resumed) Activity, tracked since Utils.init; null when none. */
    public static Activity getTopActivity() {
        return Utils.top;
    }
}
