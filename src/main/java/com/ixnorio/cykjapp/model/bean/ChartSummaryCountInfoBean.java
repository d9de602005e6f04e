/*
 * Gathers the home-page chart totals for parts and issues in one bean with getters and setters.
 * Every count and rate is a String with no default, so an unset figure reads null, not "0". Code
 * that sums or compares figures must parse and null-check first, because the bean does no
 * arithmetic and nothing ties related figures together.
 */
package com.ixnorio.cykjapp.model.bean;

/**
 * 首页图表里面的总览实体
 *
 */

public class ChartSummaryCountInfoBean {

    private String all; // 部位总数
    private String checking; // 检测中部位
    /**
     * This field and monthLevel1New and dayLevel1New give the level-I count over three windows
     * (now, this month, today), each set on its own.
     */
    private String nowLevel1;  //现在1级问题数量
    private String rectification; //整改中的问题
    private String monthLevel1New; //本月新增一级整改中数目
    private String rectiOnTime; //本月及时率
    private String now; //现在还未整改问题
    private String dayNew; //今天检查新增问题数
    /**
     * The rate fields are Strings passed through unchanged, so any percent sign or decimal places
     * come from whatever the setter was given.
     */
    private String rectiOnTimeRate; //及时率
    private String completeRate; //完成率
    private String dayLevel1New; //今天检查新增Ⅰ级问题数
    private String monthNew; //本月新增问题
    private String complete; //整改完成的问题
    /**
     * Nothing links this rate to rectied or complete; a caller that divides them itself may get a
     * value different from the one stored here.
     */
    private String rectiRate; //整改率
    private String rectied; //	已整改问题
    /**
     * Like the others, this count is text; "10" and "9" compare as text with "10" first, so sort
     * numerically only after parsing.
     */
    private String checked; //已检查

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getChecking() {
        return checking;
    }

    public void setChecking(String checking) {
        this.checking = checking;
    }

    public String getNowLevel1() {
        return nowLevel1;
    }

    public void setNowLevel1(String nowLevel1) {
        this.nowLevel1 = nowLevel1;
    }

    public String getRectification() {
        return rectification;
    }

    public void setRectification(String rectification) {
        this.rectification = rectification;
    }

    public String getMonthLevel1New() {
        return monthLevel1New;
    }

    public void setMonthLevel1New(String monthLevel1New) {
        this.monthLevel1New = monthLevel1New;
    }

    public String getRectiOnTime() {
        return rectiOnTime;
    }

    public void setRectiOnTime(String rectiOnTime) {
        this.rectiOnTime = rectiOnTime;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public String getDayNew() {
        return dayNew;
    }

    public void setDayNew(String dayNew) {
        this.dayNew = dayNew;
    }

    public String getRectiOnTimeRate() {
        return rectiOnTimeRate;
    }

    public void setRectiOnTimeRate(String rectiOnTimeRate) {
        this.rectiOnTimeRate = rectiOnTimeRate;
    }

    public String getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(String completeRate) {
        this.completeRate = completeRate;
    }

    public String getDayLevel1New() {
        return dayLevel1New;
    }

    public void setDayLevel1New(String dayLevel1New) {
        this.dayLevel1New = dayLevel1New;
    }

    public String getMonthNew() {
        return monthNew;
    }

    public void setMonthNew(String monthNew) {
        this.monthNew = monthNew;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getRectiRate() {
        return rectiRate;
    }

    public void setRectiRate(String rectiRate) {
        this.rectiRate = rectiRate;
    }

    public String getRectied() {
        return rectied;
    }

    public void setRectied(String rectied) {
        this.rectied = rectied;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }
}
