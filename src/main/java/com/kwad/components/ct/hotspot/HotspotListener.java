/*
 * Two callbacks for the panel; closing also reports an int position.
 */
package com.kwad.components.ct.hotspot;

/** Hears a photo detail page's hotspot panel open and close. */
public interface HotspotListener {
    void onHotspotPanelOpen();

    void onHotspotPanelClose(int position);
}
