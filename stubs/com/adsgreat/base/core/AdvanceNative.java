/*
 * Stand-in for AdsGreat's native ad: keeps the click area it is handed and logs it.
 */
package com.adsgreat.base.core;

import android.util.Log;
import android.view.ViewGroup;

public class AdvanceNative {
    private ViewGroup clickArea;

    public void registeADClickArea(ViewGroup area) {
        clickArea = area;
        Log.i("AdvanceNative", "click area " + area);
    }
}
