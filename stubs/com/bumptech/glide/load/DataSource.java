/*
 * Stand-in for Glide's DataSource: where fetched data came from.
 */
package com.bumptech.glide.load;

/**
 * Glide also has REMOTE and three cache sources.
 */
public enum DataSource {
    LOCAL
}
