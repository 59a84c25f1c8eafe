/*
 * Loads and renders one native express ad through the ad SDK and relays its events to an
 * AdListeners.NativeAdListener. loadAd drops any earlier loader, builds a callback, sizes the ad
 * and starts the load. The SDK's onADLoaded stores the first view in adView and renders it, and
 * only a successful render reaches listener.onLoaded. destroyAd tears down the rendered view and
 * the loader.
 */
package lantania.snvsix.utp.wzyr.zqi.odrjv;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import cui.StringDecoder;

import java.util.List;

public class NativeAdHolder {
    /**
     * Both fields are public and are written by loadAd and its callbacks. adView holds the view
     * picked from the latest load.
     */
    public NativeExpressAD nativeAd;
    public NativeExpressADView adView;

    public NativeAdHolder(Activity activity) {

    }

    public void loadAd(Activity activity, String appId, String codeId, float personalizedWidth,
                       float personalizedHeight, AdListeners.NativeAdListener listener) {
        // Reloading only drops the previous loader reference and leaves adView as it was.
        // Destroying the view is done by destroyAd.
        if (nativeAd != null) {
            getSimpleNameDoubled();
            nativeAd = null;
            refreshState();
            refreshState();
        }
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // Only the first view is used. A null or empty list, or a null first entry,
                // reports Integer.MIN_VALUE with an empty message. render() hands the outcome to
                // onRenderSuccess or onRenderFail.
                if (list != null && list.size() > 0) {
                    NativeExpressADView nativeExpressADView = list.get(0);
                    if (nativeExpressADView == null) {
                        if (listener != null) {
                            listener.onError(Integer.MIN_VALUE, "");
                        }
                        return;
                    }
                    NativeAdHolder.this.adView = nativeExpressADView;
                    if(NativeAdHolder.this.adView == null) {
                        if (listener != null) {
                            listener.onError(Integer.MIN_VALUE, "");
                        }
                        return;
                    }
                    adView.render();
                } else {
                    if (listener != null) {
                        listener.onError(Integer.MIN_VALUE, "");
                    }
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                if (listener != null) {
                    listener.onError(Integer.MAX_VALUE, "");
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                // listener.onLoaded fires here, after rendering, rather than in onADLoaded, so the
                // listener receives the rendered view.
                if(nativeExpressADView == null) {
                    if (listener != null) {
                        listener.onError(Integer.MIN_VALUE, "");
                    }
                    return;
                }
                if (listener != null) {
                    listener.onLoaded(nativeExpressADView);
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                if (listener != null) {
                    // The SDK view is not passed on, so listeners must accept two nulls.
                    listener.onExposure(null, null);
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                if (listener != null) {
                    listener.onClosed();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                if (listener != null) {
                    int code;
                    String msg;
                    if (adError != null) {
                        code = adError.getErrorCode();
                        msg = adError.getErrorMsg();
                    } else {
                        code = Integer.MAX_VALUE;
                        msg = StringDecoder.decode("ACF+AC50");
                    }
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }
        };
        int height;
        // A height of zero selects ADSize.AUTO_HEIGHT. Other heights are truncated, so 150.7
        // becomes 150, and width is always truncated the same way.
        if (personalizedHeight == 0) {
            height = ADSize.AUTO_HEIGHT;
        } else {
            height = (int) personalizedHeight;
            refreshState();
            resetState();
        }
        ADSize adSize = new ADSize((int) personalizedWidth, height);
        nativeAd = new NativeExpressAD(activity, adSize, codeId, adListener);
        // Video autoplays muted, and the policy value 0 is passed straight to the SDK.
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build();
        this.refreshState();
        this.nativeAd.setVideoOption(option);
        // The video option is set before loadAD so that it applies to this load, which is started
        // with a count of 1.
        this.nativeAd.loadAD(1);
    }

    /**
     * Destroys the rendered view if there is one and drops the loader. The adView field keeps its
     * reference.
     */
    public void destroyAd() {
        if (adView != null) {
            adView.destroy();
        }
        nativeAd = null;
    }

    /**
     * Returns the simple class name twice, for example NativeAdHolderNativeAdHolder, or an empty
     * string for an anonymous class.
     */
    private String getSimpleNameDoubled() {
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        } else {
            return name + name;
        }
    }

    /**
     * Counts to 25 with an empty body and discards the doubled name, so no field changes.
     */
    public void refreshState() {
        int count = 0;
        while (count < 25) {
            count++;
        }
        getSimpleNameDoubled();
    }

    /**
     * Works like refreshState with a bound of 24 and the two steps in reverse order.
     */
    public void resetState() {
        getSimpleNameDoubled();
        int count = 0;
        while (count < 24) {
            count++;
        }

    }
}
