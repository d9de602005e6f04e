/*
 * Describes one timed spray entry: a duration, a week value and an execution time string, plus the
 * ids that link it to a spray period and a dust device.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class DustTimingConfigurationsBean implements Serializable {
    /**
     * A primitive int with no unit stated in the bean, and an unset duration reads 0.
     */
    private int duration;
    /**
     * A plain String with no format check, so whatever week encoding callers use is stored
     * unchanged.
     */
    private String week;
    private String exeTime;
    private String sprayPeriodId;
    private String dustId;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getExeTime() {
        return exeTime;
    }

    public void setExeTime(String exeTime) {
        this.exeTime = exeTime;
    }

    public String getSprayPeriodId() {
        return sprayPeriodId;
    }

    public void setSprayPeriodId(String sprayPeriodId) {
        this.sprayPeriodId = sprayPeriodId;
    }

    public String getDustId() {
        return dustId;
    }

    public void setDustId(String dustId) {
        this.dustId = dustId;
    }
}
