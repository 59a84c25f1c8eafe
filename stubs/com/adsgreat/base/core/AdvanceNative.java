/*
 * Stand-in for AdsGreat's native ad: logs the click area it is handed.
 */
package com.adsgreat.base.core;

import android.util.Log;
import android.view.ViewGroup;

public class AdvanceNative {
    public void registeADClickArea(ViewGroup area) {
        Log.i("AdvanceNative", "click area " + area);
    }
}
