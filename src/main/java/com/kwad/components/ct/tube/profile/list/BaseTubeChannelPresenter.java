package com.kwad.components.ct.tube.profile.list;

import com.kwad.sdk.mvp.Presenter;

/**
 * A presenter on the profile page's tube channel, bound to a TubeProfileCallerContext.
 */
public abstract class BaseTubeChannelPresenter extends Presenter {
}
