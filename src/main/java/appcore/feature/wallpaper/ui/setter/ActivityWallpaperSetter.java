/*
 * Sets the device wallpaper from an image file at a path and only logs a failure.
 */
package appcore.feature.wallpaper.ui.setter;

import android.app.Activity;
import android.app.WallpaperManager;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ActivityWallpaperSetter {
    private static final String TAG = "ActivityWallpaperSetter";

    private ActivityWallpaperSetter() {
    }

    /** Sets the image file at path as the wallpaper. */
    public static void setWallpaper(Activity activity, String path) {
        // try-with-resources closes the stream after setStream reads it, and also when setStream
        // throws.
        try (InputStream in = new FileInputStream(path)) {
            WallpaperManager.getInstance(activity).setStream(in);
        } catch (IOException e) {
            // A missing file or a failed set is only logged, and the caller is not told.
            Log.e(TAG, "setWallpaper " + path, e);
        }
    }
}
