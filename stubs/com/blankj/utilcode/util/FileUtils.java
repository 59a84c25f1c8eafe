/*
 * Stand-in for utilcode's FileUtils.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** The File for a path. */
    public static File getFileByPath(String path) {
        // A blank path gives a File here and null throws; utilcode returns null for both.
        return new File(path);
    }
}
