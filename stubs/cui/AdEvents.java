/*
 * Stand-in for the ad platform's listener types (the ad SDK behind AdLoader and AdManager).
 */
package cui;

import java.util.List;

public final class AdEvents {
    private AdEvents() {
    }

    /** Hears a request for ads to put in views. */
    public interface Listener {
        void onAdsLoaded(List<AdInfo> infos);

        void onError(int code, String message);

        void onFinish();
    }

    /** Hears one ad unit's load and show. */
    public interface AdListener {
        void onShow();

        void onClick();

        void onClosed();

        void onAdSkip();

        void onError(int code, String message);

        void onLoaded();

        void onAdComplete();

        void onRewardVerify(boolean verified, String reward);

        void onLoadFailed(int code, String message);
    }
}
