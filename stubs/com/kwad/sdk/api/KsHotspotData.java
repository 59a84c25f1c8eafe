/*
 * Stand-in for the Kuaishou (kwad) SDK's public KsHotspotData: a hotspot as the SDK hands it out.
 */
package com.kwad.sdk.api;

public interface KsHotspotData {
    String getCoverUrl();

    String getName();

    long getPhotoCount();

    int getRank();

    long getViewCount();
}
