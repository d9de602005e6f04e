/*
 * Holds one lift device record: erp and project serials, the device id and name, and a left and a
 * right side, each with its own serial, maximum rise height, status and alarm value. It also keeps
 * an overall status and the serial and time of the last update. Every value except updateTime is a
 * string, and all fields are set only through the setters. The left and right fields are
 * independent; nothing keeps a side's serial, height, status and alarm in step.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class findLiftInfosInLiftBean implements Serializable {

    private String id;
    private String erpSn;
    private String projectSn;
    private String deviceId;
    private String deviceName;
    private String leftSn;
    private String rightSn;
    /**
     * The heights are strings, so a caller comparing or charting them must parse them. A null or
     * non-numeric value has to be handled there, because this class accepts anything.
     */
    private String leftMaxRiseHeight;
    private String rightMaxRiseHeight;
    /**
     * status is held apart from leftStatus and rightStatus, and none of them is derived from the
     * others.
     */
    private String status;
    private String leftStatus;
    private String leftAlarm;
    private String rightStatus;
    private String rightAlarm;
    private String updateUserSn;
    /**
     * A long that defaults to 0 when never set, so 0 can stand for either an unset value or a real
     * zero.
     */
    private long updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getErpSn() {
        return erpSn;
    }

    public void setErpSn(String erpSn) {
        this.erpSn = erpSn;
    }

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getLeftSn() {
        return leftSn;
    }

    public void setLeftSn(String leftSn) {
        this.leftSn = leftSn;
    }

    public String getRightSn() {
        return rightSn;
    }

    public void setRightSn(String rightSn) {
        this.rightSn = rightSn;
    }

    public String getLeftMaxRiseHeight() {
        return leftMaxRiseHeight;
    }

    public void setLeftMaxRiseHeight(String leftMaxRiseHeight) {
        this.leftMaxRiseHeight = leftMaxRiseHeight;
    }

    public String getRightMaxRiseHeight() {
        return rightMaxRiseHeight;
    }

    public void setRightMaxRiseHeight(String rightMaxRiseHeight) {
        this.rightMaxRiseHeight = rightMaxRiseHeight;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLeftStatus() {
        return leftStatus;
    }

    public void setLeftStatus(String leftStatus) {
        this.leftStatus = leftStatus;
    }

    public String getLeftAlarm() {
        return leftAlarm;
    }

    public void setLeftAlarm(String leftAlarm) {
        this.leftAlarm = leftAlarm;
    }

    public String getRightStatus() {
        return rightStatus;
    }

    public void setRightStatus(String rightStatus) {
        this.rightStatus = rightStatus;
    }

    public String getRightAlarm() {
        return rightAlarm;
    }

    public void setRightAlarm(String rightAlarm) {
        this.rightAlarm = rightAlarm;
    }

    public String getUpdateUserSn() {
        return updateUserSn;
    }

    public void setUpdateUserSn(String updateUserSn) {
        this.updateUserSn = updateUserSn;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
