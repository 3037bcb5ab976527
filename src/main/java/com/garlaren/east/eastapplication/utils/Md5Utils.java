/*
 * Computes MD5 digests and renders them as 32-character lowercase hex. md5Stream and md5File feed
 * input to the digest in 1024-byte chunks and hand the 16 result bytes to bytesToHex. md5Hex
 * hashes an in-memory array and builds the hex itself from the same digit table. Each hashing
 * method returns null instead of throwing when anything fails.
 */
package com.garlaren.east.eastapplication.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Utils {

    /**
     * 计算输入流md5值
     */
    public static String md5Stream(InputStream instream) {
        String result = null;
        MessageDigest digest = null;
        int i = 0;
        byte[] buffer = new byte[1024];
        try {
            digest = MessageDigest.getInstance("MD5");
            // read returns -1 at end of stream, which ends the loop; only the i bytes actually
            // read go into the digest.
            while ((i = instream.read(buffer)) > 0) {
                digest.update(buffer, 0, i);
            }
            // The stream is closed here and also in the catch block, so the caller must not reuse
            // it afterwards.
            instream.close();
            byte[] b = digest.digest();
            result = bytesToHex(b);
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm or an I/O error, prints a fixed line and
            // yields null.
            System.out.println("error");
            if (instream != null) {
                try {
                    instream.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        return result;
    }

    /**
     * 计算文件md5值
     */
    public static String md5File(String fileName) {
        String result = null;
        MessageDigest digest = null;
        InputStream instream = null;
        int i = 0;
        byte[] buffer = new byte[1024];
        try {
            // A missing or unreadable file throws here and ends in the null return.
            instream = new FileInputStream(fileName);
            digest = MessageDigest.getInstance("MD5");
            while ((i = instream.read(buffer)) > 0) {
                digest.update(buffer, 0, i);
            }
            instream.close();
            byte[] b = digest.digest();
            result = bytesToHex(b);
        } catch (Exception e) {
            System.out.println("error");
            if (instream != null) {
                try {
                    instream.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        return result;
    }

    /**
     * Lowercase digits indexed by a 4-bit value from 0 to 15.
     */
    static final char[] HEX_DIGITS = {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
    public static String md5Hex(byte[] src) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(src);
            byte[] md5Digest = digest.digest();
            int length = md5Digest.length;
            // Two hex characters per byte: MD5's 16 bytes give 32 characters.
            char buf[] = new char[length * 2];
            int k = 0;
            // 字节转换成16进制字符串
            for (int i = 0; i < length; i++) {
                byte value = md5Digest[i];
                // >>> binds tighter than &, so this is (value >>> 4) & 0xf. The mask drops the
                // sign bits that come from widening. Byte 0xAB (-85) gives 'a' then 'b'.
                buf[k++] = HEX_DIGITS[value >>> 4 & 0xf];
                buf[k++] = HEX_DIGITS[value & 0xf];
            }
            return new String(buf);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 字节转字符
     */
    public static String bytesToHex(byte[] buff) {
        final StringBuilder builder = new StringBuilder(buff.length * 2);
        for (int i = 0; i < buff.length; i++) {
            // Masking with 0xf0 before the shift keeps the high nibble within 0..15; byte 0x3C
            // gives '3' then 'c'.
            builder.append(HEX_DIGITS[(buff[i] & 0xf0) >>> 4]);
            builder.append(HEX_DIGITS[buff[i] & 0x0f]);
        }
        return builder.toString();
    }
}
