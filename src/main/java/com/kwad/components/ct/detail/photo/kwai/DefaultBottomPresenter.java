package com.kwad.components.ct.detail.photo.kwai;

import com.kwad.components.ct.detail.DetailBasePresenter;

/** One of the two bottom styles of a photo detail page (DetailConfigs.NEW_BOTTOM_STYLE picks). */
public class DefaultBottomPresenter extends DetailBasePresenter {
}
