/*
 * Stand-in for Pangle's ad manager: makes the ad loader for a context.
 */
package com.bykv.vk.openvk;

import android.content.Context;

public class TTVfManager {

    public TTVfNative createVfNative(Context context) {
        return new TTVfNative();
    }
}
