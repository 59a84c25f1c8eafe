package com.kwad.sdk.lib.kwai.kwai;

import com.kwad.sdk.mvp.Presenter;

/** A presenter of a list page showing MODEL items, bound to the page's CALLER context. */
public abstract class ListPresenter<MODEL, CALLER> extends Presenter {
}
