/*
 * Both methods ignore their calls, so an instance used as it is hears nothing.
 */
package com.kwad.components.ct.hotspot;

/** A HotspotListener doing nothing; override what you need. */
public class HotspotListenerAdapter implements HotspotListener {
    @Override
    public void onHotspotPanelOpen() {
    }

    @Override
    public void onHotspotPanelClose(int position) {
    }
}
