/*
 * Gives the app one random UUID string per install, stored in a file named INSTALLATION in the
 * app's internal files directory. The first call writes the file if it is missing, reads it back
 * and caches the value in a static field, and later calls return the cached value without touching
 * the disk. Access is synchronized on the class, so concurrent first calls cannot both create the
 * file.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * @description: 系统全局静态工具类
 */

public class InstallationId {



    private static String cachedInstallationId;






    /**
     * Returns null only when the given context is null; any I/O failure while creating or reading
     * the file is rethrown as an unchecked RuntimeException.
     */
    public synchronized static String getInstallationId(Context context) {

        if (cachedInstallationId == null) {
            // The weak reference is read back at once while the caller still holds the context, so
            // get returns exactly the argument passed in.
            WeakReference<Context> weakReference = new WeakReference<>(context);
            Context context1 = weakReference.get();
            if (context1 == null) {
                return null;
            }
            File installation = new File(context1.getFilesDir(), "INSTALLATION");
            try {
                if (!installation.exists()) {
                    writeInstallationId(installation);
                }
                cachedInstallationId = readInstallationId(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        return cachedInstallationId;
    }

    private static String readInstallationId(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes;
        try {
            // The whole file is read into one array sized from its length; the stored UUID is 36
            // ASCII characters.
            bytes = new byte[(int)f.length()];
            f.readFully(bytes);
        } finally {
            f.close();
        }
        // Decodes with the platform default charset, which round-trips the ASCII bytes written by
        // writeInstallationId.
        return new String(bytes);
    }

    private static void writeInstallationId(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        // Tracks whether the write finished, so a partly written file can be removed in the
        // finally block.
        boolean written = false;
        try {
            out.write(id.getBytes());
            written = true;
        } finally {
            try {
                out.close();
            } finally {
                if (!written) {
                    // Deleting a failed file means the next call sees it missing and writes a
                    // fresh UUID, instead of caching a truncated one.
                    installation.delete();
                }
            }
        }
    }
}
