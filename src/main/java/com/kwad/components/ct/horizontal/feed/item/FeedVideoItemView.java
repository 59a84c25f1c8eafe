/*
 * An AdView that keeps the video play config it is handed; the field stays null until
 * setVideoPlayConfig is called.
 */
package com.kwad.components.ct.horizontal.feed.item;

import android.content.Context;

import com.kwad.components.core.widget.AdView;
import com.kwad.sdk.api.KsAdVideoPlayConfig;

/** A feed item showing a video ad, played with the config it is given. */
public class FeedVideoItemView extends AdView {
    public KsAdVideoPlayConfig videoPlayConfig;

    public FeedVideoItemView(Context context) {
        super(context);
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
        videoPlayConfig = config;
    }
}
