/*
 * Holds one device record as string fields plus one long timestamp, with a getter and setter per
 * field and no logic between them. Most fields form a grid: three prefixes, nor, warn and alarm,
 * each paired with the same five suffixes, Weight, Height, Speed, People and Tilt. Beside the grid
 * are one field for each prefix alone and a few identifiers. The class is Serializable but
 * declares no serialVersionUID, so the runtime derives one from the class shape. Adding, removing
 * or retyping a field therefore stops instances serialized before the change from being read back.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class GetXwAlarmAndCountInfoByDataBean implements Serializable {

    /**
     * deviceSn : 9796
     * deviceType : 0
     * nor :
     * warn :
     * alarm : 1
     * dockNum : 2
     * norWeight : 0
     * norHeight : 1
     * norSpeed : 1
     * norPeople : 1
     * norTilt : 1
     * warnWeight : 1
     * warnHeight : 1
     * warnSpeed : 1
     * warnPeople : 1
     * warnTilt : 1
     * alarmWeight : 1
     * alarmHeight : 1
     * alarmSpeed : 1
     * alarmPeople : 1
     * alarmTilt : 1
     * hoistTime : 3,60
     * createTime : 1631863140000
     */

    private String deviceSn;
    /**
     * deviceType is text even though the sample shows a number, so compare it with equals against
     * a String such as "0", not against an int.
     */
    private String deviceType;
    /**
     * nor, warn and alarm may arrive empty, as in the sample, so code that parses them with
     * Integer.parseInt must catch the NumberFormatException that an empty string raises.
     */
    private String nor;
    private String warn;
    private String alarm;
    /**
     * dockNum is also held as text; a null here means the value was never set, which is not the
     * same as the text "0".
     */
    private String dockNum;
    /**
     * The five nor fields mirror the warn and alarm groups below, field for field. A new suffix
     * must be added to all three groups, with its getter and setter, to keep the grid aligned.
     */
    private String norWeight;
    private String norHeight;
    private String norSpeed;
    private String norPeople;
    private String norTilt;
    private String warnWeight;
    private String warnHeight;
    private String warnSpeed;
    private String warnPeople;
    private String warnTilt;
    private String alarmWeight;
    private String alarmHeight;
    private String alarmSpeed;
    private String alarmPeople;
    private String alarmTilt;
    /**
     * hoistTime is text because the sample value is comma-joined, as in "3,60"; split it on the
     * comma before using its parts as numbers.
     */
    private String hoistTime;
    /**
     * createTime is the only primitive field, so when never set it reads 0 rather than null, and a
     * zero cannot be told apart from an unset value.
     */
    private long createTime;

    /**
     * Like every getter in this class, returns the stored value as is, which is null for any
     * String field not yet set.
     */
    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getNor() {
        return nor;
    }

    public void setNor(String nor) {
        this.nor = nor;
    }

    public String getWarn() {
        return warn;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }

    public String getAlarm() {
        return alarm;
    }

    public void setAlarm(String alarm) {
        this.alarm = alarm;
    }

    public String getDockNum() {
        return dockNum;
    }

    public void setDockNum(String dockNum) {
        this.dockNum = dockNum;
    }

    public String getNorWeight() {
        return norWeight;
    }

    public void setNorWeight(String norWeight) {
        this.norWeight = norWeight;
    }

    public String getNorHeight() {
        return norHeight;
    }

    public void setNorHeight(String norHeight) {
        this.norHeight = norHeight;
    }

    public String getNorSpeed() {
        return norSpeed;
    }

    public void setNorSpeed(String norSpeed) {
        this.norSpeed = norSpeed;
    }

    public String getNorPeople() {
        return norPeople;
    }

    public void setNorPeople(String norPeople) {
        this.norPeople = norPeople;
    }

    public String getNorTilt() {
        return norTilt;
    }

    public void setNorTilt(String norTilt) {
        this.norTilt = norTilt;
    }

    public String getWarnWeight() {
        return warnWeight;
    }

    public void setWarnWeight(String warnWeight) {
        this.warnWeight = warnWeight;
    }

    public String getWarnHeight() {
        return warnHeight;
    }

    public void setWarnHeight(String warnHeight) {
        this.warnHeight = warnHeight;
    }

    public String getWarnSpeed() {
        return warnSpeed;
    }

    public void setWarnSpeed(String warnSpeed) {
        this.warnSpeed = warnSpeed;
    }

    public String getWarnPeople() {
        return warnPeople;
    }

    public void setWarnPeople(String warnPeople) {
        this.warnPeople = warnPeople;
    }

    public String getWarnTilt() {
        return warnTilt;
    }

    public void setWarnTilt(String warnTilt) {
        this.warnTilt = warnTilt;
    }

    public String getAlarmWeight() {
        return alarmWeight;
    }

    public void setAlarmWeight(String alarmWeight) {
        this.alarmWeight = alarmWeight;
    }

    public String getAlarmHeight() {
        return alarmHeight;
    }

    public void setAlarmHeight(String alarmHeight) {
        this.alarmHeight = alarmHeight;
    }

    public String getAlarmSpeed() {
        return alarmSpeed;
    }

    public void setAlarmSpeed(String alarmSpeed) {
        this.alarmSpeed = alarmSpeed;
    }

    public String getAlarmPeople() {
        return alarmPeople;
    }

    public void setAlarmPeople(String alarmPeople) {
        this.alarmPeople = alarmPeople;
    }

    public String getAlarmTilt() {
        return alarmTilt;
    }

    public void setAlarmTilt(String alarmTilt) {
        this.alarmTilt = alarmTilt;
    }

    public String getHoistTime() {
        return hoistTime;
    }

    public void setHoistTime(String hoistTime) {
        this.hoistTime = hoistTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
