/*
 * Implements every video state callback with an empty body, so a listener can extend it and
 * override only the events it needs.
 */
package com.kwad.components.core.video;

/** A VideoPlayStateListener doing nothing; override what you need. */
public class VideoPlayStateListenerAdapter implements VideoPlayStateListener {
    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onVideoPlaying() {
    }

    @Override
    public void onVideoPlayProgress(long currentPosition, long duration) {
    }

    @Override
    public void onVideoPlayPaused() {
    }

    @Override
    public void onVideoPlayCompleted() {
    }

    /**
     * Errors are ignored too unless a subclass overrides this.
     */
    @Override
    public void onVideoPlayError(int what, int extra) {
    }
}
