/*
 * Stand-in for Glide's ModelLoaderFactory.
 */
package com.bumptech.glide.load.model;

/**
 * Builds the model loader for one model and data type; teardown frees what the factory holds.
 */
public interface ModelLoaderFactory<Model, Data> {

    ModelLoader<Model, Data> build(MultiModelLoaderFactory multiFactory);

    void teardown();
}
