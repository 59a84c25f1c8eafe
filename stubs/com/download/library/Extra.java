/*
 * Stand-in for the downloader's download extra (com.download.library): the URL and its file.
 */
package com.download.library;

import java.io.File;

public class Extra {
    public final String url;
    public final File file;

    public Extra(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
