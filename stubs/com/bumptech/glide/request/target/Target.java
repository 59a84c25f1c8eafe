/*
 * Stand-in for Glide's Target: where a loaded resource is delivered.
 */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's Target also has onLoadStarted, onLoadFailed and size callbacks.
 */
public interface Target<R> {
    void onResourceReady(R resource, Transition<? super R> transition);

    void onLoadCleared(Drawable placeholder);
}
