/*
 * Static helpers: a synchronized click debounce that keeps the time of the last accepted click in
 * one static field, and a layout inflater that takes the parent's context.
 */
package com.kwad.sdk.view.kwai;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers: inflates layouts and tells a click that follows the last accepted one too closely.
 */
public final class ViewInflater {
    private static final long FAST_CLICK_INTERVAL_MS = 500;
    /**
     * Starts 500 ms below zero so the very first call is accepted even when elapsedRealtime is
     * still under 500 just after boot.
     */
    private static long lastClickTime = -FAST_CLICK_INTERVAL_MS;

    private ViewInflater() {
    }

    /** True for a click within 500 ms of the last accepted click; else the click is accepted. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < FAST_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static View inflate(ViewGroup parent, int layoutRes, boolean attachToParent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, attachToParent);
    }
}
