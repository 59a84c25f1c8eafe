/*
 * Robolectric tests of three Glide model loaders and the int array pool adapter. A fake MediaStore
 * provider answers the file loader's queries, and every fetcher is driven through the load helper,
 * which records whichever callback fires. The media tests register that provider before building a
 * loader, because the fetcher resolves the path by querying the content resolver.
 */
package com.bumptech.glide.load.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.IntegerArrayAdapter;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideLoadersTest {

    /** A MediaStore provider: row 1 has a path, row 2 an empty one, anything else no row. */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The cursor takes whatever projection the loader asks for, so the single row value
            // lands in its first requested column.
            MatrixCursor c = new MatrixCursor(p);
            // For a URI built by appending "1" to the external images URI, the last segment is
            // "1", which selects the row with a path.
            String id = uri.getLastPathSegment();
            if (id.equals("1")) c.addRow(new Object[] {"/sdcard/DCIM/a.jpg"});
            if (id.equals("2")) c.addRow(new Object[] {""});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Records the outcome of one load; both fields stay null if the fetcher never calls back.
     */
    static class Result implements DataFetcher.DataCallback<Object> {
        Object data;
        Exception error;
        @Override public void onDataReady(Object d) { data = d; }
        @Override public void onLoadFailed(Exception e) { error = e; }
    }

    /**
     * The fields are read as soon as loadData returns, so this relies on the fetcher calling back
     * synchronously.
     */
    private static Result load(DataFetcher<?> fetcher) {
        Result r = new Result();
        fetcher.loadData(Priority.NORMAL, r);
        return r;
    }

    @Test
    public void mediaStoreUriLoadsItsFile() {
        // Registering under MediaStore.AUTHORITY routes the loader's queries for media URIs to
        // MediaProvider.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        ModelLoader<Uri, File> loader = new MediaStoreFileLoader.Factory(RuntimeEnvironment.getApplication())
                .build(new MultiModelLoaderFactory());
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build();
        assertTrue(loader.handles(uri));
        // Only media store content URIs are handled; another authority and a file URI for the same
        // path are both rejected.
        assertFalse(loader.handles(Uri.parse("content://com.other/images/1")));
        assertFalse(loader.handles(Uri.fromFile(new File("/sdcard/DCIM/a.jpg"))));
        // Equal keys for 10x10 and 200x300 show the source key depends on the URI alone, not on
        // the requested size.
        assertEquals(loader.buildLoadData(uri, 10, 10, new Options()).sourceKey,
                loader.buildLoadData(uri, 200, 300, new Options()).sourceKey);

        DataFetcher<File> fetcher = loader.buildLoadData(uri, 10, 10, new Options()).fetcher;
        assertEquals(new File("/sdcard/DCIM/a.jpg"), load(fetcher).data);
    }

    @Test
    public void emptyCursorOrEmptyPathFails() {
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        MediaStoreFileLoader loader = new MediaStoreFileLoader(RuntimeEnvironment.getApplication());
        // Id "2" yields a row whose path is empty, and id "3" yields no row at all; both must fail
        // with FileNotFoundException and deliver no data.
        for (String id : new String[] {"2", "3"}) {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(id).build();
            Result r = load(loader.buildLoadData(uri, 1, 1, new Options()).fetcher);
            assertTrue(r.error instanceof FileNotFoundException);
            assertEquals(null, r.data);
        }
    }

    @Test
    public void modelIsItsOwnData() {
        ModelLoader<Object, Object> loader = UnitModelLoader.Factory.getInstance().build(new MultiModelLoaderFactory());
        // The factory returns the shared singleton loader rather than building a new one.
        assertSame(UnitModelLoader.getInstance(), loader);
        StringBuilder model = new StringBuilder("m");
        assertTrue(loader.handles(model));
        // The fetcher hands back the model itself, and getDataClass reports its runtime class,
        // StringBuilder.
        DataFetcher<Object> fetcher = loader.buildLoadData(model, 1, 1, new Options()).fetcher;
        assertSame(model, load(fetcher).data);
        assertEquals(StringBuilder.class, fetcher.getDataClass());
        assertEquals(DataSource.LOCAL, fetcher.getDataSource());
    }

    @Test
    public void intArrayPoolAdapter() {
        IntegerArrayAdapter adapter = new IntegerArrayAdapter();
        int[] array = adapter.newArray(100);
        assertEquals(100, adapter.getArrayLength(array));
        // 100 ints at 4 bytes each gives the 400 bytes asserted.
        assertEquals(400, adapter.getElementSizeInBytes() * array.length);
        assertEquals("IntegerArrayPool", adapter.getTag());
    }
}
