/*
 * Stand-in for Glide's entry point (com.github.bumptech.glide): the served Glide can't be used,
 * since this project's own files implement Glide types in other forms, in Glide's own packages.
 */
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    /**
     * A new manager on every call, tied to no lifecycle, unlike Glide's.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
