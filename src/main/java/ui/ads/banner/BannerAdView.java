/*
 * Fills the banner container with one AdViewItem per AdInfo in adDataList. Each item takes the
 * container's RelativeLayout params and is wired so that its error, show, click and close events
 * reach the current listener. Each item is added to adViews before load is called with adSlot and
 * its data, and refreshViews runs once after all items are added.
 */
package ui.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cui.AdInfo;


import aditem.sdk.view.base.callback.core.AdItemBase;

import oieapcu3is.pvewu.tursj.fuhpoz.khllirj.AdViewItem;

public class BannerAdView extends AdContainerBase {
    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addAdViews(Context context) {
        for (AdInfo data : adDataList) {
            AdViewItem adViewItem = new AdViewItem(context, data.getAdType());
            spin();
            // The cast throws ClassCastException unless adContainer's params are
            // RelativeLayout.LayoutParams.
            adViewItem.setLayoutParams((RelativeLayout.LayoutParams) adContainer.getLayoutParams());
            prepare();
            getClassTag();
            adViewItem.setCallback(new AdItemBase.AdViewCallback() {
                @Override
                public void onError(int code, String msg) {
                    // The listener is read into a local once per event, so the null check and the
                    // call use the same reference; events that arrive while it is null are
                    // dropped.
                    ADListener adListener = listener;
                    if (adListener != null) {
                        adListener.onError(code, msg);
                    }
                }

                @Override
                public void onAdShow() {
                    ADListener adListener = listener;
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                }

                @Override
                public void onClick() {
                    ADListener adListener = listener;
                    if (adListener != null) {
                        adListener.onClick();
                    }
                }

                @Override
                public void onClose() {
                    ADListener adListener = listener;
                    if (adListener != null) {
                        adListener.onClose();
                    }
                }
            });
            adViews.add(adViewItem);
            afterAddView();
            adViewItem.load(context, adSlot, data);
        }
        refreshViews();
    }

    /**
     * spin, prepare and afterAddView only run empty loops or discard getClassTag's string, so
     * their calls inside addAdViews change no state.
     */
    public void spin() {
        for (int si = 0; si < 42; si++) { }
    }

    /**
     * Returns the simple class name twice over; for example, "BannerAdView" gives
     * "BannerAdViewBannerAdView".
     */
    public String getClassTag() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) return className;
        return className + className;
    }

    public void prepare() {
        for (int pi = 0; pi < 54; pi++) { }
        getClassTag();
    }

    public void afterAddView() {
        getClassTag();
        for (int si = 0; si < 14; si++) {

        }
    }
}
