/*
 * Offers an app update in two steps: showUpdateDialog asks the user, and confirming calls
 * showDownloadDialog, which shows a progress dialog. On API 23 and above it binds UpdateApkService
 * and a thread polls its progress into the bar; below that, startDownload streams apkUrl into
 * apkFilePath itself. Both threads share progress and the downloading flag, which the cancel
 * button clears, and report to the UI through handler codes 1 to 4. installApk is reached only
 * through code 2, which only startDownload sends; it marks a reinstall, checks the file's
 * signature and opens the system installer.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.service.UpdateApkService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 软件升级检查类
 */
public class AppUpdater {
    private Context context;

    private ProgressBar progressBar;// 更新文件下载时进度 条
    private AlertDialog updateDialog, progressDialog;
    private int progress;
    private Intent serviceIntent;
    private UpdateApkService updateService;

    /**
     * Read when the instance is created; the APK always goes to one fixed file under updateAPK in
     * the external storage root, and each download overwrites it.
     */
    private String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    private String apkUrl = "https://res.example/apps/app-release.apk";
    private final String apkDirectory = storageDir + "/updateAPK/";
    private final String apkFilePath = apkDirectory + "apkName.apk";

    /**
     * forceUpdate defaults to true until showUpdateDialog or showDownloadDialog sets it;
     * downloading is cleared by the cancel button and stops whichever loop is running.
     */
    private boolean forceUpdate = true, downloading = true;

    private String versionName = "";

    private double downloadRatio = 0;
    private String updateMessage = "请尽快更新至最新版本！";// 升级日志

    public AppUpdater(Context context, String versionName) {
        this.context = context;
        this.versionName = versionName;
    }

    /**
     * Binding finishes asynchronously, so updateService stays null for a while after bindService;
     * the polling loop waits for it, and it goes back to null on disconnect.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            UpdateApkService.LocalBinder binder = (UpdateApkService.LocalBinder) service;
            updateService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            updateService = null;
        }
    };

    /**
     * Created on the constructing thread's Looper, normally the main thread, so the cases below
     * run there; returning false lets the Handler's own handleMessage run afterwards.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // progressBar is assigned in showDownloadDialog before either worker starts.
                    progressBar.setProgress(progress);
                    break;

                case 2:
                    if(progressDialog != null)
                    progressDialog.dismiss();
                    installApk();
                    break;

                // Code 3 is sent only when apkUrl cannot be parsed.
                case 3:
                    Toast.makeText(context, context.getString(R.string.host_error1), Toast.LENGTH_LONG).show();
                    break;

                // Code 4 follows an I/O failure in startDownload; unlike code 3, it also closes
                // the progress dialog.
                case 4:
                    if(progressDialog != null)
                    progressDialog.dismiss();
                    Toast.makeText(context, context.getString(R.string.network_timeout), Toast.LENGTH_LONG).show();
                    break;

                default:
                    break;
            }
            return false;
        }
    });

    private void startProgressPolling() {
        // downloading is reset here so a new poll can run after an earlier cancel;
        // BIND_AUTO_CREATE creates the service if it is not running.
        downloading = true;
        serviceIntent = new Intent(context, UpdateApkService.class);
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass reads the service's progress and posts code 1; the loop ends when that
                // value reaches 100 or the user cancels.
                while (progress < 100 && downloading) {
                    // Until onServiceConnected delivers the service, each pass skips straight to
                    // the next check.
                    if (updateService == null)
                        continue;
                    progress = updateService.getProgress();
                    handler.sendEmptyMessage(1);
                }
                // Closes the dialog whether the loop ended at 100 or by cancel; this path does not
                // install the file.
                if(progressDialog != null)
                progressDialog.dismiss();
            }
        }).start();
    }

    private void unbindUpdateService() {
        // unbindService throws IllegalArgumentException for a connection that is not bound, and
        // clearing serviceIntent makes later calls do nothing.
        if (serviceIntent != null) {
            context.unbindService(serviceConnection);
            serviceIntent = null;
        }
    }

    /**
     * Used below API 23: a new thread reads apkUrl in 256-byte chunks into apkFilePath while
     * downloading stays true. It posts code 1 for each chunk, 2 at end of stream, 4 on an I/O
     * failure and 3 on a malformed URL.
     */
    private void startDownload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream input = null;
                FileOutputStream fos = null;

                File pathFile = new File(apkDirectory);
                // mkdir creates only the final directory, so the external storage root must exist.
                if (!pathFile.exists())
                    pathFile.mkdir();

                File file = new File(apkFilePath);

                try {
                    URL url = new URL(apkUrl);
                    HttpURLConnection conn = null;
                    try {
                        conn = (HttpURLConnection) url.openConnection();
                        input = conn.getInputStream();
                        fos = new FileOutputStream(file);

                        byte[] buf = new byte[256];
                        conn.connect(); // 连接上

                        double count = 0;

                        int length = conn.getContentLength(); // 获取文件大小
                        // Statuses below 400 are read as a body, 3xx included.
                        if (conn.getResponseCode() < 400) {
                            do {
                                int numRead = input.read(buf);
                                count += numRead;

                                // Example: 768 of 3072 bytes read gives 0.25, times 100, so
                                // progress becomes 25.
                                progress = (int) (((float) count / length) * 100);

                                // 更新进度
                                handler.sendEmptyMessage(1);

                                // At end of stream read returns -1, and code 2 closes the dialog
                                // and calls installApk. Leaving through the downloading check
                                // sends no code 2, so a cancelled file is not installed.
                                if (numRead <= 0) {
                                    handler.sendEmptyMessage(2);
                                    break;
                                }

                                // 写入一个文件
                                fos.write(buf, 0, numRead);
                            } while (downloading); // 点击取消就停止下载
                        } else {
                            Toast.makeText(context, context.getString(R.string.network_timeout), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(4);
                    } finally {
                        // The connection is released before the streams are closed; each close has
                        // its own try, so one failure does not skip the other.
                        if (conn != null)
                            conn.disconnect();
                        try {
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (input != null)
                                input.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (MalformedURLException e) {
                    handler.sendEmptyMessage(3);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 安装程序
     */
    private void installApk() {
        // Set before the file and signature checks, so it stays true even when no installer is
        // opened.
        EnterpriseInfo.getInstance().setFirstInstall(true);// 标志为重新安装
        File apkFile = new File(apkFilePath);

        if (!apkFile.exists()) {
            return;
        }
        // Only an APK of this app signed with its own key is offered for install.
        if (!UpdateApkService.isSignedLikeThisApp(context, apkFile)) {
            return;
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // Needed because context may not be an Activity.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(Uri.parse("file://" + apkFile.toString()),
                "application/vnd.android.package-archive");
        context.startActivity(installIntent);

    }

    /**
     * 显示更新提示框
     */
    public AlertDialog showUpdateDialog(boolean value) {
        // With value true no decline button is added and the dialog cannot be cancelled, so the
        // user can only accept; the dialog is returned so the caller can dismiss it.
        this.forceUpdate = value;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.update_findnew) + versionName);
        builder.setMessage(context.getString(R.string.update_context));
        builder.setPositiveButton(context.getString(R.string.update_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showDownloadDialog(forceUpdate);
            }
        });

        if (forceUpdate == false) {
            builder.setNegativeButton(context.getString(R.string.update_no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining only closes the prompt; nothing is downloaded.
                    dialog.cancel();
                }
            });
        }
        updateDialog = builder.create();
        updateDialog.setCancelable(false);
        updateDialog.show();
        return updateDialog;
    }

    /**
     * 显示下载进度框
     */
    public void showDownloadDialog(boolean value) {
        // With value true no cancel button is added, and since the dialog is not cancelable it
        // closes only when a worker or handler dismisses it.
        this.forceUpdate = value;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.update_context2) + versionName + context.getString(R.string.update_wait));

        final LayoutInflater inflater = LayoutInflater.from(context);
        View progressView = inflater.inflate(R.layout.softupdate_progress, null);
        progressBar = (ProgressBar) progressView.findViewById(R.id.update_progress);
        builder.setView(progressView);

        if (forceUpdate == false) {
            builder.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The flag is cleared first so the running loop stops; then onUnbind is called
                    // on the service object directly, the reference is dropped, and the binding is
                    // released.
                    downloading = false;
                    if(updateService != null) {
                        updateService.onUnbind(serviceIntent);
                        updateService = null;
                    }
                    unbindUpdateService();
                }
            });
        }

        progressDialog = builder.create();
        progressDialog.setCancelable(false);
        progressDialog.show();

        // From API 23 the bound service supplies progress; on older versions this class downloads
        // the file itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startProgressPolling();
        } else{
            startDownload();
        }
    }
}
