/*
 * A thin subclass of AdNativeView that renames two inherited calls: setCallback forwards to
 * setListener, and load forwards to bindAd with the context, slot and ad unchanged.
 */
package oieapcu3is.pvewu.tursj.fuhpoz.khllirj;

import android.content.Context;

import ads.feed.ui.widget.nativead.AdNativeView;
import aditem.sdk.view.base.callback.core.AdItemBase;
import cui.AdInfo;

/**
 * The native ad view as the banner's items use it.
 */
public class AdViewItem extends AdNativeView {

    public AdViewItem(Context context, int viewType) {
        super(context, viewType);
    }

    public void setCallback(AdItemBase.AdViewCallback callback) {
        setListener(callback);
    }

    /**
     * Binds the ad, reporting its show and clicks under the slot.
     */
    public void load(Context context, String slot, AdInfo ad) {
        bindAd(context, slot, ad);
    }
}
