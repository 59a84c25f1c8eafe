/*
 * Stand-in for the file downloader library com.download.library (ResourceRequest): a request
 * copies the URL's bytes (http or file URL) into the target file on a worker thread and reports
 * start, progress and the result to its DownloadListenerAdapter on the main thread.
 */
package com.download.library;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ResourceRequest {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "download");
        thread.setDaemon(true);
        return thread;
    });
    private File target;
    private String url;

    private ResourceRequest() {
    }

    /** A new download request. */
    public static ResourceRequest with(Context context) {
        return new ResourceRequest();
    }

    /** The file to write. */
    public ResourceRequest target(File file) {
        target = file;
        return this;
    }

    /** Unique path: the stand-in always writes the target itself. */
    public ResourceRequest setUniquePath(boolean unique) {
        return this;
    }

    /** Forced download: the stand-in always downloads. */
    public ResourceRequest setForceDownload(boolean force) {
        return this;
    }

    /** The URL to download. */
    public ResourceRequest url(String link) {
        url = link;
        return this;
    }

    /** Starts the download. */
    public void enqueue(DownloadListenerAdapter listener) {
        WORKER.execute(() -> download(listener));
    }

    private void download(DownloadListenerAdapter listener) {
        Extra info = new Extra(url, target);
        long begin = System.currentTimeMillis();
        Throwable error = null;
        try {
            target.getParentFile().mkdirs();
            URLConnection connection = new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                long length = connection.getContentLengthLong();
                String type = connection.getContentType();
                String disposition = connection.getHeaderField("Content-Disposition");
                String agent = System.getProperty("http.agent");
                ThreadUtils.runOnUiThread(() -> listener.onStart(url, agent, disposition, type, length, info));
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long downloaded = done, used = System.currentTimeMillis() - begin;
                    ThreadUtils.runOnUiThread(() -> listener.onProgress(url, downloaded, length, used));
                }
            }
        } catch (Exception e) {
            error = e;
            target.delete();
        }
        Throwable result = error;
        ThreadUtils.runOnUiThread(() -> listener.onResult(result, Uri.fromFile(target), url, info));
    }
}
