/*
 * Holds extended personal and health details as a flat Serializable record of one long and eleven
 * strings, each exposed through a getter and a setter that store and return the value unchanged.
 * Measurements such as height, weight, heartRate and bloodPressure are kept as free text, so
 * nothing here limits their format or range, and callers must parse them before computing.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class findWorkerExtensionInfoBean implements Serializable {
    private String emergencyContact;
    /**
     * The phone value is stored as any string, with no format check.
     */
    private String emergencyPhone;
    private String educationDegree;
    private String politicsStatus;
    /**
     * A primitive long, so an unset value reads as 0 rather than null, and no time unit is
     * enforced.
     */
    private long lastExamination;
    private String height;
    private String weight;
    private String heartRate;
    private String bloodPressure;
    /**
     * Accepts any text, including empty or null.
     */
    private String remark;
    /**
     * bloodType and health are independent strings, and nothing here validates them against a
     * fixed set of values.
     */
    private String bloodType;
    private String health;

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getEducationDegree() {
        return educationDegree;
    }

    public void setEducationDegree(String educationDegree) {
        this.educationDegree = educationDegree;
    }

    public String getPoliticsStatus() {
        return politicsStatus;
    }

    public void setPoliticsStatus(String politicsStatus) {
        this.politicsStatus = politicsStatus;
    }

    public long getLastExamination() {
        return lastExamination;
    }

    public void setLastExamination(long lastExamination) {
        this.lastExamination = lastExamination;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }
}
