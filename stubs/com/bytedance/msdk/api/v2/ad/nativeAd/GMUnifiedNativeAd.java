/*
 * Stand-in for GroMore's native ad loader. There is no ad server: a load takes up to the slot's
 * ad count of the ads a test put into fills (entries as they are, nulls too) and answers them
 * later on the main thread; with none there, it answers GroMore's no-fill error.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {
    /** The ads the next loads get, in order. */
    public static final List<GMNativeAd> fills = new ArrayList<>();

    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (fills.isEmpty()) {
            main.post(() -> callback.onAdLoadedFail(new AdError(20005, "no ad for " + adUnitId)));
            return;
        }
        List<GMNativeAd> taken = fills.subList(0, Math.max(0, Math.min(slot.adCount, fills.size())));
        List<GMNativeAd> ads = new ArrayList<>(taken);
        taken.clear();
        main.post(() -> callback.onAdLoaded(ads));
    }
}
