/*
 * Stand-in for Glide's ModelLoader: turns a model into the data a fetcher loads, with the key
 * that names the source.
 */
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

public interface ModelLoader<Model, Data> {

    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    boolean handles(Model model);

    /**
     * No alternate keys here, unlike Glide's LoadData.
     */
    class LoadData<Data> {
        public final ObjectKey sourceKey;
        public final DataFetcher<Data> fetcher;

        public LoadData(ObjectKey sourceKey, DataFetcher<Data> fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
