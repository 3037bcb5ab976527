/*
 * Hooks for answering web view file-chooser requests, with one Uri or many.
 */
package com.garlaren.east.eastapplication.listener;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;

public interface FileChooserCallback{

    void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

    void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);
}
