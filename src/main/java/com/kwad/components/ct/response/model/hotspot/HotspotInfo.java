/*
 * Plain public fields of one hotspot, unset until something fills them.
 */
package com.kwad.components.ct.response.model.hotspot;

/** A trending topic (hotspot) a photo belongs to. */
public class HotspotInfo {
    public String coverUrl;
    public String name;
    public long photoCount;
    public int rank;
    public long viewCount;
}
