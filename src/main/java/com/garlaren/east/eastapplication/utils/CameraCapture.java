/*
 * Builds a serial-numbered image path on external storage, opens the system camera with that path
 * as its output target, and returns the File the camera is asked to write. generateFileName keeps
 * a per-month counter in EnterpriseInfo: it resets the counter when the stored key names another
 * month, increments it, and fills both path fields. takePhoto then picks the path by SDK level and
 * launches the intent. Only after that launch does it store the current yyyyMM as the key, so
 * later calls in the same month keep counting upward.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.garlaren.east.eastapplication.global.EnterpriseInfo;

import java.io.File;

/**
 * 调用系统相机拍照
 */
public class CameraCapture {
    private Activity activity;
    private File storageDir;
    private String tempFilePath;
    private String legacyFileName;

    public CameraCapture(Activity activity) {
        this.activity = activity;
        this.storageDir = Environment.getExternalStorageDirectory();
    }

    /**
     * Suppose the stored key differs from the current yyyyMM. The serial is reset to 0 and then
     * raised to 1, so the names end in "_1.png". If the key matches and the stored serial is 7,
     * the names end in "_8.png". An empty key skips the reset and keeps counting. The yyyyMM
     * string is returned so takePhoto can store it as the key after the launch.
     */
    private String generateFileName() {
        String enterpriseKey = EnterpriseInfo.getInstance().getEnterpriseKey();
        String yearMonth = DateUtils.getInstance().formatNow("yyyyMM", 0);
        if (!TextUtils.isEmpty(enterpriseKey)
                && !yearMonth.equals(enterpriseKey)) {
            EnterpriseInfo.getInstance().setSerialNum(0);
        }
        int serialNum = EnterpriseInfo.getInstance().getSerialNum() + 1;
        EnterpriseInfo.getInstance().setSerialNum(serialNum);
        tempFilePath = "/temp/E_Img" + yearMonth + "_" + serialNum + ".png";
        // The legacy name sits directly under the storage root, without the /temp folder.
        legacyFileName = "/E_Img" + DateUtils.getInstance().formatNow("yyyyMM", 0) + "_" + serialNum + ".png";
        return yearMonth;
    }

    public File takePhoto(int requestCode) {
        String yearMonth = generateFileName();
        File imageFile;
        // On M and later, the /temp parent folders are created first. The file is then shared
        // through a FileProvider content URI with a read grant. getUriForFile needs a provider
        // declared with this exact authority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageFile = new File(storageDir, tempFilePath);
            if (!imageFile.getParentFile().exists()) {
                imageFile.getParentFile().mkdirs();
            }
            Uri uri = FileProvider.getUriForFile(activity, "com.garlaren.east.eastapplication.FileProvider", imageFile);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction("android.media.action.IMAGE_CAPTURE");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startForResult(intent, requestCode);
        } else {
            // Below M, no folders are created and a plain file URI is passed to the camera.
            imageFile = new File(storageDir, legacyFileName);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            Uri uri = Uri.fromFile(imageFile);
            intent.putExtra("orientation", 0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startForResult(intent, requestCode);
        }
        // Runs only after the intent is launched, so the next call in the same month does not
        // reset the serial.
        EnterpriseInfo.getInstance().setEnterpriseKey(yearMonth);
        return imageFile;
    }

    /**
     * Overridable launch hook. By default the result comes back to the stored activity's
     * onActivityResult under requestCode.
     */
    protected void startForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
