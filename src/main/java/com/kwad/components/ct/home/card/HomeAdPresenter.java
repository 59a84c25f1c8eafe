package com.kwad.components.ct.home.card;

import com.kwad.sdk.mvp.Presenter;

/** The presenter of an ad slide on the home page. */
public class HomeAdPresenter extends Presenter {
}
