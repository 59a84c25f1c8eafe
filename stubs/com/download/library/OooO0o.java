/*
 * Stand-in for the file downloader library com.download.library (obfuscated names): a request
 * copies the URL's bytes (http or file URL) into the target file on a worker thread and reports
 * start, progress and the result to its OooO listener on the main thread.
 */
package com.download.library;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.o0000O00;

import cui.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class OooO0o {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "download");
        thread.setDaemon(true);
        return thread;
    });
    private File target;
    private String url;

    private OooO0o() {
    }

    /** A new download request. */
    public static OooO0o OooOOo0(Context context) {
        return new OooO0o();
    }

    /** The file to write. */
    public OooO0o OooOoo(File file) {
        target = file;
        return this;
    }

    /** Unique path: the stand-in always writes the target itself. */
    public OooO0o OooOoo0(boolean unique) {
        return this;
    }

    /** Forced download: the stand-in always downloads. */
    public OooO0o OooOo0(boolean force) {
        return this;
    }

    /** The URL to download. */
    public OooO0o Oooo00o(String link) {
        url = link;
        return this;
    }

    /** Starts the download. */
    public void OooO0o(OooO listener) {
        WORKER.execute(() -> download(listener));
    }

    private void download(OooO listener) {
        DownloadInfo info = new DownloadInfo(url, target);
        long begin = System.currentTimeMillis();
        Throwable error = null;
        try {
            URLConnection connection = new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                long length = connection.getContentLengthLong();
                String type = connection.getContentType();
                String disposition = connection.getHeaderField("Content-Disposition");
                String agent = System.getProperty("http.agent");
                o0000O00.o00oO0o(() -> listener.onStart(url, agent, disposition, type, length, info));
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long downloaded = done, used = System.currentTimeMillis() - begin;
                    o0000O00.o00oO0o(() -> listener.onProgress(url, downloaded, length, used));
                }
            }
        } catch (Exception e) {
            error = e;
            target.delete();
        }
        Throwable result = error;
        o0000O00.o00oO0o(() -> listener.onResult(result, Uri.fromFile(target), url, info));
    }
}
