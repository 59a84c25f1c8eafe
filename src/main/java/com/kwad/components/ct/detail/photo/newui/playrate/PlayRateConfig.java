/*
 * One shared instance holds the play rate, 50 by default; the field is public and volatile, so any
 * thread may change it and readers see the change.
 */
package com.kwad.components.ct.detail.photo.newui.playrate;

/**
 * The play rate: the percent of the playback position a video must really have played for
 * PlayRateHelper to report it.
 */
public final class PlayRateConfig {
    private static final PlayRateConfig INSTANCE = new PlayRateConfig();

    public volatile int playRate = 50;

    public static PlayRateConfig getInstance() {
        return INSTANCE;
    }
}
