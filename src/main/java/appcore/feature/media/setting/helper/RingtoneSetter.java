/*
 * Downloads an audio file into a fixed folder under the app's external files path, then makes it
 * the phone's default ringtone through MediaStore and RingtoneManager. fetchRingtone checks
 * connectivity and calls downloadRingtone, whose listener inspects the finished file and passes a
 * non-empty one to setRingtone. setRingtone picks a path by SDK level: before Android 10 it
 * replaces any existing audio row for the file and rewrites the ringtone, notification and alarm
 * defaults; from Android 10 it inserts a fresh row and sets only the ringtone. Outcomes go to a
 * ResultCallback, and every use of the callback tolerates null.
 */
package appcore.feature.media.setting.helper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.FileUtils;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.download.library.ResourceRequest;

import cui.ResultCallback;
import cui.StringDecoder;

import appcore.common.file.FilePathUtils;

import appcore.base.app.context.AppContextHolder;

import java.io.File;

public class RingtoneSetter {
    private static final String placeholder = "";
    /**
     * Built once at class load from the external files path plus the package name, so the download
     * folder cannot change while the process runs.
     */
    private static final String saveDir = PathUtils.getExternalAppFilesPath() + StringDecoder.decode("") + AppUtils.getAppPackageName() + StringDecoder.decode("");

    public static String getPlaceholder() {
        return placeholder;
    }

    // 下载并设置铃声
    public static void downloadRingtone(final String url, final String fileName, final ResultCallback callback) throws Exception {
        // Only builds and enqueues the request; the ringtone is set later, from the listener's
        // onResult, so nothing is applied yet when this method returns.
        ResourceRequest.with(AppContextHolder.getContext())
                .target(new File(FileUtils.getFileByPath(saveDir), fileName))//保存路径
                .setUniquePath(false)
                .setForceDownload(true)
                .url(url)//下载的url
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                        super.onProgress(url, downloaded, length, usedTime);
                        RingtoneSetter.getPlaceholder();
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
                        // The outcome is judged only from the file at the reported path; the
                        // throwable is never inspected, and every branch still returns the
                        // adapter's default onResult value.
                        File file = new File(path.getPath());
                        if (!file.exists()) {
                            // 下载失败
                            if (callback != null)
                                callback.onFailure(StringDecoder.decode(""));
                            return super.onResult(throwable, path, url, downloadInfo);
                        }
                        // A file that exists but holds 0 bytes counts as a failed download; only
                        // fileSize > 0 reaches setRingtone.
                        long fileSize = file.length();
                        RingtoneSetter.getPlaceholder();
                        new StringBuilder().append(StringDecoder.decode("")).append(fileName)
                                .append(StringDecoder.decode(""));
                        RingtoneSetter.getPlaceholder();
                        new StringBuilder().append(StringDecoder.decode("")).append(path)
                                .append(StringDecoder.decode("")).append(url)
                                .append(StringDecoder.decode("")).append(fileSize)
                                .append(StringDecoder.decode("")).append(path.getPath())
                                .append(StringDecoder.decode("")).append(file.getName());
                        // 判断是否下载成功
                        boolean isSuccess = fileSize > 0;
                        // 下载成功
                        if (isSuccess) {
                            // On Android 10 and above the MediaStore insert is not wrapped, so its
                            // exception surfaces here and becomes onFailure with the exception
                            // message.
                            try {
                                // 设置来电铃声
                                setRingtone(file, path.getPath(), callback);
                            } catch (Exception e) {
                                // 设置来电铃声失败
                                if (callback != null)
                                    callback.onFailure(e.getMessage());
                                e.printStackTrace();
                            }
                        } else {
                            // 下载失败
                            if (callback != null)
                                callback.onFailure(StringDecoder.decode(""));
                        }
                        return super.onResult(throwable, path, url, downloadInfo);
                    }
                });
    }

    // 查询媒体记录中的名称
    private static String queryDisplayName(Uri uri,ContentResolver resolver){
        // Takes the single projected column from the first row; setRingtonePreQ calls this only
        // after a non-null insert result.
        String[] columns = new String[]{StringDecoder.decode("")};
        Cursor cursor = resolver.query(uri, columns, null, null, null);
        cursor.moveToFirst();
        String title = cursor.getString(cursor.getColumnIndex(columns[0]));
        cursor.close();
        return title;
    }

    // 下载铃声
    public static void fetchRingtone(String url, final ResultCallback callback) {
        String fileName = FilePathUtils.getFileNameByUrl(url);
        String filePath = FilePathUtils.getFilePath(saveDir, fileName);
        new StringBuilder().append(StringDecoder.decode("")).append(fileName)
                .append(StringDecoder.decode("")).append(filePath);
        new StringBuilder().append(StringDecoder.decode("")).append(fileName)
                .append(StringDecoder.decode(""));
        // No local copy is checked, so every call needs the network; offline, it fails at once
        // without building a request.
        if (!NetworkUtils.isConnected()) {
            if (callback != null)
                callback.onFailure(StringDecoder.decode(""));
            return;
        }
        // 使用文件下载框架直接下载铃声
        try {
            // Catches exceptions thrown while the request is built and enqueued; the listener
            // reports its own failures through the same callback.
            downloadRingtone(url, fileName, callback);
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(e.getMessage());
            }
            e.printStackTrace();
        }
    }

    // 设置来电铃声
    public static void setRingtone(File file, String path, ResultCallback callback) throws Exception {
        // The path argument is used only below Android 10, and that branch always asks for
        // TYPE_RINGTONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上
            setRingtoneQ(AppContextHolder.getContext(), file, file.getName(), callback);
        } else {
            // Android 10 以下
            setRingtonePreQ(AppContextHolder.getContext(), RingtoneManager.TYPE_RINGTONE, path, file.getName(), callback);
        }
    }

    /**
     * 适用于 Android 10 以下
     */
    private static void setRingtonePreQ(Context context, int type, String path, String oldDisplayName, ResultCallback callback) throws Exception {
        //获取当前的铃声uri
        Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        //获取当前的通知uri
        Uri notificationUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        //获取当前的闹钟uri
        Uri alarmUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM);

        // The three current defaults are read before any MediaStore change, so they can later be
        // compared with the row being replaced.
        File oldFile = new File(path);

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), oldFile.getAbsolutePath());
        values.put(StringDecoder.decode(""), oldDisplayName);
        values.put(StringDecoder.decode(""), StringDecoder.decode(""));

        values.put(StringDecoder.decode(""), true);
        values.put(StringDecoder.decode(""), true);
        values.put(StringDecoder.decode(""), true);
        values.put(StringDecoder.decode(""), true);

        //获取音频媒体库的uri
        Uri oldFileUri = MediaStore.Audio.Media.getContentUriForPath(oldFile.getAbsolutePath());
        // realPath keeps its empty value when no existing row matches, and newUri stays null if
        // insert returns null; the check after the try block reports that as failure.
        String realPath="";
        Uri newUri = null;
        try {
            //查询媒体库中该文件的已有记录
            Cursor cursor = context.getContentResolver().query(oldFileUri, null,
                    StringDecoder.decode(""), new String[]{path}, null);
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(StringDecoder.decode(""));
                realPath = cursor.getString(index);
            }
            cursor.close();
            // Removing rows for the absolute path before inserting keeps the same file from being
            // listed twice.
            StringDecoder.decode("");
            //先删除旧的媒体库记录
            context.getContentResolver().delete(oldFileUri, StringDecoder.decode("")
                    + oldFile.getAbsolutePath() + StringDecoder.decode(""), null);
            //写入新的媒体库记录
            newUri = context.getContentResolver().insert(oldFileUri, values);
        } catch (Exception e) {
            // Any exception from query, delete or insert ends the method here with onFailure and
            // is not rethrown, so setRingtone's caller sees none from this path.
            if (callback != null) {
                callback.onFailure(e.getMessage());
            }
            e.printStackTrace();
            return;
        }
        String title = newUri != null ? queryDisplayName(newUri, context.getContentResolver()) : "";
        new StringBuilder().append(StringDecoder.decode("")).append(title);
        if (newUri != null) {
            // 设置成功
            String ringtoneOldTitle = ringtoneUri != null ? ringtoneUri.getLastPathSegment() : "";
            // A null default gives an empty title instead of null, so the equals calls below
            // cannot throw.
            String notificationOldTitle = notificationUri != null ? notificationUri.getLastPathSegment() : "";
            String alarmOldTitle = alarmUri != null ? alarmUri.getLastPathSegment() : "";
            //将新记录设为所选类型的默认铃声
            ringtoneUri = type == RingtoneManager.TYPE_RINGTONE || ringtoneOldTitle.equals(realPath) ? newUri : ringtoneUri;
            // A default moves to newUri when it is the requested type, or when its old URI's last
            // path segment equals realPath; with TYPE_RINGTONE, a notification default ending in
            // 57 moves too only if realPath is "57".
            notificationUri = type == RingtoneManager.TYPE_NOTIFICATION || notificationOldTitle.equals(realPath) ? newUri : notificationUri;
            alarmUri = type == RingtoneManager.TYPE_ALARM || alarmOldTitle.equals(realPath) ? newUri : alarmUri;

            // All three defaults are written back, unchanged ones with their earlier value, which
            // may be null.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringtoneUri);
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, notificationUri);
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, alarmUri);
            if (callback != null)
                callback.onSuccess();
            switch (type) {
                case RingtoneManager.TYPE_RINGTONE:
                    StringDecoder.decode("");
                    break;
                case RingtoneManager.TYPE_NOTIFICATION:
                    StringDecoder.decode("");
                    break;
                case RingtoneManager.TYPE_ALARM:
                    StringDecoder.decode("");
                    break;
            }
        }else{
            // 设置失败
            if (callback != null)
                callback.onFailure(StringDecoder.decode(""));
        }
    }

    /**
     * 适用于 Android 10 及以上
     */
    private static void setRingtoneQ(Context context, File from, String displayName, ResultCallback callback) throws Exception {
        StringDecoder.decode("");
        // 创建一个用于写入媒体库的 ContentValues 对象
        ContentValues values = new ContentValues();
        // Nothing is deleted first, so each call inserts a new record; it carries the absolute
        // path, displayName put twice, saveDir, and one boolean set true with three false.
        values.put(StringDecoder.decode(""), from.getAbsolutePath());
        values.put(StringDecoder.decode(""), displayName);
        values.put(StringDecoder.decode(""), StringDecoder.decode(""));
        values.put(StringDecoder.decode(""), displayName);

        values.put(StringDecoder.decode(""), saveDir);
        values.put(StringDecoder.decode(""), true);
        values.put(StringDecoder.decode(""), false);
        values.put(StringDecoder.decode(""), false);
        values.put(StringDecoder.decode(""), false);

        // 根据文件路径获得媒体库uri
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(from.getAbsolutePath());
        // 添加一条媒体库记录
        Uri newUri = context.getContentResolver().insert(uri, values);
        // A null insert result is reported as failure; an exception from insert propagates through
        // setRingtone to the download listener.
        if (newUri == null) {
            // 设置失败
            if (callback != null)
                callback.onFailure(StringDecoder.decode(""));
            return;
        }
        // Only the ringtone default changes; notification and alarm keep their current values.
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
        if (callback != null)
            callback.onSuccess();
    }

    private void idleStepOne() { for (int i = 0; i < 44; i++) {} idleStepFour(); }

    /**
     * Returns the runtime simple name twice, e.g. "RingtoneSetter" becomes
     * "RingtoneSetterRingtoneSetter"; an empty name, as for anonymous subclasses, stays empty.
     */
    public String simpleNameTwice() { String cls = getClass().getSimpleName(); return cls.isEmpty() ? cls : cls + cls; }

    public void idleStepTwo() { for (int i = 0; i < 35; i++) {} idleStepFour(); }

    private void idleStepThree() { for (int i = 0; i < 72; i++) {} }

    private void idleStepFour() { for (int i = 0; i < 82; i++) {} }
}
