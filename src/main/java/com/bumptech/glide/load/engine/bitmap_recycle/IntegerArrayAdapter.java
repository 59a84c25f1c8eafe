/*
 * Tells Glide's array pool how to make int arrays, how long they are, how many bytes each element
 * counts for, and which log tag to use.
 */
package com.bumptech.glide.load.engine.bitmap_recycle;

public final class IntegerArrayAdapter implements ArrayAdapterInterface<int[]> {
    /**
     * The tag names the int array pool in logs.
     */
    private static final String TAG = "IntegerArrayPool";

    @Override
    public int getElementSizeInBytes() {
        // Pool byte accounting counts four bytes per int, so a 100-element array counts as 400
        // bytes.
        return Integer.BYTES;
    }

    @Override
    public int[] newArray(final int length) {
        return new int[length];
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public int getArrayLength(int[] current) {
        return current.length;
    }
}
