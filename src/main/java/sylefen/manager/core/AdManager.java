/*
 * Wraps AdRequester.instance behind a lazily created singleton that preloads, loads and shows ads
 * for a stored Activity. show2 loads the fixed unitId and reports only close or skip to a
 * CloseListener. showAd loads any unit and maps the AdEvents.AdListener events onto an AdCallback.
 * Both share the loading flag, which blocks a second request until the current ad closes, is
 * skipped or fails.
 */
package sylefen.manager.core;

import android.app.Activity;
import android.widget.Toast;

import cui.AdEvents;
import cui.AdRequester;
import cui.StringDecoder;

import appcore.base.app.context.AppContextHolder;

public class AdManager {

    /**
     * Unit id used by preload and show2, while showAd and showIfLoaded take their own.
     */
    public final String unitId = StringDecoder.decode("");
    private Activity activity;


    /**
     * Set when a load starts and cleared by the close, skip or failure callbacks. While it is set,
     * show2 returns silently and showAd reports onError.
     */
    private boolean loading = false;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only asks AdRequester to preload unitId for the given Activity; it neither stores that
     * Activity nor touches loading.
     */
    public void preload(Activity activity) {
        //广告平台
        AdRequester.instance.preload(activity,unitId);
    }

    public interface CloseListener {
        void onClosed();
    }

    /**
     * Loads with the stored activity rather than a parameter, so setActivity must be called first.
     */
    public void show2(CloseListener listener) {
        if (loading)
            return;
        loading = true;
        //广告平台
        AdRequester.instance.load(activity,unitId,1,"",new AdEvents.AdListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClosed() {
                loading = false;
                if (listener != null) {
                    listener.onClosed();
                }
            }

            @Override
            public void onAdSkip() {
                loading = false;
                if (listener != null) {
                    listener.onClosed();
                }
            }

            // Failures only reset loading and, in debug builds, show a toast; the CloseListener is
            // not called.
            @Override
            public void onError(int code, String message) {
                if (AppContextHolder.isDebug())
                    Toast.makeText(AdManager.this.activity, message, Toast.LENGTH_SHORT).show();
                loading = false;
            }

            // Shows the ad as soon as it loads, but only if AdRequester reports it ready; the id
            // checked comes from a fresh StringDecoder.decode call.
            @Override
            public void onLoaded() {
                //广告平台
                if(!AdRequester.instance.isReady(AdManager.this.activity,StringDecoder.decode(""))){
                   return;
                }
                //广告平台
                AdRequester.instance.show(AdManager.this.activity,StringDecoder.decode(""));

            }

            @Override
            public void onAdComplete() {

            }

            @Override
            public void onRewardVerify(boolean verified, String reward) {

            }

            @Override
            public void onLoadFailed(final int errorCode, final String errorMsg) {
                if (AppContextHolder.isDebug())
                    Toast.makeText(AdManager.this.activity, errorMsg, Toast.LENGTH_SHORT).show();
                loading = false;

            }
        });
    }

    /**
     * Stores the Activity that show2, showAd and their debug toasts use.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;


    }

    /**
     * Events forwarded by showAd. onComplete fires when the ad is shown, while the listener's own
     * onAdComplete is not forwarded.
     */
    public interface AdCallback {
        void onLoaded();

        void onComplete();

        void onClick();

        void onClosed();

        void onError();

        void onReward();

        void onSkip();
    }

    /**
     * Unlike show2, a busy manager or a missing or finishing Activity is reported through
     * callback.onError rather than ignored.
     */
    public void showAd(String adUnitId, AdCallback callback) {
        if (loading || activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        loading = true;

        //广告平台
        AdRequester.instance.load(activity, adUnitId, 1, "", new AdEvents.AdListener() {

            // callback.onLoaded fires before the readiness check, so it is reported even when the
            // ad is then not shown.
            @Override
            public void onLoaded() {
                if (callback != null) {
                    callback.onLoaded();
                }
                //广告平台
                if (!AdRequester.instance.isReady(AdManager.this.activity,adUnitId)) {
                    return;
                }
                //广告平台
                AdRequester.instance.show(AdManager.this.activity,adUnitId);
            }

            @Override
            public void onShow() {
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            @Override
            public void onClosed() {
                loading = false;
                if (callback != null) {
                    callback.onClosed();
                }
            }

            @Override
            public void onAdSkip() {
                loading = false;
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onAdComplete() {

            }

            // onReward fires only for a verified reward; an unverified one is dropped.
            @Override
            public void onRewardVerify(boolean verified, String reward) {
                //实现激励回调
                if (verified) {
                    if (callback != null) {
                        callback.onReward();
                    }
                }
            }

            // Both failure paths report onError, toast the message in debug builds and clear
            // loading so that a new request can start.
            @Override
            public void onLoadFailed(final int errorCode, final String errorMsg) {
                if (callback != null) {
                    callback.onError();
                }
                if (AppContextHolder.isDebug())
                    Toast.makeText(AdManager.this.activity, errorMsg, Toast.LENGTH_SHORT).show();
                loading = false;

            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError();
                }
                if (AppContextHolder.isDebug())
                    Toast.makeText(AdManager.this.activity, message, Toast.LENGTH_SHORT).show();
                loading = false;
            }
        });
    }


    /**
     * Shows an already loaded ad for any Activity and unit without touching loading, and does
     * nothing if the ad is not ready.
     */
    public void showIfLoaded(Activity activity, String unitId) {
        //广告平台
        if (!AdRequester.instance.isReady(activity,unitId)) {
            return;
        }
        //广告平台
        AdRequester.instance.show(activity,unitId);
    }

    /**
     * Doubles the simple class name, so AdManager gives "AdManagerAdManager". An empty simple
     * name, as for an anonymous subclass, comes back unchanged.
     */
    private String getClassTag() {
        String className = getClass().getSimpleName();
        if (className.isEmpty())
            return className;
        String tag = className + className;
        return tag;
    }

    /**
     * Runs an empty 38-step loop and discards getClassTag's result, so it changes no state.
     */
    private void spin() {
        for (int si = 0; si < 38; si++) {

        }
        getClassTag();
    }

    /**
     * Runs an empty 51-step loop and changes nothing.
     */
    public void idle() {
        for (int si = 0; si < 51; si++) {

        }
    }
}
