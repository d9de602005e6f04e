/*
 * Holds one identification event for a person on one day, as plain fields with getters and setters
 * and no checks. An unset type reads 0, the same value as the first listed code, so a bean that
 * was never filled in looks like a real-name record.
 */
package com.ixnorio.cykjapp.model.bean;

/**
 * 获取让每天每个人的识别记录时间
 *
 */

public class AttendanceIdentificationTimeInfoBean {

    private int type; //(0实名制，1人脸识别, 2识别失败)
    private long identificationTime; //识别时间
    private int inoutflag; //进出门flag(1进门，2出门)
    /**
     * Held as a String, not a date type, so any date comparison or sorting happens on text.
     */
    private String day; //date类型

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getIdentificationTime() {
        return identificationTime;
    }

    public void setIdentificationTime(long identificationTime) {
        this.identificationTime = identificationTime;
    }

    public int getInoutflag() {
        return inoutflag;
    }

    public void setInoutflag(int inoutflag) {
        this.inoutflag = inoutflag;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
