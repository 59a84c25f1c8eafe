/*
 * Stand-in for Glide's ObjectKey.
 */
package com.bumptech.glide.signature;

import java.util.Objects;

/**
 * A load key made from one object: keys of equal objects are equal.
 */
public final class ObjectKey {
    private final Object object;

    public ObjectKey(Object object) {
        // A null object is kept here; Glide's ObjectKey throws on null.
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && Objects.equals(object, ((ObjectKey) o).object);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(object);
    }
}
