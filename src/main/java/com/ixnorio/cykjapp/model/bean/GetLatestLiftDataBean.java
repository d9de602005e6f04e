/*
 * Holds the latest lifting reading from a tower crane or hoist, with load, height, wind, two tilt
 * angles, two photo references and per-sensor status codes, as a Serializable bean with getters
 * and setters. Most values are Strings, so any comparison or limit check needs parsing first. The
 * one long field reads 0 when unset.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

/**
 * 获取塔吊升降机最新升降检测数据实体类
 *
 */

public class GetLatestLiftDataBean implements Serializable{

    private String id; //ID
    private String deviceSn; //设备SN
    /**
     * The moment of a lift is split in two: the time of day is text here, while the date is the
     * long below, so both are needed to rebuild the full time.
     */
    private String hoistTime; //升降时间的时分秒
    private long hoistTimeDate; //升降时间的年月日
    /**
     * Checking the live load against currentWeight must parse both: as text, "9.5" compares
     * greater than "10", so a plain string check gets an overload test wrong.
     */
    private String realTimeLiftingWeight; //实时质量
    private String currentWeight; //额定质量
    private String realTimeHeight; //实时高度
    private String windSpeed; //实时风速
    /**
     * Two separate tilt angles, each kept as text and paired with the single tiltStatus field.
     */
    private String realTimeGradient1; //倾斜角1
    private String realTimeGradient2; //倾斜角2
    /**
     * Photo references are Strings only; fetching the images takes a separate lookup.
     */
    private String frontLook; //钩子照片SN
    private String afterLook; //小车照片SN
    /**
     * Status codes are Strings, so compare with "2", not 2; an unset status reads null and matches
     * no listed code.
     */
    private String speedStatus; //风速状态（1正常，2报警，3故障）
    /**
     * This and the status fields after it store codes as Strings, and this class defines no
     * mapping for their values.
     */
    private String tiltStatus; //倾斜状态
    private String weightStatus; //重量状态
    private String highStatus; //高度状态
    private String peopleStatus; //人脸识别状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getHoistTime() {
        return hoistTime;
    }

    public void setHoistTime(String hoistTime) {
        this.hoistTime = hoistTime;
    }

    public long getHoistTimeDate() {
        return hoistTimeDate;
    }

    public void setHoistTimeDate(long hoistTimeDate) {
        this.hoistTimeDate = hoistTimeDate;
    }

    public String getRealTimeLiftingWeight() {
        return realTimeLiftingWeight;
    }

    public void setRealTimeLiftingWeight(String realTimeLiftingWeight) {
        this.realTimeLiftingWeight = realTimeLiftingWeight;
    }

    public String getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(String currentWeight) {
        this.currentWeight = currentWeight;
    }

    public String getRealTimeHeight() {
        return realTimeHeight;
    }

    public void setRealTimeHeight(String realTimeHeight) {
        this.realTimeHeight = realTimeHeight;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    public String getRealTimeGradient1() {
        return realTimeGradient1;
    }

    public void setRealTimeGradient1(String realTimeGradient1) {
        this.realTimeGradient1 = realTimeGradient1;
    }

    public String getRealTimeGradient2() {
        return realTimeGradient2;
    }

    public void setRealTimeGradient2(String realTimeGradient2) {
        this.realTimeGradient2 = realTimeGradient2;
    }

    public String getFrontLook() {
        return frontLook;
    }

    public void setFrontLook(String frontLook) {
        this.frontLook = frontLook;
    }

    public String getAfterLook() {
        return afterLook;
    }

    public void setAfterLook(String afterLook) {
        this.afterLook = afterLook;
    }

    public String getSpeedStatus() {
        return speedStatus;
    }

    public void setSpeedStatus(String speedStatus) {
        this.speedStatus = speedStatus;
    }

    public String getTiltStatus() {
        return tiltStatus;
    }

    public void setTiltStatus(String tiltStatus) {
        this.tiltStatus = tiltStatus;
    }

    public String getWeightStatus() {
        return weightStatus;
    }

    public void setWeightStatus(String weightStatus) {
        this.weightStatus = weightStatus;
    }

    public String getHighStatus() {
        return highStatus;
    }

    public void setHighStatus(String highStatus) {
        this.highStatus = highStatus;
    }

    public String getPeopleStatus() {
        return peopleStatus;
    }

    public void setPeopleStatus(String peopleStatus) {
        this.peopleStatus = peopleStatus;
    }
}
