/*
 * Robolectric test of ProfileHomeContext.release: it empties pageListeners but leaves tabListeners
 * alone, and when contentWidget is set, it detaches the wrapped view from its parent.
 */
package com.kwad.components.ct.profile.home.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.kwad.components.core.widget.kwai.WidgetHelper;
import com.kwad.components.ct.profile.home.kwai.ProfilePageListener;
import com.kwad.components.ct.profile.home.kwai.ProfileTabListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileHomeContextTest {

    @Test
    public void releaseClearsPageListenersAndReleasesWidget() {
        ProfileHomeContext home = new ProfileHomeContext();
        home.pageListeners.add(new ProfilePageListener() { });
        home.tabListeners.add(new ProfileTabListener() { });
        // This first release runs before contentWidget is assigned.
        home.release();
        assertTrue(home.pageListeners.isEmpty());
        assertEquals(1, home.tabListeners.size());

        Context context = RuntimeEnvironment.getApplication();
        FrameLayout page = new FrameLayout(context);
        View widget = new View(context);
        page.addView(widget);
        home.contentWidget = new WidgetHelper(widget);
        // Calling release a second time on the same context is expected to work and to detach the
        // widget's view.
        home.release();
        assertNull(widget.getParent());
    }
}
