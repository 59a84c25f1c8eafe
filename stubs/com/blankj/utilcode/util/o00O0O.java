/*
 * Stand-in for utilcode's FileUtils (obfuscated names).
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class o00O0O {
    private o00O0O() {
    }

    /** The File for a folder's path, the folders created. */
    public static File OooOoOO(String path) {
        File file = new File(path);
        file.mkdirs();
        return file;
    }
}
