/*
 * Stand-in for the downloader's download info (com.download.library): the URL and its file.
 */
package cui;

import java.io.File;

public class DownloadInfo {
    public final String url;
    public final File file;

    public DownloadInfo(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
