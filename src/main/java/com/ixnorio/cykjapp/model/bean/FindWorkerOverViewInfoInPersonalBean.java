/*
 * Carries the personnel overview figures for a project, including today's entries and exits, the
 * current on-site count, the blacklist, the total and the special-worker breakdown. Every figure
 * is a String with no default, so unset values read null and callers parse before any maths. The
 * bean stores each figure as given and checks no relation between them.
 */
package com.ixnorio.cykjapp.model.bean;

/**
 * 人员基本信息实体类
 *
 */

public class FindWorkerOverViewInfoInPersonalBean {

    private String todayInCount; //今日进场人数
    private String todayAttendanceRate; //今日出勤率
    private String todayOutCount; //今日出场人数(t+1)
    /**
     * Stored already worked out; the bean never derives it from todayInCount and todayOutCount, so
     * if 40 entered and 5 left, "35" appears here only if the producer computed it that way.
     */
    private String nowInCount; //现在在场人数（现在进的人-(t+1 - t)出的人）
    private String blackCount; //黑名单人数
    private String allCount; //所有人数
    private String specialCount; //特殊人员数
    private String specialNowInCount; //特殊人员在场
    /**
     * This field and specialNoCertCount are set on their own; nothing makes them add up to
     * specialCount.
     */
    private String specialHasCertCount; //特殊人员有证
    private String specialNoCertCount; //特殊人员无证

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public String getBlackCount() {
        return blackCount;
    }

    public void setBlackCount(String blackCount) {
        this.blackCount = blackCount;
    }

    public String getNowInCount() {
        return nowInCount;
    }

    public void setNowInCount(String nowInCount) {
        this.nowInCount = nowInCount;
    }

    public String getSpecialCount() {
        return specialCount;
    }

    public void setSpecialCount(String specialCount) {
        this.specialCount = specialCount;
    }

    public String getSpecialNowInCount() {
        return specialNowInCount;
    }

    public void setSpecialNowInCount(String specialNowInCount) {
        this.specialNowInCount = specialNowInCount;
    }

    public String getTodayAttendanceRate() {
        return todayAttendanceRate;
    }

    public void setTodayAttendanceRate(String todayAttendanceRate) {
        this.todayAttendanceRate = todayAttendanceRate;
    }

    public String getTodayInCount() {
        return todayInCount;
    }

    public void setTodayInCount(String todayInCount) {
        this.todayInCount = todayInCount;
    }

    public String getTodayOutCount() {
        return todayOutCount;
    }

    public void setTodayOutCount(String todayOutCount) {
        this.todayOutCount = todayOutCount;
    }

    public String getSpecialHasCertCount() {
        return specialHasCertCount;
    }

    public void setSpecialHasCertCount(String specialHasCertCount) {
        this.specialHasCertCount = specialHasCertCount;
    }

    public String getSpecialNoCertCount() {
        return specialNoCertCount;
    }

    public void setSpecialNoCertCount(String specialNoCertCount) {
        this.specialNoCertCount = specialNoCertCount;
    }
}
