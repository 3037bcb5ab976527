/*
 * Dismisses the clicked dialog, then opens the downloader's progress dialog in forced mode, which
 * has no cancel button and starts the download.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.DialogInterface;

class ApkDownloaderConfirmListener implements DialogInterface.OnClickListener {
  final ApkDownloader downloader;
  ApkDownloaderConfirmListener(ApkDownloader downloader) {
    this.downloader = downloader;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    downloader.showDownloadDialog(true);
  }
}
