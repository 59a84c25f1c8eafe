package com.bumptech.glide.load.model;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import cui.ModelLoaderFactory;
import cui.ObjectKey;
import cui.Options;

/**
 * A loader whose data is the model itself, handed back unchanged.
 */
public class o00O0O<Model> implements ModelLoader<Model, Model> {
  private static final o00O0O<?> OooO00o_2 = new o00O0O<>();

  @Deprecated
  public o00O0O() { }

  @SuppressWarnings("unchecked")
  public static <T> o00O0O<T> OooO0OO() {
    // One shared instance serves every type argument; it holds no fields, so the unchecked cast
    // changes nothing at run time.
    return (o00O0O<T>) OooO00o_2;
  }

  @Override
  public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
                                       @NonNull Options options) {
    return new LoadData<>(new ObjectKey(model), new OooO0O0<>(model));
  }

  @Override
  public boolean handles(@NonNull Model model) {
    // Every model is accepted.
    return true;
  }

  public static class OooO00o<Model> implements ModelLoaderFactory<Model, Model> {
    private static final o00O0O.OooO00o<?> OooO00o = new o00O0O.OooO00o<>();

    @Deprecated
    public OooO00o() { }

    @SuppressWarnings("unchecked")
    public static <T> o00O0O.OooO00o<T> OooO0O0() {
      return (o00O0O.OooO00o<T>) OooO00o;
    }

    @NonNull
    @Override
    public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
      // Each build returns the shared loader instead of a new one.
      return o00O0O.OooO0OO();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public static class OooO0O0<Model> implements DataFetcher<Model> {
    private final Model Oooo000;

    public OooO0O0(Model model) {
      this.Oooo000 = model;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull public Class<Model> getDataClass() {
      // The runtime class of the model is reported, so a subclass instance reports the subclass.
      return (Class<Model>) Oooo000.getClass();
    }

    @Override
    public void loadData(@NonNull Priority priority,
                         @NonNull DataCallback<? super Model> callback) {
      // Data is delivered at once on the calling thread, so cleanup and cancel have no work.
      callback.onDataReady(Oooo000);
    }

    @Override
    @NonNull public DataSource getDataSource() {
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
