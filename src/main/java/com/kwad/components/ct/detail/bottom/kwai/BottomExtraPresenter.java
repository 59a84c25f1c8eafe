package com.kwad.components.ct.detail.bottom.kwai;

import com.kwad.components.ct.detail.DetailBasePresenter;

/** One part of a photo detail page's bottom bar. */
public class BottomExtraPresenter extends DetailBasePresenter {
}
