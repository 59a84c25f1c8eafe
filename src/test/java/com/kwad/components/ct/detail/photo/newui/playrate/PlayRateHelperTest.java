/*
 * Robolectric test of PlayRateHelper's play state listener, which reports a playing video once per
 * play after enough play time accumulates. Time is advanced on Robolectric's clock, and playRate
 * is set on the shared PlayRateConfig singleton, so the value stays set after the test.
 */
package com.kwad.components.ct.detail.photo.newui.playrate;

import static org.junit.Assert.assertEquals;

import com.kwad.components.core.video.VideoPlayStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayRateHelperTest {

    /**
     * Advancing Robolectric's SystemClock makes the elapsed play time exact and repeatable.
     */
    private static void play(long ms) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
    }

    @Test
    public void reportsOncePerPlayWhenPlayTimePassesTheRate() {
        PlayRateConfig.getInstance().playRate = 50;
        List<Long> playTimes = new ArrayList<>();
        VideoPlayStateListener player = new PlayRateHelper((position, playTime) -> playTimes.add(playTime))
                .mVideoPlayStateListener;

        player.onVideoPlayStart();
        player.onVideoPlaying();
        play(3000);
        player.onVideoPlayProgress(10000, 60000);
        player.onVideoPlayPaused();
        // The 10000 ms spent paused does not count: a second pause and a further progress call
        // still report nothing.
        play(10000);
        player.onVideoPlayPaused();
        player.onVideoPlayProgress(10000, 60000);
        assertEquals(List.of(), playTimes);

        player.onVideoPlaying();
        play(2500);
        player.onVideoPlayProgress(10000, 60000);
        // With playRate 50 and position 10000, 3000 ms of play reported nothing, while 3000 plus
        // 2500 = 5500 ms is reported once.
        assertEquals(List.of(5500L), playTimes);
        play(1000);
        player.onVideoPlayProgress(10000, 60000);
        // A further second of play in the same play adds no second report.
        assertEquals(1, playTimes.size());

        // A new play start begins a fresh count and allows one more report, here 1000 ms at
        // position 1000.
        player.onVideoPlayStart();
        player.onVideoPlaying();
        play(1000);
        player.onVideoPlayProgress(1000, 60000);
        assertEquals(List.of(5500L, 1000L), playTimes);
    }
}
