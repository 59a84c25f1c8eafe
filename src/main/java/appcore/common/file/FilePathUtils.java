/*
 * Splits file names out of URLs and joins a folder and a name into a file path.
 */
package appcore.common.file;

import android.net.Uri;

import java.io.File;
import java.util.List;

public final class FilePathUtils {
    private FilePathUtils() {
    }

    /** The file name a URL ends in, without its query; "" when it has no path. */
    public static String getFileNameByUrl(String url) {
        // A path /a/b.mp3 with query x=1 gives the segments a and b.mp3, so the result is b.mp3;
        // the query never appears in a segment.
        List<String> segments = Uri.parse(url).getPathSegments();
        return segments.isEmpty() ? "" : segments.get(segments.size() - 1);
    }

    /** The path of a file named name in folder dir. */
    public static String getFilePath(String dir, String name) {
        return new File(dir, name).getPath();
    }
}
