/*
 * Groups two callback contracts: one for express native ads, which hands back the loaded view, and
 * one for rewarded ads, which adds show, reward-verification and video-complete events; both
 * report errors as a code and a message.
 */
package lantania.snvsix.utp.wzyr.zqi.odrjv;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * What the Tencent ad holders report to their callers.
 */
public interface AdListeners {

    interface NativeAdListener {
        void onLoaded(NativeExpressADView view);

        void onExposure(String platform, String slotId);

        void onClick();

        void onClosed();

        void onError(int code, String message);
    }

    interface RewardAdListener {
        void onLoaded();

        void onShow(String platform, String slotId);

        void onRewardVerify(boolean verified, String extra);

        void onClick();

        void onVideoComplete();

        void onClosed();

        void onError(int code, String message);
    }
}
