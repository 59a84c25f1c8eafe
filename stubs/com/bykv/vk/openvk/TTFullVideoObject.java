/*
 * Stand-in for Pangle's loaded full-screen video ad. It keeps the listeners it is given, so a
 * test can play what the ad's own screen would report (click, close, skip, download, install).
 */
package com.bykv.vk.openvk;

import android.app.Activity;

public class TTFullVideoObject {
    public TTAppDownloadListener downloadListener;
    public FullVideoVsInteractionListener interactionListener;

    public interface FullVideoVsInteractionListener {
        void onShow();

        void onVideoBarClick();

        void onClose();

        void onSkippedVideo();

        void onVideoComplete();
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setFullScreenVideoAdInteractionListener(FullVideoVsInteractionListener listener) {
        interactionListener = listener;
    }

    /** Shows the video: the ad reports its show. */
    public void showFullVideoVs(Activity activity) {
        // No screen opens here; the SDK plays the video in its own Activity.
        if (interactionListener != null) {
            interactionListener.onShow();
        }
    }
}
