/*
 * Computes MD5 as 32 lowercase hex characters for a byte array, for a file read in 8 KB chunks,
 * and for a string encoded as UTF-8. Each overload returns "" for null input; the file overload
 * also returns "" for a path that is not a regular file or on a read error.
 */
package com.ixnorio.cykjapp.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件 / 字节的 MD5（32 位小写十六进制），上传分片时作为文件标识。
 */
public class PicMD5Util {

    /**
     * Lookup table indexed by a 4-bit nibble value from 0 to 15.
     */
    private static final char[] HEX = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private PicMD5Util() {
    }

    public static String getMD5String(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        MessageDigest digest = newDigest();
        digest.update(bytes);
        return toHex(digest.digest());
    }

    public static String getMD5String(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        MessageDigest digest = newDigest();
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Reading in chunks keeps memory use bounded, whatever the file size.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static String getMD5String(String text) {
        if (text == null) {
            return "";
        }
        try {
            // Naming UTF-8 explicitly makes the same text hash the same on every device. Java
            // guarantees UTF-8, so the default-charset fallback is not normally reached.
            return getMD5String(text.getBytes("UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            return getMD5String(text.getBytes());
        }
    }

    private static MessageDigest newDigest() {
        try {
            // MD5 is a required algorithm on Java platforms, so the checked exception is only
            // rewrapped as an unchecked one.
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // >> sign-extends a negative byte, and & 0x0f keeps only the nibble. For example, the
            // byte 0xAB (-85) yields 'a' then 'b'.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
