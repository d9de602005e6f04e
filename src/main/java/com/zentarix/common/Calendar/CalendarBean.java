/*
 * Plain holder for one calendar cell: its date, weekday column and month flag, printed as
 * year/month/day.
 */
package com.zentarix.common.Calendar;

/**
 * 月历上的一格（一天）。
 * mothFlag：0 为当前显示月份的日期，-1 为补在月初的上月日期，1 为补在月末的下月日期。
 */
public class CalendarBean {
    public int year;
    /** 月份，1-12。 */
    public int moth;
    public int day;
    /** 星期几：0 为星期日，6 为星期六（即所在列）。 */
    public int week;
    public int mothFlag;

    /**
     * week and mothFlag are not set here; the code that builds the month grid fills them in.
     */
    public CalendarBean(int year, int moth, int day) {
        this.year = year;
        this.moth = moth;
        this.day = day;
    }

    @Override
    public String toString() {
        return year + "/" + moth + "/" + day;
    }
}
