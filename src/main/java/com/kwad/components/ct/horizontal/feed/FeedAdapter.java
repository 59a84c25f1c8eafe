/*
 * Sorts templates into three item view kinds and builds the bare view for each kind;
 * createItemView expects exactly the values getItemViewType returns, so the two must agree on
 * these constants.
 */
package com.kwad.components.ct.horizontal.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.components.core.widget.AdView;
import com.kwad.components.ct.horizontal.feed.item.FeedVideoItemView;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

/** The item views of a feed, one kind per template type. */
public class FeedAdapter {
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_AD = 1;
    public static final int TYPE_VIDEO_AD = 2;

    public static int getItemViewType(CtAdTemplate template) {
        // A null template lands here too, because isAdTemplate is false for null as well as for
        // non-ad templates.
        if (!AdTemplateHelper.isAdTemplate(template)) {
            return TYPE_CONTENT;
        }
        return template.materialType == AdTemplate.MATERIAL_TYPE_VIDEO ? TYPE_VIDEO_AD : TYPE_AD;
    }

    public static View createItemView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_VIDEO_AD:
                return new FeedVideoItemView(parent.getContext());
            case TYPE_AD:
                return new AdView(parent.getContext());
            // TYPE_CONTENT and any unknown type get an empty FrameLayout.
            default:
                return new FrameLayout(parent.getContext());
        }
    }
}
