/*
 * Shows a placeholder from the options at once, then lets Glide fill the view from the URL.
 */
package com.kwad.sdk.core.imageloader;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kwad.sdk.core.imageloader.core.DisplayImageOptionsCompat;

/**
 * Loads an image URL into a view through Glide, showing the options' placeholders.
 */
public final class KSImageLoader {
    private KSImageLoader() {
    }

    public static void loadImage(ImageView view, String url, DisplayImageOptionsCompat options) {
        // Null or empty URLs stop here with the empty-URL drawable and never reach Glide.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(options.imageForEmptyUri);
            return;
        }
        view.setImageResource(options.imageOnLoading);
        // The error drawable replaces the loading one if the load fails.
        Glide.with(view.getContext()).load(url).error(options.imageOnFail).into(view);
    }
}
