/*
 * Static string helpers: regex checks for phone, file-name and account formats, whitespace
 * stripping, truncation of labels to short display lengths with a trailing "..", a file-extension
 * extractor, and maximums of three values.
 */
package com.ixnorio.cykjapp.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringMethodUtils {
    /**
     * 判断是否是手机号
     * @param mobiles 手机号
     */
    public static boolean isMobile(String mobiles) {
        // Accepts exactly 11 digits: a listed three-digit prefix followed by eight digits.
        // "13812345678" matches, while "12812345678" and any 12-digit number do not.
        Pattern p = Pattern.compile("^((13[0-9])|(14[57])|(15[0-35-9])|(17[035-8])|(18[0-9])|166|198|199|(147))\\d{8}$",Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 判断是否是文件名称
     * @param filename 文件名
     * @return 是否只含1到30位字母或数字
     */
    public static boolean isDocument(String filename) {
        Pattern p = Pattern.compile("^[a-zA-Z0-9]{1,30}$",Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(filename);
        return m.matches();
    }

    /**
     * 判断银行卡账户
     * @param filename 账户号
     * @return 是否为1到19位数字
     */
    public static boolean isAccount(String filename) {
        Pattern p = Pattern.compile("^\\d{1,19}$",Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(filename);
        return m.matches();
    }
    /**
     * 去除空白字符
     *
     * @param str
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // \s* also matches empty runs, which replaceAll drops harmlessly; every whitespace
            // character is removed, so " a b\n" becomes "ab", and null returns "".
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
    /**
     * 字符串超过3位截取
     *
     * @param str
     */
    public static String getString(String str) {
        // "abcdef" becomes "abc.."; a null str throws NullPointerException.
        if (str.length() > 3) {
            str = str.substring(0, 3)+"..";
            return str;
        } else {
            return str;
        }
    }

    /**
     * 图表字符串超过8位截取
     *
     * @param str
     */
    public static String getChartString(String str) {
        if (AppUtility.isEmpty(str)) {
            return "";
        } else if (str.length() > 8) {
            // "abcdefghij" becomes "abcd\nefgh..", and "abcdef" becomes "abcd\nef"; four or fewer
            // characters come back unchanged.
            str = str.substring(0, 4)+"\n" +str.substring(4, 8)+"..";
            return str;
        } else if (str.length() > 4) {
            str = str.substring(0, 4)+"\n" +str.substring(4, str.length());
            return str;
        } else {
            return str;
        }
    }

    /**
     * 设备图表字符串超过6位截取
     *
     * @param str
     */
    public static String getDeviceChartString(String str) {
        if (AppUtility.isEmpty(str)) {
            // Whatever AppUtility.isEmpty treats as empty is shown as the placeholder text
            // instead; "abcdefgh" becomes "abcdef..".
            return "暂无";
        } else if (str.length() > 6) {
            str = str.substring(0, 6)+"..";
            return str;
        } else {
            return str;
        }
    }

    public static String lastIndexof(String str) {
        // "a.b.pdf" gives "pdf"; without a dot lastIndexOf returns -1 and the whole string comes
        // back.
        int last = str.lastIndexOf(".");
        return str.substring(last + 1);
    }
    public static float MaxValue(float a, float b, float c) {
        float max = a > b ? a : b;
        max = c > max ? c : max;
        return max;
    }

    public static int MaxValue(int a, int b, int c) {
        int max = a > b ? a : b;
        max = c > max ? c : max;
        return max;
    }

}
