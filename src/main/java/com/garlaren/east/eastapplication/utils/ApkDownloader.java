/*
 * Shows a progress dialog, downloads an APK over HTTP on a background thread into a file, and
 * hands the file to the system installer when the stream ends. showDownloadDialog builds the
 * dialog, keeps its ProgressBar and then calls startDownload. The worker thread writes the shared
 * progress field and posts codes to ApkDownloaderHandler: 1 updates the bar, 2 closes the dialog
 * and installs, 3 shows an error toast. context, downloadDir, apkFilePath and downloadUrl must
 * hold values before showDownloadDialog runs, because the dialog and the thread read them
 * directly.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.garlaren.east.eastapplication.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 软件下载类
 */
public class ApkDownloader {
    Context context;
    /**
     * Handler() without a Looper binds to the thread that builds this object, so ApkDownloader
     * must be created on a thread with a Looper, normally the main thread, for the download
     * thread's messages to be handled there.
     */
    private Handler handler = new ApkDownloaderHandler(this);
    private String downloadDir;
    private String apkFilePath;
    private String downloadUrl;
    /**
     * cancelled is set by the cancel button on the UI thread and read by the download loop on the
     * worker thread; forceUpdate decides whether that button exists.
     */
    private boolean cancelled, forceUpdate;
    private String versionName;
    ProgressBar progressBar;// 更新文件下载时进度 条
    /**
     * Percentage from 0 to 100, written by the download thread and copied into progressBar by
     * ApkDownloaderHandler on code 1; these fields are package-private so that class can reach
     * them.
     */
    int progress;
    AlertDialog progressDialog;


    private void startDownload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream input = null;
                FileOutputStream fos = null;
                HttpURLConnection conn = null;

                File pathFile = new File(downloadDir);
                // mkdir creates only the last directory of the path, so its parent must already
                // exist.
                if (!pathFile.exists())
                    pathFile.mkdir();

                File file = new File(apkFilePath);

                try {
                    URL url = new URL(downloadUrl);
                    try {
                        conn = (HttpURLConnection) url.openConnection();
                        // getInputStream already opens the connection and sends the request, so
                        // the connect call below has no further effect.
                        input = conn.getInputStream();
                        fos = new FileOutputStream(file);

                        byte[] buf = new byte[256];
                        conn.connect(); // 连接上

                        double count = 0;

                        int length = conn.getContentLength(); // 获取文件大小
                        // Any status below 400 counts as success, so the body is read for 3xx
                        // responses as well as 2xx.
                        if (conn.getResponseCode() < 400) {
                            do {
                                int numRead = input.read(buf);
                                count += numRead;

                                // Example: 512 of 2048 bytes read gives 0.25, times 100, so
                                // progress is 25.
                                progress = (int) (((float) count / length) * 100);

                                // 更新进度
                                handler.sendEmptyMessage(1);

                                // read returns -1 at end of stream, and code 2 closes the dialog
                                // and installs. A cancelled loop exits without sending code 2,
                                // which leaves a partial file and starts no install.
                                if (numRead <= 0) {
                                    handler.sendEmptyMessage(2);
                                    break;
                                }

                                // 写入一个文件
                                fos.write(buf, 0, numRead);
                            } while (!cancelled); // 点击取消就停止下载
                        }
                        else {
                            Toast.makeText(context, context.getString(R.string.network_timeout), Toast.LENGTH_SHORT)
                                .show();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        // Any I/O failure while connecting or reading reports code 3, the host
                        // error toast.
                        handler.sendEmptyMessage(3);
                    } finally {
                        // Each stream is closed in its own try, so a failure closing one still
                        // closes the other; the connection is released last.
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
                        if (conn != null)
                            conn.disconnect();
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
    public void installApk() {
        // Does nothing when the file is absent, for example after a failed download.
        File apkFile = new File(apkFilePath);
        if (!apkFile.exists()) {
            return;
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // The context may not be an Activity, and starting an activity from such a context needs
        // FLAG_ACTIVITY_NEW_TASK.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(Uri.parse("file://" + apkFile.toString()),
                "application/vnd.android.package-archive");
        context.startActivity(installIntent);

    }

    /**
     * 显示下载进度框
     */
    public void showDownloadDialog(boolean value) {
        // With value true no cancel button is added, so the dialog closes only when code 2
        // arrives.
        this.forceUpdate = value;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.update_context2) + versionName + context.getString(R.string.update_wait));

        final LayoutInflater inflater = LayoutInflater.from(context);
        View progressView = inflater.inflate(R.layout.softupdate_progress, null);
        // progressBar must be set before startDownload, because every code 1 message writes to it.
        progressBar = (ProgressBar) progressView.findViewById(R.id.update_progress);
        builder.setView(progressView);

        if (forceUpdate == false) {
            builder.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The thread sees this flag only after its current read returns, so one more
                    // chunk may still be written.
                    cancelled = true;
                }
            });
        }

        progressDialog = builder.create();
        progressDialog.setCancelable(false);
        progressDialog.show();
        startDownload();
    }
}
