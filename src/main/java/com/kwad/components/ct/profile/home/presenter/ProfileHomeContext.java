/*
 * Holds the state shared by a profile home page's presenters: ordered listener sets, the view
 * pager, helpers, scene, parameters and the content widget, all as public fields that presenters
 * fill and read. release drops the page listeners and frees the widget.
 */
package com.kwad.components.ct.profile.home.presenter;

import androidx.viewpager.widget.ViewPager;

import com.kwad.components.core.widget.kwai.WidgetHelper;
import com.kwad.components.ct.profile.home.ProfileHomeHelper;
import com.kwad.components.ct.profile.home.ProfileHomeParam;
import com.kwad.components.ct.profile.home.kwai.ProfilePageListener;
import com.kwad.components.ct.profile.home.kwai.ProfileTabListener;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.mvp.PresenterContext;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ProfileHomeContext extends PresenterContext {

    /**
     * LinkedHashSet notifies listeners in insertion order and keeps a listener added twice only
     * once.
     */
    public Set<ProfilePageListener> pageListeners = new LinkedHashSet<>();
    public Set<ProfileTabListener> tabListeners = new LinkedHashSet<>();
    public ViewPager viewPager;

    public ProfileHomeHelper homeHelper;
    public SceneImpl mSceneImpl;
    public ProfileHomeParam profileParam;

    public WidgetHelper contentWidget;

    /**
     * Tab listeners and the other fields are left as they are; contentWidget may never have been
     * set, so it is released only when non-null.
     */
    public final void release() {
        pageListeners.clear();
        if (contentWidget != null) {
            contentWidget.release();
        }
    }
}
