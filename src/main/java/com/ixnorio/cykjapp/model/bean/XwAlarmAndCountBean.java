/*
 * Holds three alarm tallies and a lift state name, all as strings, in a Serializable object.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class XwAlarmAndCountBean implements Serializable {
    // 报警器总数
    private String alarmNumber;
    // 故障报警器
    private String norNumber;
    // 未处理报警数
    private String warnNumber;
    // 升降机工作状态
    private String liftStateName = "";

    /**
     * The three counts have no default and return null until set. getLiftStateName returns an
     * empty string by default, so a caller can display it without a null check.
     */
    public String getAlarmNumber() {
        return alarmNumber;
    }

    public void setAlarmNumber(String alarmNumber) {
        this.alarmNumber = alarmNumber;
    }

    public String getNorNumber() {
        return norNumber;
    }

    public void setNorNumber(String norNumber) {
        this.norNumber = norNumber;
    }

    public String getWarnNumber() {
        return warnNumber;
    }

    public void setWarnNumber(String warnNumber) {
        this.warnNumber = warnNumber;
    }

    public String getLiftStateName() {
        return liftStateName;
    }

    public void setLiftStateName(String liftStateName) {
        this.liftStateName = liftStateName;
    }
}
