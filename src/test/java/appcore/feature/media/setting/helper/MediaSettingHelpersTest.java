/*
 * Tests the ringtone and wallpaper helpers, which fetch a URL into a per-class save folder and
 * then apply the file. Also covers the live-wallpaper check and file-name parsing. Fetching
 * finishes asynchronously and reports through a ResultCallback, so tests poll with await(), which
 * also idles the main looper for posted callbacks. Local file URLs and a loopback HTTP server
 * supply the bytes; with the network off, both helpers fail before any download starts. Wallpaper
 * results are read through WallpaperManagerShadow, where the stored image width tells which file
 * was applied.
 */
package appcore.feature.media.setting.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.provider.Settings;

import com.androidphone.projects.ctseven.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import appcore.common.file.FilePathUtils;
import cui.ResultCallback;
import cui.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class MediaSettingHelpersTest {
    /** Records the outcome: "ok" or "fail". */
    static class Outcome implements ResultCallback {
        /**
         * Stays null until a callback arrives, which is what await() polls for.
         */
        String value;

        public void onSuccess() {
            value = "ok";
        }

        public void onFailure(String message) {
            // The message is ignored; only the outcome is recorded.
            value = "fail";
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s. On timeout it returns without error, so the next
        // assertion is what fails.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The file named name in owner's save folder. */
    static File saved(Class<?> owner, String name) {
        // Reads the owner's static saveDir String by reflection, so each helper's folder comes
        // from the helper itself.
        return new File((String) ReflectionHelpers.getStaticField(owner, "saveDir"), name);
    }

    private void networkOff() {
        // With no active network info, the helpers see no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    static File png(File file, int width) throws Exception {
        // Parent folders are created first, because the save folder may not exist yet.
        file.getParentFile().mkdirs();
        // The height is fixed at 2; the width is the marker a test reads back.
        ImageIO.write(new BufferedImage(width, 2, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** A file URL's target that is not there. */
    private static File gone() throws Exception {
        // Creating a temp file and deleting it gives a unique path with no file behind it.
        File file = File.createTempFile("gone", ".png");
        file.delete();
        return file;
    }

    private static int wallpaperWidth() {
        // 0 means no wallpaper image has been set.
        return WallpaperManagerShadow.image == null ? 0 : WallpaperManagerShadow.image.getWidth();
    }

    @Test
    public void fetchRingtoneDownloadsRecordsAndSetsIt() throws Exception {
        File source = File.createTempFile("tone", ".mp3");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(source.toPath(), bytes);
        // The saved copy keeps the source's file name.
        File saved = saved(RingtoneSetter.class, source.getName());
        Outcome outcome = new Outcome();
        // The record's column names are hidden strings (""), which Robolectric's SQLite-backed fake
        // MediaStore refuses; its plain recording resolver takes the record instead.
        ShadowContentResolver.registerProviderInternal("media", null);

        RingtoneSetter.fetchRingtone(source.toURI().toString(), outcome);
        await(() -> outcome.value != null);

        assertEquals("ok", outcome.value);
        // The five bytes must arrive unchanged.
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        ContentResolver resolver = app.getContentResolver();
        ShadowContentResolver.InsertStatement insert = shadowOf(resolver).getInsertStatements().get(0);
        // The record goes in under the audio content URI for the saved file's path.
        assertEquals(MediaStore.Audio.Media.getContentUriForPath(saved.getPath()), insert.getUri());
        // The ringtone setting must hold the inserted record's URI followed by /1.
        assertEquals(insert.getUri() + "/1", Settings.System.getString(resolver, Settings.System.RINGTONE));
    }

    @Test
    public void fetchRingtoneFailsWithoutNetworkOrBytes() throws Exception {
        Outcome outcome = new Outcome();
        // A source file with no bytes fails.
        RingtoneSetter.fetchRingtone(File.createTempFile("empty", ".mp3").toURI().toString(), outcome);
        await(() -> outcome.value != null);
        assertEquals("fail", outcome.value);

        Outcome unreachable = new Outcome();
        // A source path with no file behind it fails.
        RingtoneSetter.fetchRingtone(gone().toURI().toString(), unreachable);
        await(() -> unreachable.value != null);
        assertEquals("fail", unreachable.value);

        // Robolectric's own MediaStore refuses the record (its columns are hidden): insert gives null.
        File tone = File.createTempFile("refused", ".mp3");
        Files.write(tone.toPath(), new byte[] {1});
        Outcome refused = new Outcome();
        RingtoneSetter.fetchRingtone(tone.toURI().toString(), refused);
        await(() -> refused.value != null);
        assertEquals("fail", refused.value);

        File source = File.createTempFile("offline", ".mp3");
        Files.write(source.toPath(), new byte[] {1});
        networkOff();
        Outcome offline = new Outcome();
        RingtoneSetter.fetchRingtone(source.toURI().toString(), offline);
        // Offline, the failure arrives synchronously with no await. The 100 ms wait and the
        // missing saved file show that no download started in the background either.
        assertEquals("fail", offline.value);
        Thread.sleep(100);
        assertFalse(saved(RingtoneSetter.class, source.getName()).exists());
    }

    @Test
    public void setWallpaperFromUrlSetsTheSavedFileOrDownloadsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        List<Object> posted = new ArrayList<>();
        // Collects every value posted to this LiveEventBus channel during the test.
        LiveEventBus.get(StringDecoder.decode("")).observeForever(posted::add);
        // A 3-wide PNG already saved under the name that the next URL ends in.
        png(saved(WallpaperHelper.class, "saved.png"), 3);
        // The URL's file name matches the saved file, so the wallpaper is applied right away from
        // that file; the width check that follows runs without waiting.
        WallpaperHelper.setWallpaperFromUrl(activity, "http://127.0.0.1:9/saved.png", null);
        assertEquals(3, wallpaperWidth());
        ShadowLooper.idleMainLooper();
        // After the looper idles, the channel has received exactly one value, false.
        assertEquals(List.of(false), posted);

        byte[] image = Files.readAllBytes(png(File.createTempFile("new", ".png"), 5).toPath());
        // Port 0 lets the system pick a free port; the server answers every path with the 5-wide
        // PNG.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        try {
            WallpaperHelper.setWallpaperFromUrl(activity,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/img/new.png?v=2", null);
            await(() -> wallpaperWidth() == 5);
        } finally {
            server.stop(0);
        }
        assertEquals(5, wallpaperWidth());
        assertArrayEquals(image, Files.readAllBytes(saved(WallpaperHelper.class, "new.png").toPath()));
        Outcome failed = new Outcome();
        // A file URL with nothing behind it reports failure through the callback.
        WallpaperHelper.setWallpaperFromUrl(activity, gone().toURI().toString(), failed);
        await(() -> failed.value != null);
        assertEquals("fail", failed.value);

        networkOff();
        Outcome outcome = new Outcome();
        // Offline, with no saved other.png, the failure arrives synchronously.
        WallpaperHelper.setWallpaperFromUrl(activity, "http://127.0.0.1:9/other.png", outcome);
        assertEquals("fail", outcome.value);
    }

    @Test
    public void isCurrentWallpaperMatchesTheLiveWallpapersPackage() {
        // With no live wallpaper set, no package matches.
        WallpaperManagerShadow.live = null;
        assertFalse(WallpaperHelper.isCurrentWallpaper(app, app.getPackageName()));

        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.live";
        service.serviceInfo.applicationInfo = app.getApplicationInfo();
        service.serviceInfo.descriptionRes = R.string.app_name;
        WallpaperManagerShadow.live = Shadow.newInstanceOf(WallpaperInfo.class);
        // The service is set by reflection, and WallpaperInfo reports its package name from this
        // service's info.
        ReflectionHelpers.setField(WallpaperManagerShadow.live, "mService", service);

        assertTrue(WallpaperHelper.isCurrentWallpaper(app, "com.example.live"));
        assertFalse(WallpaperHelper.isCurrentWallpaper(app, app.getPackageName()));
        // With descriptionRes cleared the match still holds, so the check does not depend on the
        // description.
        service.serviceInfo.descriptionRes = 0;
        assertTrue(WallpaperHelper.isCurrentWallpaper(app, "com.example.live"));
    }

    @Test
    public void fileNameFromUrl() {
        // The name is the last path segment, with any query and fragment dropped.
        assertEquals("a.mp3", FilePathUtils.getFileNameByUrl("http://h.com/x/a.mp3"));
        assertEquals("b.jpg", FilePathUtils.getFileNameByUrl("https://h.com/y/b.jpg?size=2&t=1#top"));
    }
}
