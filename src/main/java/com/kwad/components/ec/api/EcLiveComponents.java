/*
 * Declares a single factory for the live presenter.
 */
package com.kwad.components.ec.api;

import com.kwad.sdk.mvp.Presenter;

/** The live-commerce component, when registered in ComponentsManager. */
public interface EcLiveComponents {
    Presenter createLivePresenter();
}
