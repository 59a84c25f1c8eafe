/*
 * Robolectric shadow for WallpaperManager that keeps its state in two static fields shared by
 * every instance: setStream decodes the stream into image and answers 1, and getWallpaperInfo
 * returns whatever live holds, so both persist until something reassigns them.
 */
package appcore.feature.media.setting.helper;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;

/** Robolectric 4.18.1's ShadowWallpaperManager fails to load on SDK 35 (it names SDK 36's
 * WallpaperDescription); this one, registered in robolectric.properties for every run, keeps the
 * wallpaper set and answers the live wallpaper set on it. */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    static Bitmap image;
    static WallpaperInfo live;

    @Implementation
    protected int setStream(InputStream data, Rect crop, boolean backup, int which) {
        // The crop, backup and which arguments are ignored, and a stream BitmapFactory cannot
        // decode leaves image null.
        image = BitmapFactory.decodeStream(data);
        return 1;
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return live;
    }
}
