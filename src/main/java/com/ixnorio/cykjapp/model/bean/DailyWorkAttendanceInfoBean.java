/*
 * Holds one point on the attendance trend chart: a day plus counts and a rate, as a Serializable
 * bean with getters and setters.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

/**
 * 考勤趋势图数据实体
 *
 */

public class DailyWorkAttendanceInfoBean implements Serializable{

    /**
     * The day is a long while the counts are Strings; an unset day reads 0, which sorts before
     * every real point on the chart.
     */
    private long day; //时间
    private String attendanceCount; //出勤人数
    private String attendanceRate; //出勤率
    private String inCount; //在场人数

    public String getInCount() {
        return inCount;
    }

    public void setInCount(String inCount) {
        this.inCount = inCount;
    }

    public String getAttendanceCount() {
        return attendanceCount;
    }

    public void setAttendanceCount(String attendanceCount) {
        this.attendanceCount = attendanceCount;
    }

    public String getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(String attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }
}
