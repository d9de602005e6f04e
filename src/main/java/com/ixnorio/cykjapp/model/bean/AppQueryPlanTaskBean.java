/*
 * Serializable plan-task entry with five String task fields plus start and end times. It has no
 * constructor with arguments, so every value comes in through the setters.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class AppQueryPlanTaskBean implements Serializable {
    private String taskId;
    private String taskName;
    private String taskPid;
    private String taskNext;
    private String taskHead;
    /**
     * startTime and endTime are primitive longs, so unset times read 0 and can never be null, and
     * nothing here checks that endTime is not before startTime.
     */
    private long startTime;
    private long endTime;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskPid() {
        return taskPid;
    }

    public void setTaskPid(String taskPid) {
        this.taskPid = taskPid;
    }

    public String getTaskNext() {
        return taskNext;
    }

    public void setTaskNext(String taskNext) {
        this.taskNext = taskNext;
    }

    public String getTaskHead() {
        return taskHead;
    }

    public void setTaskHead(String taskHead) {
        this.taskHead = taskHead;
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
