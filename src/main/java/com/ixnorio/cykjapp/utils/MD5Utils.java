/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lowercase hex.
 */
package com.ixnorio.cykjapp.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * 计算字符串的MD5摘要（十六进制）
     *
     * @param str
     * @return
     * @throws NoSuchAlgorithmException
     * @throws UnsupportedEncodingException
     */
    public static String getIMMD5(String str) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(str.getBytes("utf-8"));
        byte[] md5Bytes = md.digest();
        return getString(md5Bytes);
    }

    public static String getString(byte[] bytes) {
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff turns negative bytes into the range 0 to 255, so byte -1 becomes
            // 255 and is written as ff.
            int val = ((int) bytes[i]) & 0xff;
            // Values below 16 are padded so each byte yields exactly two digits; for example, 10
            // gives 0a, and a 16-byte MD5 digest gives 32 characters.
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

}
