/*
 * Stand-in for Tencent GDT's express ad size (dp); AUTO_HEIGHT lets the ad pick its height.
 * The stand-in's views don't use it.
 */
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    /**
     * The size is dropped here, while GDT hands it to the loader.
     */
    public ADSize(int width, int height) {
    }
}
