/*
 * Carries one project's warning figures as Strings with plain getters and setters. finishRate,
 * overRate and overFound start as "0" and state starts as "-1", so only projectName reads null
 * before its setter runs.
 */
package com.ixnorio.cykjapp.model.bean;

public class ProjectEnterPriseOperationInnerInearlyWarmingAnalysisData {

    private String projectName;
    private String finishRate = "0";
    /**
     * state is the one field defaulting to "-1" rather than "0"; it is compared as text with
     * equals, and passing null to setState replaces the default with null.
     */
    private String state = "-1";
    private String overRate = "0";
    private String overFound = "0";

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getFinishRate() {
        return finishRate;
    }

    public void setFinishRate(String finishRate) {
        this.finishRate = finishRate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOverRate() {
        return overRate;
    }

    public void setOverRate(String overRate) {
        this.overRate = overRate;
    }

    public String getOverFound() {
        return overFound;
    }

    public void setOverFound(String overFound) {
        this.overFound = overFound;
    }
}
