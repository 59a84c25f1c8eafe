/*
 * baseInfo is created with the photo, so photoId reads 0 before anything sets it.
 */
package com.kwad.sdk.core.response.model;

/** A photo (short video) of a template. */
public class PhotoInfo {
    public BaseInfo baseInfo = new BaseInfo();

    public static class BaseInfo {
        public long photoId;
    }
}
