/*
 * Adds an author and a hotspot to the base photo; authorInfo starts as an empty object, while
 * hotspotInfo starts null.
 */
package com.kwad.components.ct.response.model;

import com.kwad.components.ct.response.model.hotspot.HotspotInfo;
import com.kwad.sdk.core.response.model.PhotoInfo;

/** A content photo with its author and, when it belongs to one, its hotspot. */
public class CtPhotoInfo extends PhotoInfo {
    public AuthorInfo authorInfo = new AuthorInfo();
    public HotspotInfo hotspotInfo;

    public static class AuthorInfo {
        public long authorId;
    }
}
