/*
 * Tells whether anything, a file or a folder, exists at a path.
 */
package appcore.common.file;

import java.io.File;

public final class FileCheckUtils {
    private FileCheckUtils() {
    }

    public static boolean isFileExists(String path) {
        return new File(path).exists();
    }
}
