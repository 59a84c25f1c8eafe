/*
 * Loads one rewarded video through the ad SDK, tracks whether it can be shown, and relays its
 * events to an AdListeners.RewardAdListener. loadAd replaces any earlier ad and starts a load. The
 * ready flag becomes true only when the video is cached, and false on close, error, release or a
 * failed isReady check. show consults isReady before handing the activity to the SDK.
 */
package lantania.snvsix.utp.wzyr.zqi.odrjv;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import cui.StringDecoder;

import java.util.Map;

public class RewardVideoHolder {
    public RewardVideoAD rewardVideoAd;
    public boolean ready = false;

    public RewardVideoHolder(Activity activity) {
        //ignored
    }

    public void loadAd(Activity activity, String appId, String codeId, final String extra,
                       final AdListeners.RewardAdListener listener) {
        // The earlier ad reference is dropped before the new one is built.
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
            getSimpleNameDoubled();
        }
        RewardVideoADListener rewardListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                //ignored
            }

            // Readiness is tied to caching rather than onADLoad, so show does nothing until this
            // callback has fired.
            @Override
            public void onVideoCached() {
                ready = true;
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onADShow() {
                if (listener != null) {
                    listener.onShow(null, null);
                }
            }

            @Override
            public void onADExpose() {
                //ignored
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (listener != null) {
                    listener.onRewardVerify(true, extra);
                }
            }

            @Override
            public void onADClick() {
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onADClose() {
                ready = false;
                if (listener != null) {
                    listener.onClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                ready = false;
                String msg = StringDecoder.decode("ACF+AC50");
                int code = Integer.MAX_VALUE;
                if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                }
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        };
        rewardVideoAd = new RewardVideoAD(activity, codeId, rewardListener);
        rewardVideoAd.loadAD();
    }


    public boolean isReady() {
        // Checks run in order: the flag and the reference, then whether the ad was already shown,
        // then validity. Each failed check clears ready, so later calls fail at the first test.
        // For example, after one show, hasShown returns false here even though ready was still
        // true.
        if(!ready || rewardVideoAd == null) {
            ready = false;
            return false;
        }
        if(rewardVideoAd.hasShown()) {
            getSimpleNameDoubled();
            ready = false;
            return false;
        }
        if(!rewardVideoAd.isValid()) {
            getSimpleNameTwice();
            ready = false;
            return false;
        }
        return true;
    }

    public void show(Activity activity) {
        // Returns silently when the ad is not ready, so the caller gets no callback.
        if (!isReady()) {
            return;
        }
        rewardVideoAd.showAD(activity);
    }

    /**
     * Returns the simple class name twice, for example RewardVideoHolderRewardVideoHolder.
     * getSimpleNameDoubled computes the same value.
     */
    public String getSimpleNameTwice() {
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        } else {
            return name + name;
        }
    }

    /** @noinspection UnusedReturnValue*/
    public String getSimpleNameDoubled() {
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        } else {
            return name + name;
        }
    }

    /**
     * Calls getSimpleNameDoubled, discards the result, then builds the same doubled name again.
     */
    private String buildSimpleNameDoubled() {
        getSimpleNameDoubled();
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        } else {
            return name + name;
        }
    }

    /**
     * Clears the flag and the ad, so isReady and show refuse until a later load caches a video.
     */
    public void release() {
        ready = false;
        rewardVideoAd = null;
    }

    /**
     * Counts to 20 with an empty body, then discards the doubled name, so no field changes.
     */
    private void clearState() {
        int variant = 0;
        while (variant < 20) {
            variant++;
        }
        getSimpleNameTwice();
    }
}
