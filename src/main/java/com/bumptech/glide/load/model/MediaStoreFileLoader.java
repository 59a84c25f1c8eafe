/*
 * A Glide model loader that turns a MediaStore content Uri into the File on disk behind it.
 * handles lets through only MediaStore Uris, and buildLoadData keys the load by the Uri alone. The
 * fetcher queries the content resolver for the DATA column of the first row. Results go only
 * through the callback: a File when a path is found, FileNotFoundException when not.
 */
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

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Loads {@link File} for local media {@link Uri Uris}.
 */
public final class MediaStoreFileLoader implements ModelLoader<Uri, File> {
    /**
     * Gives each fetcher the context whose content resolver runs the query.
     */
    private final Context context;

    public MediaStoreFileLoader(Context context) {
        this.context = context;
    }

    @Override
    public LoadData<File> buildLoadData(@NonNull Uri model,
                                        int width,
                                        int height,
                                        @NonNull Options options) {
        // The key is only the Uri, so every width, height and option set for one Uri shares a key.
        return new LoadData<>(new ObjectKey(model), new FilePathFetcher(context, model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        // Only MediaStore Uris are accepted; any other Uri is left to other loaders.
        return MediaStoreUtil.isMediaStoreUri(model);
    }

    /**
     * Factory for loading {@link File}s from {@link Uri Uris}.
     */
    public static final class Factory implements ModelLoaderFactory<Uri, File> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
            // Each build makes a new loader over the same stored context; no loader is cached.
            return new MediaStoreFileLoader(context);
        }

        /**
         * The factory holds only the context, so there is nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Fetches an {@link File} using a {@link android.content.ContentResolver} and
     * a {@link Uri}.
     */
    public static class FilePathFetcher implements DataFetcher<File> {

        /**
         * The query asks only for the DATA column, which holds the file path.
         */
        private static final String[] PROJECTION = {MediaStore.MediaColumns.DATA};
        private final Context context;
        private final Uri uri;

        /**
         * A fetcher serves one Uri; every loadData call runs the query again.
         */
        public FilePathFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        @NonNull
        public Class<File> getDataClass() {
            return File.class;
        }

        /**
         * MediaColumns.DATA is deprecated on newer Android, which is why the warning is suppressed
         * here.
         */
        @SuppressWarnings("deprecation")
        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> callback) {
            // The query may return null; a non-null cursor is closed in the finally block even if
            // the column lookup throws.
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
            String filePath = null;
            if (cursor != null) {
                try {
                    // Only the first row is read; an empty cursor leaves the path null.
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                        // missing; that exception leaves loadData after the cursor is closed, and
                        // the callback is not called.
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
            // A missing or empty path is reported through the callback as FileNotFoundException
            // rather than thrown.
            if ((filePath == null) || TextUtils.isEmpty(filePath)) {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
                return;
            }
            // The File only names the path; loadData does not check that the file exists.
            callback.onDataReady(new File(filePath));
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Marks the data as local, since it comes from the device's own media store.
            return DataSource.LOCAL;
        }

        /**
         * The cursor is already closed inside loadData, so cleanup has nothing to release.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

        /**
         * The query runs to its end inside loadData, so cancel cannot stop it and does nothing.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }
    }

}
