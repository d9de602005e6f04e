/*
 * Static helpers for 18-character ID numbers. Validation runs its checks in a fixed order and
 * returns the first failure message, or "YES". The age calculation reads the same birth-date
 * digits but does no other validation. Masking works on any string.
 */
package com.zentarix.common.Utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 居民身份证号码工具：校验（18 位，GB 11643-1999）、按出生日期算周岁、打码显示。
 */
public class IDCardUtil {

    /** 前 17 位各自的加权因子（ISO 7064:1983 MOD 11-2）。 */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和除以 11 的余数 0-10 对应的校验码。 */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /** 省级行政区划代码（号码前两位）。 */
    private static final int[] PROVINCE_CODES = {
            11, 12, 13, 14, 15,
            21, 22, 23,
            31, 32, 33, 34, 35, 36, 37,
            41, 42, 43, 44, 45, 46,
            50, 51, 52, 53, 54,
            61, 62, 63, 64, 65,
            71, 81, 82, 91
    };

    private IDCardUtil() {
    }

    /**
     * 校验身份证号码。
     *
     * @return 合法时返回 "YES"，否则返回不合法的原因
     */
    public static String IDCardValidate(String idCard) {
        if (idCard == null || idCard.trim().isEmpty()) {
            return "身份证号码不能为空";
        }
        // Trimming and uppercasing mean that surrounding spaces and a lowercase x as the check
        // digit are accepted.
        String id = idCard.trim().toUpperCase();
        if (id.length() != 18) {
            return "身份证号码长度应该为18位";
        }
        // The digit check comes before any parseInt, so the date and province parses below cannot
        // throw.
        for (int i = 0; i < 17; i++) {
            if (!Character.isDigit(id.charAt(i))) {
                return "身份证号码前17位应该都为数字";
            }
        }
        char last = id.charAt(17);
        if (!Character.isDigit(last) && last != 'X') {
            return "身份证号码最后一位应该为数字或X";
        }
        // 出生日期
        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        // The checks run in the order birth date, then province, then check digit, so a number
        // with several faults reports the earliest one.
        if (!isValidBirthday(year, month, day)) {
            return "身份证出生日期无效";
        }
        // 地区码
        int province = Integer.parseInt(id.substring(0, 2));
        if (!isProvinceCode(province)) {
            return "身份证地区编码错误";
        }
        // 校验码
        if (getCheckCode(id.substring(0, 17)) != last) {
            return "身份证无效，不是合法的身份证号码";
        }
        return "YES";
    }

    /**
     * 由身份证号码中的出生日期算周岁（今年的生日还没到则减一）。
     * 号码不是 18 位或出生日期不是数字时返回 0。
     */
    public static int IdNOToAge(String idCard) {
        // Only the length and the date digits are checked here; a number that fails IDCardValidate
        // can still yield an age.
        if (idCard == null) {
            return 0;
        }
        String id = idCard.trim();
        if (id.length() != 18) {
            return 0;
        }
        int year;
        int month;
        int day;
        try {
            year = Integer.parseInt(id.substring(6, 10));
            month = Integer.parseInt(id.substring(10, 12));
            day = Integer.parseInt(id.substring(12, 14));
        } catch (NumberFormatException e) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int nowMonth = now.get(Calendar.MONTH) + 1;
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        // For someone born on day 15 of month 6, the age on day 14 of month 6 is one less than the
        // year difference, and on day 15 it equals the year difference.
        if (nowMonth < month || (nowMonth == month && nowDay < day)) {
            age--;
        }
        // A birth year in the future gives a negative difference, which is clamped to 0.
        return Math.max(age, 0);
    }

    /**
     * 号码打码：保留前 front 位和后 end 位，中间每位换成 *，如 ("110101199003071234", 1, 1) 得到 "1****************4"。
     * 号码为空或不比保留的位数长时原样返回。
     */
    public static String idMask(String idCard, int front, int end) {
        if (idCard == null) {
            return "";
        }
        // Negative keep counts are treated as 0.
        int keepFront = Math.max(front, 0);
        int keepEnd = Math.max(end, 0);
        // When the keep counts cover the whole string nothing is masked; for example "1234" with 2
        // and 2 returns "1234".
        if (idCard.length() <= keepFront + keepEnd) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.length());
        sb.append(idCard, 0, keepFront);
        for (int i = keepFront; i < idCard.length() - keepEnd; i++) {
            sb.append('*');
        }
        sb.append(idCard, idCard.length() - keepEnd, idCard.length());
        return sb.toString();
    }

    /** 前 17 位的校验码。 */
    private static char getCheckCode(String first17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum % 11 lies in 0-10 and indexes the table. For "10000000000000000" the sum is 1 * 7 =
        // 7, which maps to '5'.
        return CHECK_CODES[sum % 11];
    }

    /** 出生日期是真实存在的日期，不早于 1900 年，也不晚于今天。 */
    private static boolean isValidBirthday(int year, int month, int day) {
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        // The calendar is built on day 1 so that getActualMaximum gives the real month length
        // without a lenient roll-over from an impossible day. February 29 therefore passes only in
        // leap years.
        GregorianCalendar birthday = new GregorianCalendar(year, month - 1, 1);
        if (day > birthday.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birthday.set(Calendar.DAY_OF_MONTH, day);
        // Birthdays up to and including today pass, since midnight of today is not after the
        // current time.
        return !birthday.after(Calendar.getInstance());
    }

    private static boolean isProvinceCode(int code) {
        for (int province : PROVINCE_CODES) {
            if (province == code) {
                return true;
            }
        }
        return false;
    }
}
