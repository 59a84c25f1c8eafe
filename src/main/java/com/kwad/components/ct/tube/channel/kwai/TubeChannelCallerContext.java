/*
 * Holds data as a plain Object; TubeListAdapter stores one TubeInfo in it on each bind.
 */
package com.kwad.components.ct.tube.channel.kwai;

import com.kwad.sdk.mvp.PresenterContext;

/**
 * What a tube card is bound to: data is the card's TubeInfo.
 */
public class TubeChannelCallerContext extends PresenterContext {
    public Object data;
}
