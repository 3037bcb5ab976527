package com.garlaren.east.eastapplication.view.cropphoto;

/**
 * The crop screen under the name most callers use: extra "path" in, the cropped file's "path" out.
 */
public class CropPhotoActivity extends CropPhotoActivityT {
}
