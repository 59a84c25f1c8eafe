/*
 * Declares the callbacks that vendor ad loaders use to report back. Banner and interstitial loads
 * report only errors, and a native load hands over its list of AdInfo. A full screen ad reports
 * each step, from loading and caching through show, click, skip and dismiss.
 */
package app.core.ad.sdk.vendor.loader;

import java.util.List;

import cui.AdInfo;

/**
 * What the vendor ad loaders report to their callers.
 */
public interface AdCallbacks {

    interface BannerAdCallback {
        void onError(int code, String message);
    }

    interface InterstitialAdCallback {
        void onError(int code, String message);
    }

    interface FullScreenAdCallback {
        void onLoaded();

        void onAdCached();

        /**
         * Names the platform and slot id that served the shown ad.
         */
        void onAdShow(String platform, String slotId);

        void onAdClicked();

        void onAdDismiss();

        void onAdSkip();

        void onError(int code, String message);
    }

    interface NativeAdCallback {
        void onAdLoaded(List<AdInfo> ads);

        void onError(int code, String message);
    }
}
