/*
 * Subclasses get the presenter lifecycle plus one abstract hook that receives the card's new
 * position.
 */
package com.kwad.components.ct.tube.channel.card;

import com.kwad.sdk.mvp.Presenter;

/**
 * A presenter on one tube card; told when the card moves to another position in its list.
 */
public abstract class BaseTubeItemPresenter extends Presenter {

    public abstract void onPositionChanged(int position);
}
