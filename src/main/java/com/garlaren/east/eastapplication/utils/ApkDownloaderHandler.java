/*
 * Applies the download thread's messages from ApkDownloader on the Looper of the thread that
 * created this handler. Code 1 copies progress into the bar, code 2 closes the progress dialog if
 * present and starts installation, and code 3 shows the host error toast; other codes are ignored.
 * It reads the downloader's package-private fields directly.
 */
package com.garlaren.east.eastapplication.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.garlaren.east.eastapplication.R;

class ApkDownloaderHandler extends Handler {
    final ApkDownloader downloader;

    ApkDownloaderHandler(ApkDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                downloader.progressBar.setProgress(downloader.progress);
                break;
            case 2:
                if (downloader.progressDialog != null) {
                    downloader.progressDialog.dismiss();
                }
                downloader.installApk();
                break;

            case 3:
                Toast.makeText(downloader.context, downloader.context.getString(R.string.host_error1), Toast.LENGTH_LONG).show();
                break;

            default:
                break;
        }
    };
}
