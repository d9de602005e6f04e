/*
 * Static helpers for dates. Text, Date objects and millisecond timestamps are converted through a
 * non-lenient, Locale.CHINA SimpleDateFormat built fresh on every call. The day and month bounds,
 * day differences and day arithmetic all go through Calendar in the default time zone. parse is
 * the shared fallback: getStringToDate, getDateLong, getYearAndMonthDay, daysBetween(String,
 * String) and plusDay all rely on it, so a change to its pattern list affects every one of them.
 * isFastClick keeps one static timestamp that every caller in the process shares.
 */
package com.ixnorio.cykjapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具：毫秒时间戳、Date 与文本之间的转换，日/月起止时间，天数差等。
 */
public class DateUtil {

    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** 防重复点击间隔（毫秒） */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by every isFastClick caller, so a fast click in one place also blocks a click
     * elsewhere within the same second.
     */
    private static long lastClickTime;

    /** 解析文本时依次尝试的格式（长的在前） */
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss:SSS", "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
            "yyyy年MM月dd日 HH:mm:ss", "yyyy年MM月dd日", "yyyy.MM.dd", "yyyy-MM", "HH:mm:ss", "HH:mm"};

    private DateUtil() {
    }

    /**
     * Each call returns a new formatter, so callers never share one instance. Non-lenient mode
     * rejects out-of-range fields such as month 13 instead of rolling them over.
     */
    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        sdf.setLenient(false);
        return sdf;
    }

    /**
     * 按常见格式解析文本，全部失败返回 null。纯数字按毫秒时间戳处理。
     */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        if (value.length() == 0) {
            return null;
        }
        // Ten or more digits, with an optional leading minus, are read directly as milliseconds. A
        // 13-digit timestamp string therefore becomes a Date without any pattern matching.
        if (value.matches("^-?\\d{10,}$")) {
            return new Date(Long.parseLong(value));
        }
        for (String pattern : PARSE_PATTERNS) {
            try {
                SimpleDateFormat sdf = format(pattern);
                java.text.ParsePosition pos = new java.text.ParsePosition(0);
                Date date = sdf.parse(value, pos);
                // The whole string must be consumed. For example, "yyyy-MM-dd" stops at index 10
                // on a 16-character date-and-minute text, so that match is rejected and the loop
                // goes on to the next pattern.
                if (date != null && pos.getIndex() == value.length()) {
                    return date;
                }
            } catch (Exception ignored) {
                // 尝试下一种格式
            }
        }
        return null;
    }

    /** 当前时间毫秒 */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /** 毫秒时间戳按格式转文本 */
    public static String getDateToString(long milSecond, String pattern) {
        return format(pattern).format(new Date(milSecond));
    }

    /** 毫秒时间戳转 yyyy-MM-dd */
    public static String getDateToString(long milSecond) {
        return getDateToString(milSecond, PATTERN_DATE);
    }

    /** 毫秒时间戳转 yyyy-MM-dd HH:mm */
    public static String getDateToStringToMill(long milSecond) {
        return getDateToString(milSecond, "yyyy-MM-dd HH:mm");
    }

    /** 毫秒时间戳转 yyyy-MM-dd HH:mm:ss */
    public static String getDateToStringTosecond(long milSecond) {
        return getDateToString(milSecond, PATTERN_DATE_TIME);
    }

    /** 时间轴的日期部分：MM-dd */
    public static String getDateToStringToMonthDivision(long milSecond) {
        return getDateToString(milSecond, "MM-dd");
    }

    /** 时间轴的时刻部分：HH:mm */
    public static String getDateToStringTotimeDivision(long milSecond) {
        return getDateToString(milSecond, "HH:mm");
    }

    /** 文本按格式转毫秒时间戳；格式不符时按常见格式再试，都失败返回 0 */
    public static long getStringToDate(String dateString, String pattern) {
        if (dateString == null) {
            return 0;
        }
        try {
            // DateFormat.parse(String) accepts a leading match and ignores any text after it. Only
            // when the start of the text fails does the ParseException branch fall back to the
            // common patterns.
            return format(pattern).parse(dateString.trim()).getTime();
        } catch (ParseException e) {
            Date date = parse(dateString);
            return date == null ? 0 : date.getTime();
        }
    }

    /** yyyy-MM-dd HH:mm:ss（或其他常见格式）转毫秒时间戳，失败返回 0 */
    public static long getDateLong(String dateString) {
        Date date = parse(dateString);
        return date == null ? 0 : date.getTime();
    }

    /** Date 转 yyyy-MM-dd HH:mm:ss */
    public static String dateToStrLong(Date date) {
        if (date == null) {
            return "";
        }
        return format(PATTERN_DATE_TIME).format(date);
    }

    /** 毫秒转 HH:mm:ss */
    public static String getHMS(long milSecond) {
        return getDateToString(milSecond, "HH:mm:ss");
    }

    /** 今天 00:00:00 */
    public static Date getDayBegin() {
        Calendar cal = Calendar.getInstance();
        // All four fields are cleared so the result is exactly midnight, including milliseconds.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /** 今天 23:59:59 */
    public static Date getDayEnd() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    /** date 之前 day 天 */
    public static Date getFrontDay(Date date, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // A negative day moves the date forward. Calendar.add carries across month and year
        // boundaries.
        cal.add(Calendar.DAY_OF_MONTH, -day);
        return cal.getTime();
    }

    /** 本月第一天 00:00:00 */
    public static Date getBeginDayOfMonth() {
        return new Date(getMonthBegin(new Date()));
    }

    /** 本月最后一天 23:59:59 */
    public static Date getEndDayOfMonth() {
        return new Date(getMonthEnd(new Date()));
    }

    /** date 所在月第一天 00:00:00 的毫秒 */
    public static long getMonthBegin(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** date 所在月最后一天 23:59:59 的毫秒 */
    public static long getMonthEnd(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // getActualMaximum uses the month's real length. A 30-day month gets day 30, and February
        // gets 28 or 29 depending on the year.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis();
    }

    /** 时间筛选的最大范围起点（未选时间时用）：2000-01-01 00:00:00 */
    public static String getSlideMinTime() {
        return "2000-01-01 00:00:00";
    }

    /** 时间筛选的最大范围终点（未选时间时用）：2099-12-31 23:59:59 */
    public static String getSlideMaxTime() {
        return "2099-12-31 23:59:59";
    }

    public static int getCalendarYear(long milSecond) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(milSecond);
        return cal.get(Calendar.YEAR);
    }

    /** 月份 1-12 */
    public static int getCalendarMonth(long milSecond) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(milSecond);
        // Calendar.MONTH is zero-based, so 1 is added to give 1–12.
        return cal.get(Calendar.MONTH) + 1;
    }

    public static int getCalendarDay(long milSecond) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(milSecond);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /** 今年 */
    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 当前月份文本 "1"-"12" */
    public static String getcurrentMonths() {
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /** 当前月份的下标 0-11（月份标签列表中的位置） */
    public static int getcurrentPositionMonths() {
        // Returned without adding 1, so 0 is the first month.
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /** 当前年月 yyyy-MM */
    public static String getCurrentYearAndMonth() {
        return getDateToString(System.currentTimeMillis(), "yyyy-MM");
    }

    /**
     * 给定月份（yyyy-MM，或带日的日期）的天数加一，作为按日循环的上界；无法解析时返回 32。
     */
    public static int getYearAndMonthDay(String month) {
        Date date = parse(month);
        if (date == null) {
            return 32;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // A "yyyy-MM" text parses to day 1 of that month. For a 30-day month this returns 31, so a
        // loop with d < 31 runs over days 1 to 30.
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH) + 1;
    }

    /** 两个日期相差的自然天数（end 在后为正） */
    public static int daysBetween(Date start, Date end) throws ParseException {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so only calendar days
        // are compared.
        Date s = day.parse(day.format(start));
        Date e = day.parse(day.format(end));
        // Rounding absorbs days that are 23 or 25 hours long. A 23-hour gap gives 0.958, which
        // rounds to 1.
        return (int) Math.round((e.getTime() - s.getTime()) / (24.0 * 3600 * 1000));
    }

    /** 两个日期文本相差的自然天数（end 在后为正），无法解析返回 0 */
    public static int daysBetween(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null || e == null) {
            return 0;
        }
        return getDiffDays(s, e);
    }

    /** 两个时间相差的天数（end 在后为正，按自然日计） */
    public static int getDiffDays(Date start, Date end) {
        // Both ends are set to midnight before subtracting. So 23:50 on one day and 00:10 the next
        // count as 1 day, even though they are 20 minutes apart.
        return (int) Math.round((startOfDay(end) - startOfDay(start)) / (24.0 * 3600 * 1000));
    }

    private static long startOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** nowTime 是否在 [startTime, endTime] 之间（含两端） */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        if (nowTime == null || startTime == null || endTime == null) {
            return false;
        }
        long now = nowTime.getTime();
        return now >= startTime.getTime() && now <= endTime.getTime();
    }

    /** 日期文本加 day 天，返回 yyyy-MM-dd；无法解析时原样返回 */
    public static String plusDay(int day, String date) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.DAY_OF_MONTH, day);
        // The result is always yyyy-MM-dd, so any time of day in the input is dropped. A negative
        // day subtracts days.
        return format(PATTERN_DATE).format(cal.getTime());
    }

    /** 秒数转 HH:mm:ss（小时可超过 24） */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00:00";
        }
        // Hours are not reduced modulo 24. For example, 3725 s gives 1 h, 2 min, 5 s, which is
        // "01:02:05", and 90000 s gives "25:00:00".
        int hour = time / 3600;
        int minute = (time % 3600) / 60;
        int second = time % 60;
        return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
    }

    private static String unitFormat(int i) {
        // Pads only 0–9 with a leading zero. Values of 10 or more are printed as they are.
        return i >= 0 && i < 10 ? "0" + i : String.valueOf(i);
    }

    /**
     * 防重复点击：距上次返回 false 不足 1 秒时返回 true。
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        // Updated only when the click is allowed, so a burst of calls keeps measuring from the
        // last allowed one.
        lastClickTime = curClickTime;
        return false;
    }
}
