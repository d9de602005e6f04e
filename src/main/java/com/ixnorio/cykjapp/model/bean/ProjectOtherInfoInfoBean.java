/*
 * Holds one project's extra details as mutable properties with plain getters and setters. Areas,
 * ratios and the day count are kept as Strings, so any arithmetic on them needs parsing, while the
 * two times are long primitives. Nothing links the fields to each other.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectOtherInfoInfoBean implements Serializable {

    private String projectSn;
    /**
     * licenseNum and licenseUuid are separate Strings with no check that they agree, so each must
     * be set on its own.
     */
    private String licenseNum;
    private String licenseUuid;
    private String totalArea;//总面积
    private String landArea;//用地面积
    /**
     * floorArea and undergroundArea are never summed into totalArea here, so setting them to 1200
     * and 300 leaves totalArea unchanged rather than reading 1500.
     */
    private String floorArea;//其中地上建筑面积
    private String undergroundArea;//地下建筑面积
    private String volumeRate;//容积率
    private String greeningRate;//绿化率
    /**
     * startTime and completionTime are long rather than String and read 0 when never set, so a
     * zero means either unset or an explicit 0, which the bean does not distinguish.
     */
    private long startTime;//计划开工日期
    private long completionTime;//计划完工日期
    /**
     * totalDays is stored as given and is not derived from startTime and completionTime, so
     * changing the dates leaves it untouched.
     */
    private String totalDays;//总日历天数
    /**
     * This and the unit fields below it are plain Strings, null until set, with no link between
     * them.
     */
    private String auditUnit;//施工审查单位
    private String constructionUnit;//施工单位
    private String surveyUnit;//地勘复查单位
    private String supervisionUnit;//监理单位
    private String buildingUnit;//建设单位

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public String getLicenseUuid() {
        return licenseUuid;
    }

    public void setLicenseUuid(String licenseUuid) {
        this.licenseUuid = licenseUuid;
    }

    public String getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(String totalArea) {
        this.totalArea = totalArea;
    }

    public String getLandArea() {
        return landArea;
    }

    public void setLandArea(String landArea) {
        this.landArea = landArea;
    }

    public String getFloorArea() {
        return floorArea;
    }

    public void setFloorArea(String floorArea) {
        this.floorArea = floorArea;
    }

    public String getUndergroundArea() {
        return undergroundArea;
    }

    public void setUndergroundArea(String undergroundArea) {
        this.undergroundArea = undergroundArea;
    }

    public String getVolumeRate() {
        return volumeRate;
    }

    public void setVolumeRate(String volumeRate) {
        this.volumeRate = volumeRate;
    }

    public String getGreeningRate() {
        return greeningRate;
    }

    public void setGreeningRate(String greeningRate) {
        this.greeningRate = greeningRate;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(long completionTime) {
        this.completionTime = completionTime;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public String getAuditUnit() {
        return auditUnit;
    }

    public void setAuditUnit(String auditUnit) {
        this.auditUnit = auditUnit;
    }

    public String getConstructionUnit() {
        return constructionUnit;
    }

    public void setConstructionUnit(String constructionUnit) {
        this.constructionUnit = constructionUnit;
    }

    public String getSurveyUnit() {
        return surveyUnit;
    }

    public void setSurveyUnit(String surveyUnit) {
        this.surveyUnit = surveyUnit;
    }

    public String getSupervisionUnit() {
        return supervisionUnit;
    }

    public void setSupervisionUnit(String supervisionUnit) {
        this.supervisionUnit = supervisionUnit;
    }

    public String getBuildingUnit() {
        return buildingUnit;
    }

    public void setBuildingUnit(String buildingUnit) {
        this.buildingUnit = buildingUnit;
    }
}
