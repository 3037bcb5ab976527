/*
 * Downloads an APK through the system DownloadManager and installs it when a download completes.
 * Each start registers a completion receiver, then asks for external storage write permission
 * under request code 300. A grant enqueues the download to a fixed file in the public Downloads
 * folder, and a denial stops the service. On completion, install checks that the file has this
 * app's package name and signatures before launching the system installer, and the service then
 * stops itself.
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
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class DownLoadService extends Service {

    /**
     * The static helpers clearApk and install find the file only by this name, so it must match
     * the destination set in startDownload.
     */
    private static String apkName = "east_apkName.apk";
    private String downloadUrl = "https://res.app-vendor.example/apps/app-release.apk";
    private DownloadManager downloadManager;
    private long enqueue;
    private BroadcastReceiver receiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without this, a repeated start would leave a second receiver registered and install
        // would run twice per completion.
        if (receiver != null) unregisterReceiver(receiver);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //下载完成后 安装
                install(context);
                stopSelf();
            }
        };
        // Registered before the permission request, so the receiver is already listening once a
        // grant enqueues the download.
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        AndPermission.with(this).requestCode(300).permission(new String[]{Manifest.permission
                .WRITE_EXTERNAL_STORAGE}).callback(this).start();
        return Service.START_STICKY;
    }

    /**
     * AndPermission calls this through callback(this) when request 300 is granted.
     */
    @PermissionYes(300)
    private void getPermissionYes(List<String> person) {
        startDownload(downloadUrl);
    }

    /**
     * 真正开始下载的地方
     *
     * @param url 开始下载
     */
    private void startDownload(String url) {
        // Removing the old file keeps install from finding a leftover package under apkName.
        clearApk(this);//开始下载前先清除一次老的apk文件
        //使用系统DownloadManager
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setVisibleInDownloadsUi(true);//显示在系统下载列表
        request.setMimeType("application/vnd.android.package-archive");//设置文件类型
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);//设置目录文件名
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//显示下载通知条
        request.setTitle("下载新版本");
        enqueue = downloadManager.enqueue(request);//加入到下载队列
    }

    /**
     * 获取下载进度  不管什么时候主动调用，随便都可以，实时获取进度
     */
    public int getProgress(long enqueue) {
        // The percentage is bytes so far over total bytes, times 100, truncated: 2,500,000 of
        // 10,000,000 gives 25. It stays 0 when no row matches the id. downloadManager is assigned
        // only in startDownload, so that call must come first.
        int progress = 0;//下载百分比 0-100
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(enqueue);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                long bytesSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));//已经下载大小
                long totalSize = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));//全部大小
                progress = (int) ((bytesSoFar * 1.0f / totalSize) * 100);
            }
        } finally {
            // Closing in finally releases the cursor even if a column lookup throws.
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
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(directory, apkName);
        // Returns without launching anything unless the archive carries this app's package name
        // and the same signatures.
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
    private static boolean isSignedLikeThisApp(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        // Reads the package name and signatures directly from the file; null means it is missing
        // or could not be parsed as an APK.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element, so they must
            // hold the same signatures in the same order.
            return Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    @PermissionNo(300)
    private void getPermissionNo(List<String> person) {
        stopSelf();
    }


}
