/*
 * Describes one project's progress: a name, state text, a day count, and start and end times as
 * longs, all passed through accessors without checks.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectEnterPriseScheduleManagementProgressAnalysisData implements Serializable {
    private String projectName;
    private String state;
    private int days;
    /**
     * Nothing ties startTime, endTime and days together; a start later than the end is stored
     * unchanged, and unset times read as 0.
     */
    private long startTime;
    private long endTime;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
