/*
 * Stand-in for Tencent GDT's reward video ad. There is no ad server: a load takes the next video
 * a test put into fills (how long it stays valid, in ms) and reports it loaded and cached on the
 * main thread; with none there, it answers GDT's no-fill error (5004). It keeps its listener so
 * a test can play reward, click, completion and close.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.qq.e.comm.util.AdError;

import java.util.ArrayDeque;
import java.util.Queue;

public class RewardVideoAD {
    /** The videos the next loads get, in order, each as its time of validity in ms. */
    public static final Queue<Long> fills = new ArrayDeque<>();

    public final RewardVideoADListener listener;
    private final String posId;
    private long expireAt;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        Handler main = new Handler(Looper.getMainLooper());
        Long validMs = fills.poll();
        if (validMs == null) {
            main.post(() -> listener.onError(new AdError(5004, "no ad for " + posId)));
            return;
        }
        expireAt = SystemClock.elapsedRealtime() + validMs;
        shown = false;
        main.post(listener::onADLoad);
        main.post(listener::onVideoCached);
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isValid() {
        return SystemClock.elapsedRealtime() < expireAt;
    }

    public void showAD(Activity activity) {
        shown = true;
        listener.onADShow();
        listener.onADExpose();
    }
}
