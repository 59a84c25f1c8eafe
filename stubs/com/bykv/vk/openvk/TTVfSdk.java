/*
 * Stand-in for Pangle's (穿山甲) SDK entry: hands out the ad manager.
 */
package com.bykv.vk.openvk;

public final class TTVfSdk {
    private static final TTVfManager MANAGER = new TTVfManager();

    private TTVfSdk() {
    }

    public static TTVfManager getVfManager() {
        return MANAGER;
    }
}
