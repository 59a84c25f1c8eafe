/*
 * Holds data as a plain Object, so readers cast it back to TubeChannel.
 */
package com.kwad.components.ct.tube.profile.kwai;

import com.kwad.sdk.mvp.PresenterContext;

/**
 * What the profile tube grid is bound to: data is the TubeChannel it shows.
 */
public class TubeProfileCallerContext extends PresenterContext {
    public Object data;
}
