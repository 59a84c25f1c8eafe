/*
 * Stand-in for GroMore's native ad: registered views report a show at once; a click on a
 * click view, a creative view or the binder's call-to-action reports a click.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GMNativeAd {
    private GMNativeAdListener listener;

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             GMViewBinder binder) {
        List<View> views = new ArrayList<>(clickViews);
        views.addAll(creativeViews);
        views.add(container.findViewById(binder.callToActionId));
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                });
            }
        }
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
