/*
 * Gives fixed paths for the MP3 and AMR recordings in the root of external storage, along with a
 * mount check and a file-size helper.
 */
package com.garlaren.east.eastapplication.media;

import android.os.Environment;

import java.io.File;

/**
 * Where the recorded voice lives on the SD card, and the checks around it.
 */
public class MediaRecordFunc {

    private static final String MP3_FILE = "east_record.mp3";
    private static final String AMR_FILE = "east_record.amr";

    /**
     * True only when the external storage state is MEDIA_MOUNTED; a read-only mount counts as not
     * mounted.
     */
    public static boolean isSdcardExit() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Each call rebuilds the same path from a fixed name, so every recording shares this one file
     * path.
     */
    public static String getMp3FilePath() {
        return new File(Environment.getExternalStorageDirectory(), MP3_FILE).getAbsolutePath();
    }

    public static String getAMRFilePath() {
        return new File(Environment.getExternalStorageDirectory(), AMR_FILE).getAbsolutePath();
    }

    /**
     * Returns 0 for a missing file, so a zero result can't tell an absent file from an empty one.
     */
    public static long getFileSize(String path) {
        File file = new File(path);
        return file.exists() ? file.length() : 0;
    }
}
