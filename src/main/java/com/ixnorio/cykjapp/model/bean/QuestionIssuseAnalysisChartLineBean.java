/*
 * Holds one project's rate figures for a chart line: identifiers, name, three rates and a state,
 * all Strings with plain getters and setters. None has a default, so every field reads null until
 * set.
 */
package com.ixnorio.cykjapp.model.bean;

public class QuestionIssuseAnalysisChartLineBean {

    private String projectSn;
    private String projectName;
    /**
     * The rates are text, so plotting them needs each one parsed, for example "85.5" to 85.5, with
     * null handled for any rate never set.
     */
    private String rectiRate;
    private String rectiOnTimeRate;
    private String completeRate;
    private String state;

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRectiRate() {
        return rectiRate;
    }

    public void setRectiRate(String rectiRate) {
        this.rectiRate = rectiRate;
    }

    public String getRectiOnTimeRate() {
        return rectiOnTimeRate;
    }

    public void setRectiOnTimeRate(String rectiOnTimeRate) {
        this.rectiOnTimeRate = rectiOnTimeRate;
    }

    public String getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(String completeRate) {
        this.completeRate = completeRate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
