/*
 * Holds overview figures as Strings with plain accessors. projectCount, constructionScale, pvRate,
 * tcv and pv start as "0", so each can be shown or parsed before its setter runs.
 */
package com.ixnorio.cykjapp.model.bean;

public class ProjectKanBanInnerDataOverviewData {
    private String projectCount = "0";
    private String constructionScale = "0";
    private String pvRate = "0";
    private String tcv = "0";
    /**
     * state is the only field here with no default, so getState returns null until setState runs,
     * and calling a method on that result before then throws NullPointerException.
     */
    private String state;
    private String pv = "0";

    public String getProjectCount() {
        return projectCount;
    }

    public void setProjectCount(String projectCount) {
        this.projectCount = projectCount;
    }

    public String getConstructionScale() {
        return constructionScale;
    }

    public void setConstructionScale(String constructionScale) {
        this.constructionScale = constructionScale;
    }

    public String getPvRate() {
        return pvRate;
    }

    public void setPvRate(String pvRate) {
        this.pvRate = pvRate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTcv() {
        return tcv;
    }

    public void setTcv(String tcv) {
        this.tcv = tcv;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }
}
