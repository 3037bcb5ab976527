/*
 * Bound version of the APK updater, which downloads through DownloadManager, installs on
 * completion and gives clients the service itself through LocalBinder. onCreate registers the
 * completion receiver and requests storage permission once per service instance. A grant enqueues
 * the default URL, and bound clients may call startDownload with their own URL and poll
 * getProgress. install sets a first-install flag, checks package name and signatures, then opens
 * the system installer. When the last client unbinds, the tracked download is removed from
 * DownloadManager.
 */
package com.garlaren.east.eastapplication.service;

import android.Manifest;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class UpdateApkService extends Service {

    /**
     * clearApk, startDownload and install use this name to reach the same file in the public
     * Downloads folder.
     */
    private static String apkName = "east_apkName.apk";
    private String downloadUrl = "https://res.app-vendor.example/apps/app-release.apk";

    private DownloadManager downloadManager;
    private BroadcastReceiver receiver;
    private UpdateApkService.LocalBinder localBinder;
    private long downloadId;

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same LocalBinder, so all clients reach this one service instance.
        return localBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before any onBind, so the binder exists before it is handed out.
        localBinder = new LocalBinder();
        // Like DownLoadService, this receiver reacts to any completed download, not just downloadId.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //下载完成后 安装
                install(context);
                stopSelf();
            }
        };
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Requested here rather than in onBind, so the prompt runs once per service instance
        // however many clients bind.
        AndPermission.with(this).requestCode(300).permission(new String[]{Manifest.permission
                .WRITE_EXTERNAL_STORAGE}).callback(this).start();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }


    @PermissionYes(300)
    private void getPermissionYes(List<String> grantedPermissions) {
        // A later client call to startDownload replaces downloadId. From then on, getProgress and
        // onUnbind follow only the newest download.
        startDownload(downloadUrl);
    }

    /**
     * 供外部组件调用的开始下载 方法
     */
    public long startDownload(String url) {
        // Removing the old file keeps install from picking up a leftover package under apkName.
        clearApk(this);//开始下载前先清除一次老的apk文件
        //使用系统DownloadManager
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setVisibleInDownloadsUi(true);//显示在系统下载列表
        request.setMimeType("application/vnd.android.package-archive");//设置文件类型
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);//设置目录文件名
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//显示下载通知条
        request.setTitle("下载新版本");
        downloadId = downloadManager.enqueue(request);//加入到下载队列
        // Returning the id lets a bound caller follow this download itself.
        return downloadId;
    }

    /**
     * 获取下载进度  不管什么时候主动调用，随便都可以，实时获取进度
     */
    public int getProgress() {
        // Requires startDownload to have run, since downloadManager is null until then. Returns 0
        // when downloadId matches no row.
        int progress = 0;//下载百分比 0-100
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                long bytesSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));//已经下载大小
                long totalSize = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));//全部大小
                // For example, 3,000,000 of 12,000,000 bytes gives 25, truncated rather than
                // rounded.
                progress = (int) ((bytesSoFar * 1.0f / totalSize) * 100);
            }
        } finally {
            // Closed in finally so the cursor is released even if a column lookup throws.
            if (cursor != null) cursor.close();
        }
        return progress;
    }

    /**
     * 应该在合适的地方调用，删除老的安装包
     */
    public static File clearApk(Context context) {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(directory, apkName);
        if (file.exists()) file.delete();
        return file;
    }

    /**
     * 当下载完成后调用，安装应用（底层应广播自动调用）
     */
    public static void install(Context context) {
        // The flag is set before verification, so it is true even when installation is then
        // skipped.
        EnterpriseInfo.getInstance().setFirstInstall(true);
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(directory, apkName);
        AppLog.logError("====下载后App本地路径====：", file.getAbsolutePath());
        // Returns without launching anything unless package name and signatures match this app.
        if (!isSignedLikeThisApp(context, file)) {
            return;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri fileUri = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, "com.garlaren.east.eastapplication.FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
        } else {
            fileUri = Uri.fromFile(file);
            intent.setAction(Intent.ACTION_VIEW);
        }
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 安装包须与当前应用包名相同且签名一致
     */
    public static boolean isSignedLikeThisApp(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        // A null result, missing signatures or a different package name rejects the file.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    @PermissionNo(300)
    private void getPermissionNo(List<String> deniedPermissions) {
        stopSelf();
    }


    /**
     * Super returns false, so onRebind is not called when clients bind again.
     */
    @Override//当绑定服务的所有组件解绑后 解绑时调用
    public boolean onUnbind(Intent intent) {
        // 下载尚未开始（权限未授予）时没有可移除的任务
        if (downloadManager != null) {
            // DownloadManager.remove cancels the download if it is still running and deletes its
            // file.
            downloadManager.remove(downloadId);
        }
        return super.onUnbind(intent);
    }

    //内部类
    public class LocalBinder extends Binder {

        public UpdateApkService getService() {
            return UpdateApkService.this;
        }
    }

}
