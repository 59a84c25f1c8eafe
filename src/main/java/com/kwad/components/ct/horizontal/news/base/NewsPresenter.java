/*
 * A list caller context with three public fields the news page's presenters read; nothing here
 * sets them, so each is null until the page fills it in.
 */
package com.kwad.components.ct.horizontal.news.base;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.widget.kwai.recycler.HeaderFooterAdapter;
import com.kwad.sdk.lib.widget.kwai.recycler.RecyclerAdapter;

/**
 * The news page's state its presenters are bound to: the list's header adapter, the template the
 * page was opened from and the page's scene.
 */
public class NewsPresenter extends RecyclerAdapter.CallerContext<CtAdTemplate> {
    public HeaderFooterAdapter headerFooterAdapter;
    public CtAdTemplate mEntryAdTemplate;
    public SceneImpl mSceneImpl;
}
