package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The older screens' picture step in one call: the picked picture is compacted (by the library's
 * BitmapUtils) and uploaded (by UploadPicUtils), and the uploaded picture's url comes back.
 */
public class BitmapUtils {
    private static BitmapUtils instance;

    public interface UploadListener {
        void uploadSuccess(String url);
    }

    public static synchronized BitmapUtils getInstance() {
        if (instance == null) {
            instance = new BitmapUtils();
        }
        return instance;
    }

    public String getPath(Context context, Uri uri) {
        return com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.bitmap.BitmapUtils.getInstance().getPath(context, uri);
    }

    /** A picture that can't be compacted is not uploaded, and the listener is not called. */
    public void CompactPic(final Activity activity, String path, final UploadListener listener) {
        com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.bitmap.BitmapUtils.getInstance().CompactPic(activity, path,
                new com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.bitmap.BitmapUtils.CallBack() {
                    @Override
                    public void resultPath(String compacted) {
                        if (TextUtils.isEmpty(compacted)) {
                            return;
                        }
                        UploadPicUtils.uploadPic(activity, compacted, 1, new UploadPicUtils.OnUploadFinishListener() {
                            @Override
                            public void onUploadFinish(String url) {
                                listener.uploadSuccess(url);
                            }
                        });
                    }
                });
    }
}
