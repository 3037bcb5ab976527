/*
 * Walks a folder recursively to add up file sizes or to delete its contents, and formats a byte
 * count for display.
 */
package com.garlaren.east.eastapplication.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of a cache folder.
 */
public class CacheUtils {

    public static long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or for a path it can't list; a plain file counts
        // its own length, and anything else counts 0.
        if (files == null) return file.isFile() ? file.length() : 0;
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /** Deletes the files under filePath; the folder itself only when deleteThisPath is true. */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteFolderFile(f.getAbsolutePath(), true);
            }
        }
        // A non-directory is always deleted, but a folder itself only on request, so
        // deleteFolderFile(dir, false) empties dir and keeps it.
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Example: 1536 is divided once to 1.5 and formatted as "1.50KB", while 512 stays "512B"
        // with no decimals; the loop stops at GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(unit == 0 ? 0 : 2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
