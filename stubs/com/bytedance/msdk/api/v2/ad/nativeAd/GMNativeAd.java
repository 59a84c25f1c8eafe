/*
 * Stand-in for GroMore's native ad: what a test filled in is what the ad shows; registered views
 * report a show at once; a click on a click view, a creative view or the binder's
 * call-to-action reports a click.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GMNativeAd {
    public String title;
    public String description;
    public String source;
    public String iconUrl;
    public String imageUrl;
    public List<String> imageList = new ArrayList<>();
    public String actionText;
    public View expressView;
    public int interactionType;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getActionText() {
        return actionText;
    }

    public View getExpressView() {
        return expressView;
    }

    public int getInteractionType() {
        return interactionType;
    }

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
        // This show is reported during registration, before any view is laid out or seen, whereas
        // GroMore reports onAdShow only once the ad is actually exposed on screen.
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
