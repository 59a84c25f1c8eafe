/*
 * Downloads an image from a URL into a fixed folder under the app's external files path and hands
 * the local path to ActivityWallpaperSetter; it also checks whether a live wallpaper from a given
 * package is active. setWallpaperFromUrl applies a file already present at the target path,
 * otherwise checks connectivity and calls downloadWallpaper, whose listener applies a non-empty
 * file. The ResultCallback only ever receives failures; a successful apply is not reported through
 * it.
 */
package appcore.feature.media.setting.helper;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileUtils;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.download.library.ResourceRequest;
import com.jeremyliao.liveeventbus.LiveEventBus;

import cui.ResultCallback;
import cui.StringDecoder;

import appcore.common.file.FileCheckUtils;
import appcore.common.file.FilePathUtils;

import appcore.base.app.context.AppContextHolder;

import java.io.File;

import appcore.feature.wallpaper.ui.setter.ActivityWallpaperSetter;

public class WallpaperHelper {
    public static final String tagName = StringDecoder.decode("");
    private static final String className = WallpaperHelper.class.getSimpleName();
    /**
     * Built once at class load; the existence check and the download target both sit under this
     * folder.
     */
    private static final String saveDir = PathUtils.getExternalAppFilesPath() + StringDecoder.decode("") + AppUtils.getAppPackageName() + StringDecoder.decode("");

    public static String getClassName() {
        return className;
    }

    /**
     * 设置壁纸
     */
    public static void setWallpaper(Activity activity, String path) {
        // Applies a local file directly, with no download and no callback.
        applyWallpaper(activity, path);
    }

    /**
     * 下载壁纸，然后设置为桌面壁纸
     */
    private static void downloadWallpaper(final Activity activity, final String url, final String fileName, final ResultCallback callback) throws Exception {
        ResourceRequest.with(AppContextHolder.getContext())
                .target(new File(FileUtils.getFileByPath(saveDir), fileName))//保存路径
                .setUniquePath(false)
                .setForceDownload(true)
                .url(url)//下载的url
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                        super.onProgress(url, downloaded, length, usedTime);
                        WallpaperHelper.getClassName();
                        new StringBuilder().append(StringDecoder.decode("")).append(downloaded)
                                .append(StringDecoder.decode("")).append(url);
                    }

                    @Override
                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength, Extra downloadInfo) {
                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, downloadInfo);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra downloadInfo) {
                        // The outcome depends on the file alone: a missing file or a 0-byte file
                        // is reported as failure, and the throwable is not inspected.
                        final File file = new File(path.getPath());
                        if (!file.exists()) {
                            WallpaperHelper.getClassName();
                            new StringBuilder().append(StringDecoder.decode("")).append(url);
                            if (callback != null) {
                                callback.onFailure(StringDecoder.decode(""));
                            }
                            return super.onResult(throwable, path, url, downloadInfo);
                        }
                        long fileSize = file.length();
                        WallpaperHelper.getClassName();
                        new StringBuilder().append(StringDecoder.decode("")).append(path)
                                .append(StringDecoder.decode("")).append(url)
                                .append(StringDecoder.decode("")).append(fileSize)
                                .append(StringDecoder.decode("")).append(path.getPath())
                                .append(StringDecoder.decode("")).append(file.getName());
                        // 判断是否下载成功
                        boolean isSuccess = fileSize > 0;
                        // Success goes through setWallpaper, which takes no callback, so the
                        // caller hears nothing on this branch.
                        if (isSuccess) {
                            // 设置为桌面壁纸
                            WallpaperHelper.setWallpaper(activity, path.getPath());
                        } else {
                            // 下载失败
                            if (callback != null) {
                                callback.onFailure(StringDecoder.decode(""));
                            }
                        }
                        return super.onResult(throwable, path, url, downloadInfo);
                    }
                });
    }

    /**
     * 是否是当前壁纸
     */
    public static boolean isCurrentWallpaper(Context context, String packageName) {
        // getWallpaperInfo returns null when the current wallpaper is not a live wallpaper, so
        // that case gives false without comparing names.
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
        if (wallpaperInfo != null) {
            String packageNameNow = wallpaperInfo.getPackageName();
            CharSequence description = null;
            // A missing description resource is ignored; the result depends on the package name
            // alone.
            try {
                description = wallpaperInfo.loadDescription(Utils.getApp().getPackageManager());
            } catch (Resources.NotFoundException e) {
                // 没有描述
            }
            new StringBuilder().append(StringDecoder.decode("")).append(packageNameNow)
                    .append(StringDecoder.decode("")).append(description);
            return packageNameNow.equals(packageName);
        }
        return false;
    }

    /*
     * 通过 ActivityWallpaperSetter 设置壁纸
     */
    private static void applyWallpaper(Activity activity, String path) {
        ActivityWallpaperSetter.setWallpaper(activity ,path);
    }

    /**
     * 设置壁纸，本地已有文件时直接设置，否则先下载
     */
    public static void setWallpaperFromUrl(final Activity activity, final String url, final ResultCallback callback) {
        String fileName = FilePathUtils.getFileNameByUrl(url);
        String filePath = FilePathUtils.getFilePath(saveDir, fileName);
        // An existing file is applied without network access, and the LiveEventBus post of false
        // happens only on this branch, not after a download.
        if (FileCheckUtils.isFileExists(filePath)) {
            LiveEventBus.get(StringDecoder.decode("")).post(false);
            applyWallpaper(activity, filePath);
        } else {
            // Offline with no local copy, the call fails immediately, before any request is built.
            if (!NetworkUtils.isConnected()) {
                if (callback != null)
                    callback.onFailure(StringDecoder.decode(""));
                return;
            }
            try {
                downloadWallpaper(activity, url, fileName, callback);
            } catch (Exception e) {
                // Unlike the ringtone flow, the exception message is dropped and a fixed failure
                // message is passed instead.
                if (callback != null)
                    callback.onFailure(StringDecoder.decode(""));
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the runtime simple name twice, e.g. "WallpaperHelper" becomes
     * "WallpaperHelperWallpaperHelper"; an empty name stays empty.
     */
    public String simpleNameTwice() { String cls = getClass().getSimpleName(); return cls.isEmpty() ? cls : cls + cls; }

    public void idleStepFive() { for (int i = 0; i < 69; i++) {} idleStepEight(); }

    private void idleStepSix() { for (int i = 0; i < 61; i++) {} }

    private void idleStepSeven() { for (int i = 0; i < 35; i++) {} }

    public void idleStepEight() { for (int i = 0; i < 18; i++) {} }
}
