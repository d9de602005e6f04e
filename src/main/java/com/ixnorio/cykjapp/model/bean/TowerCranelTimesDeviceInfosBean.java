/*
 * Holds a chosen time range in two forms: separate year, month and day ints for the start and the
 * end, and start and end times as Long values, plus a chooseTimes string. Nothing here keeps the
 * two forms in step. Whoever sets the date parts must also set the Long values if both forms are
 * read later.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class TowerCranelTimesDeviceInfosBean implements Serializable {

    private String chooseTimes;
    private int startYear0;
    private int startMonthOfYear0;
    private int startDayOfMonth0;
    private int endYear0;
    private int endMonthOfYear0;
    private int endDayOfMonth0;
    /**
     * These are boxed Long values, so they start as null, while the int date parts start at 0.
     * Assigning getStartTimeLong() to a long while it is null throws a NullPointerException.
     */
    private Long startTimeLong;
    private Long endTimeLong;

    public String getChooseTimes() {
        return chooseTimes;
    }

    public void setChooseTimes(String chooseTimes) {
        this.chooseTimes = chooseTimes;
    }

    public int getStartYear0() {
        return startYear0;
    }

    public void setStartYear0(int startYear0) {
        this.startYear0 = startYear0;
    }

    public int getStartMonthOfYear0() {
        return startMonthOfYear0;
    }

    public void setStartMonthOfYear0(int startMonthOfYear0) {
        this.startMonthOfYear0 = startMonthOfYear0;
    }

    public int getStartDayOfMonth0() {
        return startDayOfMonth0;
    }

    public void setStartDayOfMonth0(int startDayOfMonth0) {
        this.startDayOfMonth0 = startDayOfMonth0;
    }

    public int getEndYear0() {
        return endYear0;
    }

    public void setEndYear0(int endYear0) {
        this.endYear0 = endYear0;
    }

    public int getEndMonthOfYear0() {
        return endMonthOfYear0;
    }

    public void setEndMonthOfYear0(int endMonthOfYear0) {
        this.endMonthOfYear0 = endMonthOfYear0;
    }

    public int getEndDayOfMonth0() {
        return endDayOfMonth0;
    }

    public void setEndDayOfMonth0(int endDayOfMonth0) {
        this.endDayOfMonth0 = endDayOfMonth0;
    }

    public Long getStartTimeLong() {
        return startTimeLong;
    }

    public void setStartTimeLong(Long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public Long getEndTimeLong() {
        return endTimeLong;
    }

    public void setEndTimeLong(Long endTimeLong) {
        this.endTimeLong = endTimeLong;
    }
}
