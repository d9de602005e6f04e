/*
 * Does decimal arithmetic and number formatting with BigDecimal, DecimalFormat and string
 * trimming. String inputs are parsed with new BigDecimal, and doubles go through Double.toString
 * first, so a sum like 0.1 + 0.2 comes out as 0.3 and not as a binary approximation. The only
 * shared mutable state is decimal_digits, which starts at 0 and becomes 2 once init() runs; sub2
 * calls init() before rounding.
 */
package com.ixnorio.cykjapp.utils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ArithUtils
 */

public class ArithUtils {
    /**
     * Scale used by the two-argument div, so 10 divided by 3 gives "3.33".
     */
    private static final int DEF_DIV_SCALE = 2;

    /**
     * Read only by sub2, as its rounding scale.
     */
    private static int decimal_digits = 0;

    /**
     * Shared by format, with a fixed two-place pattern and the default locale's symbols.
     */
    private static DecimalFormat df = new DecimalFormat("0.00");

    // 加法
    public static String add(double d1, double d2) {
        // Going through Double.toString keeps the short decimal form, so add(0.1, 0.2) returns
        // "0.3"; new BigDecimal(0.1) would carry the full binary expansion.
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.add(bd2).toString();
    }

    /**
     * 相加
     *
     * @param a1
     * @param a2
     * @return
     */
    public static String add2(String a1, String a2) {
        // Parsing throws NumberFormatException for empty or non-numeric text. The result keeps the
        // larger input scale, so "1.50" plus "2" gives "3.50".
        BigDecimal bdBigDecimal1 = new BigDecimal(a1);
        BigDecimal bdBigDecimal2 = new BigDecimal(a2);
        BigDecimal bdBigDecimal = bdBigDecimal1.add(bdBigDecimal2);
        return bdBigDecimal.toString();
    }


    /**
     * 相加
     *
     * @param a1
     * @param a2
     * @return
     */
    public static String add3(String a1, String a2, String a3) {
        BigDecimal bdBigDecimal1 = new BigDecimal(a1);
        BigDecimal bdBigDecimal2 = new BigDecimal(a2);
        BigDecimal bdBigDecimal3 = new BigDecimal(a3);
        BigDecimal bdBigDecimal = bdBigDecimal1.add(bdBigDecimal2).add(bdBigDecimal3);
        return bdBigDecimal.toString();
    }


    /**
     * Adds all eight strings left to right under the same parsing rules as add2.
     */
    public static String add7(String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8) {
        BigDecimal bdBigDecimal1 = new BigDecimal(a1);
        BigDecimal bdBigDecimal2 = new BigDecimal(a2);
        BigDecimal bdBigDecimal3 = new BigDecimal(a3);
        BigDecimal bdBigDecimal4 = new BigDecimal(a4);
        BigDecimal bdBigDecimal5 = new BigDecimal(a5);
        BigDecimal bdBigDecimal6 = new BigDecimal(a6);
        BigDecimal bdBigDecimal7 = new BigDecimal(a7);
        BigDecimal bdBigDecimal8 = new BigDecimal(a8);
        BigDecimal bdBigDecimal = bdBigDecimal1
                .add(bdBigDecimal2)
                .add(bdBigDecimal3)
                .add(bdBigDecimal4)
                .add(bdBigDecimal5)
                .add(bdBigDecimal6)
                .add(bdBigDecimal7)
                .add(bdBigDecimal8);
        return bdBigDecimal.toString();
    }

    /**
     * 字符串减法(with Subtraction keying)
     *
     * @param first
     * @param second
     * @return String
     */
    public static String sub(String first, String second) {
        BigDecimal subBigDecimal = new BigDecimal(first);
        BigDecimal subtractedBigDecimal = new BigDecimal(second);
        return subBigDecimal.subtract(subtractedBigDecimal).toString();
    }

  public static int compareTosub(String valueA, String valueB)
    {
        // Compares the strings as text, character by character, with valueB as the receiver; ("9",
        // "10") gives '1' minus '9', which is -8.
        return valueB.compareTo(valueA);
    }


    /**
     * 字符串减法
     *
     * @param subBigDecima
     * @param subtractedBigDecim
     * @return String
     */
    public static String sub2(String subBigDecima, String subtractedBigDecim) {
        // Inputs that AppUtility.isEmpty flags are treated as "0" before parsing.
        subBigDecima = AppUtility.isEmpty(subBigDecima) ? "0" : subBigDecima;
        subtractedBigDecim = AppUtility.isEmpty(subtractedBigDecim) ? "0" : subtractedBigDecim;
        init();
        BigDecimal subBigDecimal = new BigDecimal(subBigDecima);
        BigDecimal subtractedBigDecimal = new BigDecimal(subtractedBigDecim);
        BigDecimal subR = subBigDecimal.subtract(subtractedBigDecimal);
        // Rounds half up to decimal_digits places, so "5" minus "1.234" is 3.766 and is returned
        // as "3.77".
        return subR.setScale(decimal_digits, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 减法
     *
     * @param d1
     * @param d2
     * @return
     */
    public static Double sub3(Double d1, Double d2) {
        // The boxed arguments must not be null. sub3(0.3, 0.1) gives exactly 0.2, where 0.3 - 0.1
        // in double gives 0.19999999999999998.
        BigDecimal bd1 = new BigDecimal(d1.toString());
        BigDecimal bd2 = new BigDecimal(d2.toString());
        return bd1.subtract(bd2).doubleValue();
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add3(double v1, double v2) {
        // Takes the same route as add(double, double) but returns a double, so add3(0.1, 0.2)
        // gives 0.3.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 乘法
     *
     * @param bigDecimalStr
     * @param multiplicand
     * @return String
     */
    public static String mul(String bigDecimalStr, String multiplicand, int scale) {
        BigDecimal bigDecima = new BigDecimal(bigDecimalStr);
        BigDecimal multiplican = new BigDecimal(multiplicand);
        BigDecimal multiplie = bigDecima.multiply(multiplican);
        // Rounds half up to scale places, so mul("1.005", "1", 2) gives "1.01".
        multiplie = multiplie.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return multiplie.toString();
    }

    /**
     * 乘法
     *
     * @param bigDecimalStr
     * @param multiplicand
     * @return String
     */
    public static String mul2(String bigDecimalStr, String multiplicand, int scale) {
        BigDecimal bigDecima = new BigDecimal(bigDecimalStr);
        BigDecimal multiplican = new BigDecimal(multiplicand);
        BigDecimal multiplie = bigDecima.multiply(multiplican);
        // Returns the exact product, whose scale is the sum of the input scales, so "1.5" times
        // "0.25" gives "0.375".
        return multiplie.toString();
    }

    /**
     * 提供相对精确的除法运算，
     * 当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param divisor  被除数
     * @param dividend 除数
     * @return 两个参数的商
     */
    public static String div(String divisor, String dividend) {
        // The first argument is divided by the second at DEF_DIV_SCALE places, and a zero second
        // argument makes divide throw ArithmeticException.
        return div(divisor, dividend, DEF_DIV_SCALE);
    }

    /**
     * 提供相对精确的除法运算。
     * 当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param divisor   被除数
     * @param dividend  除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static String div(String divisor, String dividend, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(divisor);
        BigDecimal b2 = new BigDecimal(dividend);
        // Rounds half up at the given scale, so ("2", "3", 4) gives "0.6667".
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * @param value1
     * @param value2
     * @param value3
     * @return float
     */
    public static float div(int value1, int value2, int value3) {
        if (value3 < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        // The quotient is rounded in BigDecimal before it is converted, so div(2, 3, 2) returns
        // 0.67f.
        return b1.divide(b2, value3, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * @param value1
     * @param value2
     * @param value3
     * @return float
     */
    public static float div(long value1, long value2, int value3) {
        if (value3 < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return b1.divide(b2, value3, BigDecimal.ROUND_HALF_UP).floatValue();
    }


    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static String round(String v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(v);

        BigDecimal one = new BigDecimal("1");
        // Dividing by one at the given scale does the rounding, so ("2.345", 2) gives "2.35" and
        // ("2", 2) gives "2.00".
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static int subZeroAndDot(float s) {
        String string = String.valueOf(s);
        // Strips zeros only at the end, then a bare trailing dot, so 10.0f becomes "10.0", then
        // "10.", then 10. A string with no dot, such as "NaN", returns 0.
        if (string.indexOf(".") > 0) {
            // 去掉多余的0
            string = string.replaceAll("0+?$", "");
            string = string.replaceAll("[.]$", "");
            return Integer.parseInt(string);
        }
        return 0;
    }

    /**
     * Same steps on a string. Input with no dot is parsed as it is, so "12" gives 12; input with
     * a dot at index 0 returns 0.
     */
    public static int subZeroAndDot2(String string) {

        // "12.00" becomes "12." and then "12", giving 12.
        if (string.indexOf(".") > 0) {
            // 去掉多余的0
            string = string.replaceAll("0+?$", "");
            string = string.replaceAll("[.]$", "");
            return Integer.parseInt(string);
        }
        return string.indexOf(".") < 0 ? Integer.parseInt(string) : 0;
    }

    public static String subZeroAndDot3(double s) {
        String string = String.valueOf(s);
        // 2.50 prints as "2.5" and is returned as it is, while 2.0 gives "2".
        if (string.indexOf(".") > 0) {
            // 去掉多余的0
            string = string.replaceAll("0+?$", "");
            string = string.replaceAll("[.]$", "");
            return string;
        }
        return "0";
    }

    /**
     * "7" has no dot and returns "7".
     */
    public static String subZeroAndDot4(String string) {
        // "3.100" gives "3.1" and "5.00" gives "5".
        if (string.indexOf(".") > 0) {
            // 去掉多余的0
            string = string.replaceAll("0+?$", "");
            string = string.replaceAll("[.]$", "");
            return string;
        }
        return string.indexOf(".") < 0 ? string : "0";
    }

    /***
     *  保留2位小数
     */
    public static void init() {
        // Once called, decimal_digits stays 2 for the life of the process.
        decimal_digits = 2;
    }

    /**
     * 将double类型数据保留两位返回String
     *
     * @param d
     * @return
     */
    public static String convert(double d) {
        // DecimalFormat rounds half-even and uses the default locale's separator, so 0.125 gives
        // "0.12" and 2.5 gives "2.50".
        return new DecimalFormat("0.00").format(d);
    }

    /**
     * 字符串转double后保留两位
     *
     * @param s
     * @return
     */
    public static String format(String s) {
        if (AppUtility.isEmpty(s)) {
            // Input that AppUtility.isEmpty flags gets a fixed placeholder text in place of a
            // number.
            return "暂无";
        }
        // Non-numeric text makes parseDouble throw NumberFormatException, and "3.14159" gives
        // "3.14".
        return df.format(Double.parseDouble(s));
    }

    /**
     * 字符串转double后保留一位
     *
     * @param s
     * @return
     */
    public static String formatSigle(String s) {
        s = AppUtility.isEmpty(s) ? "0" : s;
        // BigDecimal.valueOf(double) uses the double's shortest decimal form before rounding to one
        // place HALF_UP; "2.25" gives "2.3".
        BigDecimal subBigDecimal = BigDecimal.valueOf(Double.parseDouble(s));
        subBigDecimal = subBigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        return subBigDecimal.toString();
    }

    public static String format2(String pattern, double doubleNumber) {
        // Builds a new DecimalFormat from the caller's pattern on each call, so "#,##0.0" with
        // 1234.56 gives "1,234.6" where the locale groups with commas.
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(doubleNumber);
    }

    /***
     * 判断金额是否不小于0
     * @param value1 比较量
     * @return
     */
    public static Boolean PlusOrMinus(String value1)

    {
        // True when AppUtility.getIntMoney reports zero or more.
        if (AppUtility.getIntMoney(value1) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /****
     * 整数积分补零为4位并加上BZD前缀，非整数原样返回
     * @param member_point
     * @return
     */
    public static String FormatRelevantPoints(String member_point) {
        if (AppUtility.isEmpty(member_point)) {

            return "暂无";
        }

        // Strings that CommonUtils.isInteger does not accept are returned as they are, with no
        // prefix.
        if (!CommonUtils.isInteger(member_point)) {

            return member_point;
        }

        // Zero-padded to four characters, sign included: "42" gives "BZD0042", "12345" gives
        // "BZD12345" and "-5" gives "BZD-005".
        return "BZD" + String.format(Locale.US, "%04d", new BigInteger(member_point));

    }


    public static boolean isNumeric(String str) {
        // Matches only all-digit strings that begin with 0, such as "0" or "0123"; "123" and ""
        // give false.
        Pattern p = Pattern.compile("^0\\d*$");
        Matcher m = p.matcher(str);
        return m.matches();
    }
}
