/*
 * Runs e2, h2, j2, k4, y3 and z2 under Robolectric and checks the values the tests expect from
 * them. apk writes throwaway APK files into a temporary folder, with an APK Signing Block when
 * pairs are given. channelOf points this app's package record at such a file before calling j2.
 * signingBlockPairs passes the file's path straight to z2.
 */
package ms.bz.bd.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceFactsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /** A one-entry APK; with pairs, an APK Signing Block holding them before the central directory. */
    private File apk(Map<Integer, String> pairs) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(new byte[] {1, 2, 3});
        }
        ByteBuffer zip = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        // The 4096 spare bytes hold the block: at most 4000 bytes of pairs, plus 32 bytes of sizes
        // and magic.
        ByteBuffer apk = ByteBuffer.allocate(zip.capacity() + 4096).order(ByteOrder.LITTLE_ENDIAN);
        // The zip is closed first, so its End of Central Directory record is complete. With no
        // archive comment, that record is the last 22 bytes, and the central directory offset sits
        // at its byte 16, which is capacity - 6.
        int cd = zip.getInt(zip.capacity() - 6);
        apk.put(zip.array(), 0, cd);
        if (pairs != null) {
            ByteBuffer block = ByteBuffer.allocate(4000).order(ByteOrder.LITTLE_ENDIAN);
            for (Map.Entry<Integer, String> pair : pairs.entrySet()) {
                byte[] value = pair.getValue().getBytes(StandardCharsets.UTF_8);
                // Each pair is a uint64 length, then the 4-byte id, then the value; the length
                // covers the id and the value, so "one" gives 7.
                block.putLong(value.length + 4).putInt(pair.getKey()).put(value);
            }
            // The block size counts everything after the first size field: the pairs, the repeated
            // 8-byte size and the 16-byte magic, hence the added 24.
            long size = block.position() + 24;
            apk.putLong(size).put(block.array(), 0, block.position()).putLong(size)
                    .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        }
        int newCd = apk.position();
        // Copies the central directory and its end record after the block. It then rewrites the
        // offset field 6 bytes before the end so that it points at the moved directory. Without a
        // block, newCd equals cd.
        apk.put(zip.array(), cd, zip.capacity() - cd).putInt(apk.position() - 6, newCd);
        File file = folder.newFile();
        Files.write(file.toPath(), Arrays.copyOf(apk.array(), apk.position()));
        return file;
    }

    private Object channelOf(File apk) throws Throwable {
        // Robolectric's mutable package info for this app; setting sourceDir makes the app's
        // ApplicationInfo give the built file as its APK path.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.sourceDir = apk.getPath();
        return new j2().OooO0O0(0, 0, null, null);
    }

    @Test
    public void versionName() throws Throwable {
        assertEquals("1.0", new e2().OooO0O0(0, 0, null, null));
    }

    @Test
    public void permissionCheck() throws Throwable {
        String pkg = context.getPackageName();
        assertEquals("", new h2().OooO0O0(0, 0, "android.permission.INTERNET", pkg));
        assertNull(new h2().OooO0O0(0, 0, "android.permission.CAMERA", pkg));
    }

    @Test
    public void channelFromSigningBlock() throws Throwable {
        // The JSON keys are hidden strings, read as given (""): the "" entry is read for both
        // halves, with the (hidden, "") separator between them.
        Map<Integer, String> pairs = new LinkedHashMap<>();
        pairs.put(0x7109871a, "signature");
        pairs.put(1903654775, "{\"\":\"store\"}");
        assertEquals("storestore", channelOf(apk(pairs)));
        assertEquals("", channelOf(apk(null)));
    }

    @Test
    public void hiddenNamesRunToFallbacks() throws Throwable {
        assertEquals("0", new k4().OooO0O0(0, 0, null, null));
        assertEquals(Boolean.FALSE, new y3().OooO0O0(0, 0, null, null));
    }

    @Test
    public void signingBlockPairs() throws Exception {
        assertNull(z2.OooO00o(apk(null).getPath()));
        Map<Integer, String> pairs = new LinkedHashMap<>();
        pairs.put(1, "one");
        pairs.put(0x42726577, "");
        pairs.put(1903654775, "{\"channel\":\"ü\"}");
        assertEquals(pairs, z2.OooO00o(apk(pairs).getPath()));
    }
}
