/*
 * Stand-in for Glide's LifecycleListener (the member the project calls).
 */
package com.bumptech.glide.manager;

/**
 * Something that starts with a lifecycle.
 */
public interface LifecycleListener {

    void onStart();
}
