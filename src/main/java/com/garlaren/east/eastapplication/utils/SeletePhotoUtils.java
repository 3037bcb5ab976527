/*
 * Offers a two-item sheet: take a photo with the camera, or pick an image from the gallery. Each
 * item starts the matching activity for a result, with request code PHOTOTAKE or PHOTOZOOM. The
 * camera item writes to a time-named file in the photo directory and keeps that name in a static
 * field, which getPhotoPath joins to the directory.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.garlaren.east.eastapplication.R;

import java.io.File;

/**
 * 拍照并保存
 */
public class SeletePhotoUtils {
    //拍照使用码
    public static final int PHOTOTAKE = 1;
    //相册使用码
    public static final int PHOTOZOOM = 0;
    //照片保存的名称
    public static String photoSaveName;

    public static void showDialog(final Activity activity){

        /**
         * 显示拍照/相册的选择弹出窗
         */
        new MySelfSheetDialog(activity).builder().addSheetItem(activity.getString(R.string.camera),
                MySelfSheetDialog.SheetItemColor.Orange, new MySelfSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //确保照片保存目录存在
                        File path = new File(CommonUtils.getPhotoSavePath());
                        // mkdirs also creates any missing parent directories of the photo path.
                        if (!path.exists()) {
                            path.mkdirs();
                        }
                        // The name is the current time in milliseconds plus ".png" and overwrites
                        // any earlier name, so only the latest capture is reachable through
                        // getPhotoPath.
                        photoSaveName = String.valueOf(System.currentTimeMillis()) + ".png";
                        //启动拍照,并保存到临时文件
                        Intent openCameraIntent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri imageUri = Uri.fromFile(new File(CommonUtils.getPhotoSavePath(), photoSaveName));
                        openCameraIntent.putExtra("orientation", 0);
                        // EXTRA_OUTPUT asks the camera app to write the full image to this file
                        // URI rather than return a thumbnail.
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        activity.startActivityForResult(openCameraIntent, PHOTOTAKE);
                    }
                }).addSheetItem(activity.getString(R.string.photo), MySelfSheetDialog.SheetItemColor.Orange,
                new MySelfSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        openAlbumIntent.setType("image/*");
                        // The gallery item sets no file name; the chosen image comes back as a URI
                        // in the result, not through getPhotoPath.
                        activity.startActivityForResult(openAlbumIntent, PHOTOZOOM);
                    }
                }).show();
    }
    //获得照片的路径
    public static String getPhotoPath(){
        // Before any camera pick photoSaveName is null, so the path ends in "/null".
        return CommonUtils.getPhotoSavePath()+"/"+photoSaveName;
    }
}
