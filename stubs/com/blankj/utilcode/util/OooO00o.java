/*
 * Stand-in for utilcode's ActivityUtils (obfuscated names): the top Activity.
 */
package com.blankj.utilcode.util;

import android.app.Activity;

public final class OooO00o {
    private OooO00o() {
    }

    /** The top (resumed) Activity, tracked since o000OO.init; null when none. */
    public static Activity Oooo() {
        return o000OO.top;
    }
}
