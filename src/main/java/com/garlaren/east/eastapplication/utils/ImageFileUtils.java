package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture files: the path behind a picked Uri, a bitmap scaled down for display, and a
 * scaled-down JPEG copy in the cache for uploading.
 */
public class ImageFileUtils {
    private static final int MAX_SIDE = 1280;
    private static ImageFileUtils instance;

    public static synchronized ImageFileUtils getInstance() {
        if (instance == null) {
            instance = new ImageFileUtils();
        }
        return instance;
    }

    /** The file path of a picked picture: a file Uri's path, else the media DATA column. */
    public String getRealPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (IllegalArgumentException e) {
            AppLog.logError("ImageFileUtils", String.valueOf(e));
        }
        return uri.getPath();
    }

    /** The picture, halved until its longer side is at most MAX_SIDE. */
    public Bitmap decodeSampledBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /** Writes a scaled-down JPEG copy of the picture to the cache and returns its path. */
    public String cropImageToCache(Context context, String path) {
        File source = new File(path);
        Bitmap bitmap = decodeSampledBitmap(source);
        if (bitmap == null) return path;
        File out = new File(context.getCacheDir(), "upload_" + source.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } catch (IOException e) {
            return path;
        }
        return out.getAbsolutePath();
    }
}
