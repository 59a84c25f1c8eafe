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

    public void loadAd(Activity ac, String appId, String codeId, final String extra,
                       final AdListeners.RewardAdListener iMrvadListener) {
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
            getSimpleNameDoubled();
        }
        RewardVideoADListener rewardListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                //ignored
            }

            @Override
            public void onVideoCached() {
                ready = true;
                if (iMrvadListener != null) {
                    iMrvadListener.onLoaded();
                }
            }

            @Override
            public void onADShow() {
                if (iMrvadListener != null) {
                    iMrvadListener.onShow(null, null);
                }
            }

            @Override
            public void onADExpose() {
                //ignored
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (iMrvadListener != null) {
                    iMrvadListener.onRewardVerify(true, extra);
                }
            }

            @Override
            public void onADClick() {
                if (iMrvadListener != null) {
                    iMrvadListener.onClick();
                }
            }

            @Override
            public void onVideoComplete() {
                if (iMrvadListener != null) {
                    iMrvadListener.onVideoComplete();
                }
            }

            @Override
            public void onADClose() {
                ready = false;
                if (iMrvadListener != null) {
                    iMrvadListener.onClosed();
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
                if (iMrvadListener != null) {
                    iMrvadListener.onError(code, msg);
                }
            }
        };
        rewardVideoAd = new RewardVideoAD(ac, codeId, rewardListener);
        rewardVideoAd.loadAD();
    }


    public boolean isReady() {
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

    public void show(Activity ac) {
        if (!isReady()) {
            return;
        }
        rewardVideoAd.showAD(ac);
    }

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

    private String buildSimpleNameDoubled() {
        getSimpleNameDoubled();
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        } else {
            return name + name;
        }
    }

    public void release() {
        ready = false;
        rewardVideoAd = null;
    }

    private void clearState() {
        int variant = 0;
        while (variant < 20) {
            variant++;
        }
        getSimpleNameTwice();
    }
}
