/*
 * Exposes a HotspotInfo through the KsHotspotData interface by reading the matching field of the
 * wrapped info on each call, so any later change to that info shows through the getters.
 */
package com.kwad.components.ct.hotspot;

import androidx.annotation.NonNull;

import com.kwad.components.ct.response.model.hotspot.HotspotInfo;
import com.kwad.sdk.api.KsHotspotData;

public final class HotspotDataImpl implements KsHotspotData {

    @NonNull
    private final HotspotInfo mHotspotInfo;

    /**
     * The reference is stored as given and never copied.
     */
    public HotspotDataImpl(@NonNull HotspotInfo hotspotInfo) {
        mHotspotInfo = hotspotInfo;
    }

    @Override
    public final String getCoverUrl() {
        return mHotspotInfo.coverUrl;
    }

    @Override
    public final String getName() {
        return mHotspotInfo.name;
    }

    @Override
    public final long getPhotoCount() {
        return mHotspotInfo.photoCount;
    }

    @Override
    public final int getRank() {
        return mHotspotInfo.rank;
    }

    @Override
    public final long getViewCount() {
        return mHotspotInfo.viewCount;
    }
}
