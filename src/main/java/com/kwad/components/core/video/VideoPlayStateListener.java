/*
 * Receives a video player's events: start, playing, progress with position and duration, pause,
 * completion and errors.
 */
package com.kwad.components.core.video;

/** Hears a video player's state. */
public interface VideoPlayStateListener {
    void onVideoPlayStart();

    void onVideoPlaying();

    void onVideoPlayProgress(long currentPosition, long duration);

    void onVideoPlayPaused();

    void onVideoPlayCompleted();

    void onVideoPlayError(int what, int extra);
}
