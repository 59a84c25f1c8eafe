/*
 * Measures how long a video has really been in the playing state and compares that time with the
 * playback position, calling the listener once per playback when the ratio passes a configured
 * percentage. The nested tracker stores the closed segments in accumulatedTime and the open
 * segment's start in segmentStartTime, where -1 means no segment is running. onVideoPlaying opens
 * or resumes a segment. Pause, completion and error close it. onVideoPlayStart clears the totals.
 * Each progress callback works out the live total and tests it against rate.
 */
package com.kwad.components.ct.detail.photo.newui.playrate;

import android.os.SystemClock;

import com.kwad.components.core.video.VideoPlayStateListener;
import com.kwad.components.core.video.VideoPlayStateListenerAdapter;
import com.kwad.sdk.core.log.Logger;

public final class PlayRateHelper {
    private static final String TAG = "PlayRateHelper";
    public final int rate;

    public boolean rateReached;

    public PlayTimeTracker playTimeTracker = new PlayTimeTracker();
    public VideoPlayStateListener mVideoPlayStateListener = new VideoPlayStateListenerAdapter() {
        @Override
        public void onVideoPlayStart() {
            Logger.d(TAG, "onVideoPlayStart()");
            // The reset keeps tracking true and sets the segment start to -1, so the next
            // onVideoPlaying takes the resume branch and does not reinitialise.
            if (playTimeTracker.tracking) {
                playTimeTracker.reset();
            }
            rateReached = false;
        }

        @Override
        public void onVideoPlayProgress(long currentPosition, long duration) {
            long playTime = 0;
            // only a running segment counts; otherwise the play time is taken as 0
            if (playTimeTracker.tracking && playTimeTracker.segmentStartTime > 0) {
                playTime = playTimeTracker.accumulatedTime
                        + SystemClock.elapsedRealtime() - playTimeTracker.segmentStartTime;
            }
            // rateReached is only set when a listener exists, so with a null listener this test
            // runs again on every progress tick.
            if (rateReached) {
                return;
            }
            // rate is a percentage. For example, with rate 80 at position 10000 ms and 8500 ms of
            // play time, 850000 is greater than 800000, so the listener fires. At position 0, any
            // positive play time passes the test.
            if (playTime * 100 > rate * currentPosition) {
                if (rateListener != null) {
                    rateListener.onRateReached(currentPosition, playTime);
                    rateReached = true;
                }
            }
        }

        @Override
        public void onVideoPlayPaused() {
            Logger.d(TAG, "onVideoPlayPaused()");
            playTimeTracker.pause();
        }

        @Override
        public void onVideoPlayCompleted() {
            Logger.d(TAG, "onVideoPlayCompleted()");
            playTimeTracker.pause();
        }

        @Override
        public void onVideoPlayError(int what, int extra) {
            super.onVideoPlayError(what, extra);
            playTimeTracker.pause();
        }

        @Override
        public void onVideoPlaying() {
            Logger.d(TAG, "onVideoPlaying()");
            if (playTimeTracker.tracking) {
                // resume a paused segment
                if (playTimeTracker.segmentStartTime < 0) {
                    playTimeTracker.segmentStartTime = SystemClock.elapsedRealtime();
                }
                return;
            }
            playTimeTracker.reset();
            playTimeTracker.tracking = true;
            playTimeTracker.segmentStartTime = SystemClock.elapsedRealtime();
        }
    };

    public PlayRateListener rateListener;

    public PlayRateHelper(PlayRateListener rateListener) {
        this.rateListener = rateListener;
        // Read once from the config singleton, so each helper keeps the rate it was built with.
        rate = PlayRateConfig.getInstance().playRate;
        Logger.d(TAG, "rate=" + rate);
    }

    public interface PlayRateListener {
        void onRateReached(long position, long playTime);
    }

    public final class PlayTimeTracker {

        /**
         * -1 marks no open segment. Checks use > 0, so only real elapsedRealtime stamps count.
         */
        public long segmentStartTime;
        public long accumulatedTime;
        public boolean tracking;

        public PlayTimeTracker() {
            reset();
        }

        public final void reset() {
            accumulatedTime = 0;
            segmentStartTime = -1;
        }

        /**
         * Only closes the open segment. tracking stays true, so a later onVideoPlaying resumes by
         * stamping a new start time.
         */
        public final void pause() {
            if (!tracking) {
                return;
            }
            if (segmentStartTime > 0) {
                accumulatedTime += SystemClock.elapsedRealtime() - segmentStartTime;
                segmentStartTime = -1;
            }
        }
    }
}
