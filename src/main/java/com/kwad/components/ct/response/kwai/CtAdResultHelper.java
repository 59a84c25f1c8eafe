/*
 * Null-safe reads on a CtAdTemplate: each helper checks every link of the chain it walks and
 * answers false or null rather than throwing.
 */
package com.kwad.components.ct.response.kwai;

import com.kwad.components.ct.response.model.CtAdTemplate;

public final class CtAdResultHelper {
    private CtAdResultHelper() {
    }

    /** Whether the template's photo belongs to a hotspot. */
    public static boolean hasHotspot(CtAdTemplate template) {
        return template != null && template.photoInfo != null && template.photoInfo.hotspotInfo != null;
    }

    /** The SDK's extra data the template carries, or null. */
    public static String getSdkExtraData(CtAdTemplate template) {
        return template == null ? null : template.mSdkExtraData;
    }
}
