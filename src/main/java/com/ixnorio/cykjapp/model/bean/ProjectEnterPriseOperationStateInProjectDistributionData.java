/*
 * Holds per-area figures: area is a String that stays null until set, while projectCount and tcv
 * are Strings starting at "0", so they can be parsed as numbers before any setter runs.
 */
package com.ixnorio.cykjapp.model.bean;

public class ProjectEnterPriseOperationStateInProjectDistributionData {

    private String area;
    private String projectCount = "0";
    private String tcv = "0";

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProjectCount() {
        return projectCount;
    }

    public void setProjectCount(String projectCount) {
        this.projectCount = projectCount;
    }

    public String getTcv() {
        return tcv;
    }

    public void setTcv(String tcv) {
        this.tcv = tcv;
    }
}
