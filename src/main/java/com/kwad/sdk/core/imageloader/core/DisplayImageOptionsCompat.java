/*
 * Immutable options made by a fluent builder: the builder collects three drawable ids and build
 * copies them into final fields, so changing the builder afterwards leaves built options
 * unchanged.
 */
package com.kwad.sdk.core.imageloader.core;

import android.graphics.Bitmap;

/**
 * How KSImageLoader shows an image: the drawables shown while loading, for an empty URL and on
 * failure. Caching and the bitmap format are left to the image loader underneath.
 */
public final class DisplayImageOptionsCompat {
    /**
     * An id never set on the builder stays 0, and an ImageView given resource 0 shows no image.
     */
    public final int imageOnLoading;
    public final int imageForEmptyUri;
    public final int imageOnFail;

    private DisplayImageOptionsCompat(Builder builder) {
        imageOnLoading = builder.imageOnLoading;
        imageForEmptyUri = builder.imageForEmptyUri;
        imageOnFail = builder.imageOnFail;
    }

    public static final class Builder {
        private int imageOnLoading;
        private int imageForEmptyUri;
        private int imageOnFail;

        /**
         * Takes the value and keeps nothing, since the built options have no field for it; the
         * call only continues the chain.
         */
        public Builder bitmapConfig(Bitmap.Config config) {
            return this;
        }

        public Builder cacheOnDisk(boolean cache) {
            return this;
        }

        public Builder cacheInMemory(boolean cache) {
            return this;
        }

        public Builder showImageOnLoading(int resId) {
            imageOnLoading = resId;
            return this;
        }

        public Builder showImageForEmptyUri(int resId) {
            imageForEmptyUri = resId;
            return this;
        }

        public Builder showImageOnFail(int resId) {
            imageOnFail = resId;
            return this;
        }

        public DisplayImageOptionsCompat build() {
            return new DisplayImageOptionsCompat(this);
        }
    }
}
