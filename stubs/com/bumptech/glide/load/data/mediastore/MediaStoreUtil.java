/*
 * Stand-in for Glide's MediaStoreUtil.
 */
package com.bumptech.glide.load.data.mediastore;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Tells MediaStore Uris from others.
 */
public final class MediaStoreUtil {

    private MediaStoreUtil() {
    }

    /**
     * True for a content Uri of the MediaStore provider (authority "media").
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }
}
