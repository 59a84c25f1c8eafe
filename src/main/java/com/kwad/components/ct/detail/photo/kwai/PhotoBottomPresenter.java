/*
 * Builds the bottom area of a photo detail page out of child presenters and hides that area while
 * a hotspot panel is open. The constructor adds the info, action and extra presenters, then one of
 * two bottom styles picked by a config flag, and then a live presenter if the live component is
 * available. onCreate finds the container view. onBind registers the hotspot listener only when
 * the template has hotspot data, and onUnbind removes it. The listener touches the container, so
 * it depends on onCreate having run first.
 */
package com.kwad.components.ct.detail.photo.kwai;

import android.view.View;
import android.widget.LinearLayout;

import com.kwad.components.ct.detail.DetailBasePresenter;
import com.kwad.components.ct.detail.bottom.kwai.BottomActionPresenter;
import com.kwad.components.ct.detail.bottom.kwai.BottomExtraPresenter;
import com.kwad.components.ct.detail.bottom.kwai.BottomInfoPresenter;
import com.kwad.components.ct.detail.kwai.DetailConfigs;
import com.kwad.components.ct.hotspot.HotspotListener;
import com.kwad.components.ct.hotspot.HotspotListenerAdapter;
import com.kwad.components.ec.api.EcLiveComponents;
import com.kwad.components.ct.response.kwai.CtAdResultHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.components.ComponentsManager;

public final class PhotoBottomPresenter extends DetailBasePresenter {

    public LinearLayout bottomContentContainer;

    private final HotspotListener hotspotListener = new HotspotListenerAdapter() {
        @Override
        public final void onHotspotPanelClose(final int position) {
            bottomContentContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onHotspotPanelOpen() {
            // INVISIBLE keeps the container's layout space, so the page does not shift while the
            // panel is open.
            bottomContentContainer.setVisibility(View.INVISIBLE);
        }
    };

    public PhotoBottomPresenter() {
        addPresenter(new BottomInfoPresenter());
        addPresenter(new BottomActionPresenter());
        addPresenter(new BottomExtraPresenter());
        // The flag is read once, when the presenter is built, so changing it later has no effect
        // on an existing instance.
        addPresenter(DetailConfigs.NEW_BOTTOM_STYLE.getValue() ? new NewStyleBottomPresenter() : new DefaultBottomPresenter());
        EcLiveComponents liveComponents = ComponentsManager.get(EcLiveComponents.class);
        if (liveComponents != null) {
            // Added last, so it comes after the bottom-style presenter in the child order.
            addPresenter(liveComponents.createLivePresenter());
        }
    }

    @Override
    public final void onBind() {
        super.onBind();
        if (CtAdResultHelper.hasHotspot(detailContext.mAdTemplate)) {
            detailContext.addHotspotListener(hotspotListener);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        bottomContentContainer = findViewById(R.id.ksad_bottom_content_container);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Runs whether or not onBind registered the listener.
        detailContext.removeHotspotListener(hotspotListener);
    }
}
