/*
 * Dismisses the clicked dialog and does nothing else; the ApkDownloader passed in is only stored.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.DialogInterface;

class ApkDownloaderCancelListener implements DialogInterface.OnClickListener {
  final ApkDownloader downloader;

  ApkDownloaderCancelListener(ApkDownloader downloader) {
    this.downloader = downloader;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
