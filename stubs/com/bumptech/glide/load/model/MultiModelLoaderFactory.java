/*
 * Stand-in for Glide's MultiModelLoaderFactory, the registry handed to each loader factory's
 * build; the project's factories use none of it.
 */
package com.bumptech.glide.load.model;

/**
 * Empty here; Glide's builds loaders for other models.
 */
public class MultiModelLoaderFactory {
}
