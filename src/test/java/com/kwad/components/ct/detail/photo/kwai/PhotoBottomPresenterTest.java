/*
 * Robolectric tests of PhotoBottomPresenter. The first checks which child presenters its
 * constructor adds, depending on the NEW_BOTTOM_STYLE flag and whether an EcLiveComponents factory
 * is registered. The second checks that while it is bound to a photo with hotspot info, the bottom
 * content container goes invisible when the hotspot panel opens and returns when it closes. Both
 * the flag and the registration are process-wide, so reset puts them back after each test.
 */
package com.kwad.components.ct.detail.photo.kwai;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.kwad.components.ct.detail.DetailCallerContext;
import com.kwad.components.ct.detail.bottom.kwai.BottomActionPresenter;
import com.kwad.components.ct.detail.bottom.kwai.BottomExtraPresenter;
import com.kwad.components.ct.detail.bottom.kwai.BottomInfoPresenter;
import com.kwad.components.ct.detail.kwai.DetailConfigs;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.components.ct.response.model.hotspot.HotspotInfo;
import com.kwad.components.ec.api.EcLiveComponents;
import com.kwad.sdk.R;
import com.kwad.sdk.components.ComponentsManager;
import com.kwad.sdk.mvp.Presenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoBottomPresenterTest {

    @After
    public void reset() {
        // Without this, the registration and flag set by the first test would change the children
        // built in later tests.
        ComponentsManager.register(EcLiveComponents.class, null);
        DetailConfigs.NEW_BOTTOM_STYLE.setValue(false);
    }

    /**
     * Reads Presenter's private children list by reflection from a freshly constructed
     * PhotoBottomPresenter and maps it to classes, so the result reflects the flag and
     * registration in force at construction time.
     */
    private static List<?> children() throws Exception {
        Field f = Presenter.class.getDeclaredField("children");
        f.setAccessible(true);
        return ((List<?>) f.get(new PhotoBottomPresenter())).stream().map(Object::getClass).toList();
    }

    @Test
    public void addsBottomChildrenByConfigAndLiveComponent() throws Exception {
        // With nothing registered and the flag off, the three fixed children are followed by
        // DefaultBottomPresenter.
        assertEquals(List.of(BottomInfoPresenter.class, BottomActionPresenter.class, BottomExtraPresenter.class,
                DefaultBottomPresenter.class), children());
        ComponentsManager.register(EcLiveComponents.class, Presenter::new);
        DetailConfigs.NEW_BOTTOM_STYLE.setValue(true);
        // With the flag on, NewStyleBottomPresenter replaces DefaultBottomPresenter, and a plain
        // Presenter is appended last once a live component factory is registered.
        assertEquals(List.of(BottomInfoPresenter.class, BottomActionPresenter.class, BottomExtraPresenter.class,
                NewStyleBottomPresenter.class, Presenter.class), children());
    }

    @Test
    public void containerHidesWhileHotspotPanelIsOpen() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.ksad_photo_bottom_layout, null);
        View container = root.findViewById(R.id.ksad_bottom_content_container);
        PhotoBottomPresenter presenter = new PhotoBottomPresenter();
        // create must run before bind so that the presenter has found its views inside root.
        presenter.create(root);

        DetailCallerContext withHotspot = new DetailCallerContext();
        withHotspot.mAdTemplate = new CtAdTemplate();
        withHotspot.mAdTemplate.photoInfo = new CtPhotoInfo();
        // Hotspot info on the photo is what makes the presenter react to panel events.
        withHotspot.mAdTemplate.photoInfo.hotspotInfo = new HotspotInfo();
        presenter.bind(withHotspot);
        withHotspot.notifyHotspotPanelOpen();
        assertEquals(View.INVISIBLE, container.getVisibility());
        withHotspot.notifyHotspotPanelClose(2);
        assertEquals(View.VISIBLE, container.getVisibility());
        // After unbind, panel events no longer reach the presenter, so opening the panel leaves
        // the container visible.
        presenter.unbind();
        withHotspot.notifyHotspotPanelOpen();
        assertEquals(View.VISIBLE, container.getVisibility());

        // This context has no photo info, so binding it does not react to the panel opening.
        DetailCallerContext plain = new DetailCallerContext();
        plain.mAdTemplate = new CtAdTemplate();
        presenter.bind(plain);
        plain.notifyHotspotPanelOpen();
        assertEquals(View.VISIBLE, container.getVisibility());
    }
}
