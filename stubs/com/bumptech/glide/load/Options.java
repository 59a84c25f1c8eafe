/*
 * Stand-in for Glide's Options.
 */
package com.bumptech.glide.load;

/**
 * The options a load is asked with; the project's loaders read none.
 */
public final class Options {
}
