/*
 * Null-and-emptiness checks over CharSequence, plus a helper that drops a leading type character.
 */
package com.ixnorio.cykjapp.httplib.util;

/**
 * 字符串判断工具。
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * null、空串或文本 "null" 视为空。
     */
    public static boolean isEmpty(CharSequence str) {
        // contentEquals compares characters, so a StringBuilder holding "null" also counts as
        // empty, while " " does not.
        return str == null || str.length() == 0 || "null".contentEquals(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * null、空串或只含空白字符视为空白。
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        // Any non-whitespace character, e.g. the 'a' in " a ", ends the scan with false.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /**
     * 去掉首位（类型标识），返回其后的内容：统一二维码 "0xxx" / "1xxx" 取 "xxx"。
     * 空或只有一位时返回空串。
     */
    public static String getLastsubString(String str) {
        if (str == null || str.length() <= 1) {
            return "";
        }
        return str.substring(1);
    }
}
