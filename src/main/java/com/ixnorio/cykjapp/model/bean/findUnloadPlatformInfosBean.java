/*
 * Holds one unloading platform device record: ids, project and device serials, earlyWarningWeight
 * and alarmWeight as strings, three status values, and the serial and time of the last update.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class findUnloadPlatformInfosBean implements Serializable {

    private String id;
    /**
     * Typed as Object, so it accepts any value, for example a String or a Long, and callers must
     * check the type before casting. Java serialization of this bean fails with
     * NotSerializableException if the held value is not itself Serializable.
     */
    private Object erpSn;
    private String projectSn;
    private String deviceId;
    private String deviceName;
    private String deviceSn;
    private String earlyWarningWeight;
    private String alarmWeight;
    /**
     * status is an int that defaults to 0, while deviceStatus and alarmStatus are strings that
     * default to null. Checks for unset values therefore differ: compare status with 0 and the
     * other two with null.
     */
    private int status;
    private String deviceStatus;
    private String alarmStatus;
    private String updateUserSn;
    /**
     * updateTime is a long that defaults to 0. No field is validated, and the setters store
     * whatever they receive.
     */
    private long updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getErpSn() {
        return erpSn;
    }

    public void setErpSn(Object erpSn) {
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

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getEarlyWarningWeight() {
        return earlyWarningWeight;
    }

    public void setEarlyWarningWeight(String earlyWarningWeight) {
        this.earlyWarningWeight = earlyWarningWeight;
    }

    public String getAlarmWeight() {
        return alarmWeight;
    }

    public void setAlarmWeight(String alarmWeight) {
        this.alarmWeight = alarmWeight;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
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
