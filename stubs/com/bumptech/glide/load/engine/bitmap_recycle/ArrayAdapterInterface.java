/*
 * Stand-in for Glide's ArrayAdapterInterface: how the array pool makes, measures and names one
 * kind of primitive array.
 */
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayAdapterInterface<T> {
    String getTag();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSizeInBytes();
}
