package com.bumptech.glide.load.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import cui.ModelLoaderFactory;
import cui.ObjectKey;
import cui.Options;
import cui.UriHelper;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Loads {@link File} for local media {@link Uri Uris}.
 */
public final class OooOOO implements ModelLoader<Uri, File> {
    private final Context OooO00o_2;

    public OooOOO(Context context) {
        this.OooO00o_2 = context;
    }

    @Override
    public LoadData<File> buildLoadData(@NonNull Uri model,
                                        int width,
                                        int height,
                                        @NonNull Options options) {
        // The key is only the Uri, so every width, height and option set for one Uri shares a key.
        return new LoadData<>(new ObjectKey(model), new OooO0O0(OooO00o_2, model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        // Only MediaStore Uris are accepted; any other Uri is left to other loaders.
        return UriHelper.isMediaStoreUri(model);
    }

    /**
     * Factory for loading {@link File}s from {@link Uri Uris}.
     */
    public static final class OooO00o implements ModelLoaderFactory<Uri, File> {
        private final Context OooO00o;

        public OooO00o(Context context) {
            this.OooO00o = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
            return new OooOOO(OooO00o);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Fetches an {@link File} using a {@link android.content.ContentResolver} and
     * a {@link Uri}.
     */
    public static class OooO0O0 implements DataFetcher<File> {

        /**
         * The query asks only for the DATA column, which holds the file path.
         */
        private static final String[] Oooo00o = {MediaStore.MediaColumns.DATA};
        private final Context Oooo000;
        private final Uri Oooo00O;

        public OooO0O0(Context context, Uri uri) {
            this.Oooo000 = context;
            this.Oooo00O = uri;
        }

        @Override
        @NonNull
        public Class<File> getDataClass() {
            return File.class;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> callback) {
            // The query may return null; a non-null cursor is closed in the finally block even if
            // the column lookup throws.
            Cursor cursor = Oooo000.getContentResolver().query(Oooo00O, Oooo00o, null, null, null);
            String filePath = null;
            if (cursor != null) {
                try {
                    // Only the first row is read; an empty cursor leaves the path null.
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
            // A missing or empty path is reported through the callback as FileNotFoundException
            // rather than thrown.
            if ((filePath == null) || TextUtils.isEmpty(filePath)) {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + Oooo00O));
                return;
            }
            callback.onDataReady(new File(filePath));
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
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
