/*
 * Base for the detail page presenters; on bind it casts the caller context to DetailCallerContext.
 */
package com.kwad.components.ct.detail;

import com.kwad.sdk.mvp.Presenter;

/**
 * Base of the photo detail presenters: the caller context they are bound to is a
 * DetailCallerContext.
 */
public class DetailBasePresenter extends Presenter {
    public DetailCallerContext detailContext;

    @Override
    public void onBind() {
        super.onBind();
        // A caller context of any other type throws ClassCastException here.
        detailContext = (DetailCallerContext) callerContext;
    }
}
