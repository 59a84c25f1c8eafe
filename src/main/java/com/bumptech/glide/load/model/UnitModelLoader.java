/*
 * A Glide loader for models that already are the data wanted: its fetcher hands the model back
 * unchanged. The loader and its factory each have one shared, stateless instance reached through
 * getInstance. The factory's build always returns the shared loader.
 */
package com.bumptech.glide.load.model;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A loader whose data is the model itself, handed back unchanged.
 */
public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
  /**
   * One instance does for every model type, because the loader holds no state.
   */
  private static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

  /**
   * Still public but deprecated; getInstance returns the shared instance.
   */
  @Deprecated
  public UnitModelLoader() { }

  @SuppressWarnings("unchecked")
  public static <T> UnitModelLoader<T> getInstance() {
    // One shared instance serves every type argument; it holds no fields, so the unchecked cast
    // changes nothing at run time.
    return (UnitModelLoader<T>) INSTANCE;
  }

  @Override
  public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
                                       @NonNull Options options) {
    // Keyed by the model itself, so equal models share a cache key whatever the size or options.
    return new LoadData<>(new ObjectKey(model), new UnitFetcher<>(model));
  }

  @Override
  public boolean handles(@NonNull Model model) {
    // Every model is accepted.
    return true;
  }

  public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
    /**
     * Like the loader, one factory instance serves every type argument.
     */
    private static final UnitModelLoader.Factory<?> FACTORY = new UnitModelLoader.Factory<>();

    @Deprecated
    public Factory() { }

    @SuppressWarnings("unchecked")
    public static <T> UnitModelLoader.Factory<T> getInstance() {
      return (UnitModelLoader.Factory<T>) FACTORY;
    }

    @NonNull
    @Override
    public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
      // Each build returns the shared loader instead of a new one.
      return UnitModelLoader.getInstance();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public static class UnitFetcher<Model> implements DataFetcher<Model> {
    private final Model resource;

    /**
     * Holds the model as given; loadData later returns this same object.
     */
    public UnitFetcher(Model model) {
      this.resource = model;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull public Class<Model> getDataClass() {
      // The runtime class of the model is reported, so a subclass instance reports the subclass.
      return (Class<Model>) resource.getClass();
    }

    @Override
    public void loadData(@NonNull Priority priority,
                         @NonNull DataCallback<? super Model> callback) {
      // Data is delivered at once on the calling thread, so cleanup and cancel have no work.
      callback.onDataReady(resource);
    }

    @Override
    @NonNull public DataSource getDataSource() {
      // The data is the in-memory model, so it counts as local.
      return DataSource.LOCAL;
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }
  }
}
