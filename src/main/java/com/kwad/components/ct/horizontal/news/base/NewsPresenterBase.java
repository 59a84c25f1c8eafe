/*
 * Base for news list presenters: on bind it casts the caller context to NewsPresenter and keeps it
 * for subclasses.
 */
package com.kwad.components.ct.horizontal.news.base;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.lib.kwai.kwai.ListPresenter;

public abstract class NewsPresenterBase extends ListPresenter<CtAdTemplate, NewsPresenter> {
    public NewsPresenter presenter;

    @Override
    public void onBind() {
        super.onBind();
        this.presenter = (NewsPresenter) this.callerContext;
    }
}
