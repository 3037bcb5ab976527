/*
 * Starts the camera or the image picker for a result, through the fragment passed to a call when
 * there is one and otherwise through the constructor's activity. The fragment-taking methods store
 * the fragment only while their inner call runs, and the startForResult override reads it, so the
 * result then goes to that fragment.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * CameraCapture that also picks a picture from the album, and delivers either result to a
 * fragment when one is given.
 */
public class PhotoPicker extends CameraCapture {
    /**
     * Non-null only while a fragment overload runs; the finally blocks clear it even on an
     * exception, so later calls without a fragment fall back to the activity.
     */
    private Fragment fragment;

    public PhotoPicker(Activity activity) {
        super(activity);
    }

    public File takePhoto(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        try {
            return takePhoto(requestCode);
        } finally {
            this.fragment = null;
        }
    }

    public File openCamera(int requestCode) {
        return takePhoto(requestCode);
    }

    public void pickPhoto(int requestCode) {
        // Asks for any image from external media storage; the result arrives under the given
        // requestCode.
        startForResult(new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), requestCode);
    }

    public void pickPhoto(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        try {
            pickPhoto(requestCode);
        } finally {
            this.fragment = null;
        }
    }

    public void choosePhoto(Fragment fragment, int requestCode) {
        pickPhoto(fragment, requestCode);
    }

    public void openAlbum(int requestCode) {
        pickPhoto(requestCode);
    }

    public void pickFromAlbum(int requestCode) {
        pickPhoto(requestCode);
    }

    public void openGallery(int requestCode) {
        pickPhoto(requestCode);
    }

    public void pickFromGallery(int requestCode) {
        pickPhoto(requestCode);
    }

    @Override
    protected void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(intent, requestCode);
        }
    }
}
