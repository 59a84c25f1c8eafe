/*
 * Stand-in for Pangle's ad loader. There is no ad server: a full-screen video load takes the
 * next ad a test put into fills; with none there, it answers Pangle's no-fill error. The
 * answers come later on the main thread, as the SDK's do: first the ad, then its cached video.
 */
package com.bykv.vk.openvk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;

public class TTVfNative {
    /** The ads the next loads get, in order. */
    public static final Queue<TTFullVideoObject> fills = new ArrayDeque<>();

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullVideoVsLoad(TTFullVideoObject ad);

        void onFullVideoCached();

        void onFullVideoCached(TTFullVideoObject ad);
    }

    public void loadFullVideoVs(VfSlot slot, FullScreenVideoAdListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        TTFullVideoObject ad = fills.poll();
        if (ad == null) {
            main.post(() -> listener.onError(20001, "no ad for " + slot.codeId));
            return;
        }
        main.post(() -> listener.onFullVideoVsLoad(ad));
        main.post(() -> {
            listener.onFullVideoCached();
            listener.onFullVideoCached(ad);
        });
    }
}
