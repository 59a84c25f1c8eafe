/*
 * Holds state shared by the presenters of one photo detail page: its ad template and the listeners
 * of its hotspot panel. Presenters register listeners here, and the notify methods pass panel open
 * and close events to each of them in the order they were added.
 */
package com.kwad.components.ct.detail;

import com.kwad.components.ct.hotspot.HotspotListener;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.mvp.PresenterContext;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the presenters of one photo detail page: its template and the listeners of its
 * hotspot panel.
 */
public class DetailCallerContext extends PresenterContext {
    public CtAdTemplate mAdTemplate;
    private final List<HotspotListener> hotspotListeners = new ArrayList<>();

    public void addHotspotListener(HotspotListener listener) {
        // A listener already present is not added again, so each one hears an event once.
        if (!hotspotListeners.contains(listener)) {
            hotspotListeners.add(listener);
        }
    }

    public void removeHotspotListener(HotspotListener listener) {
        // Removing a listener that was never added does nothing.
        hotspotListeners.remove(listener);
    }

    /** Tells the listeners the hotspot panel opened. */
    public void notifyHotspotPanelOpen() {
        // Loops over a copy, so a listener may add or remove listeners while it is being told
        // without a ConcurrentModificationException.
        for (HotspotListener listener : new ArrayList<>(hotspotListeners)) {
            listener.onHotspotPanelOpen();
        }
    }

    /** Tells the listeners the hotspot panel closed at the given position. */
    public void notifyHotspotPanelClose(int position) {
        for (HotspotListener listener : new ArrayList<>(hotspotListeners)) {
            listener.onHotspotPanelClose(position);
        }
    }
}
