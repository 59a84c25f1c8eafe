/*
 * Stand-in for Glide's RequestOptions: carries one bitmap transformation.
 */
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RequestOptions {
    private BitmapTransformation transformation;

    public RequestOptions transform(BitmapTransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    /**
     * Glide's RequestOptions has no such getter; it exposes getTransformations, a map keyed by
     * resource class.
     */
    public BitmapTransformation getTransformation() {
        return transformation;
    }
}
