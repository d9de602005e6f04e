/*
 * Holds one row about a project: a name, a time value, a tcv string and a construction scale
 * string. Each field has a plain getter and setter with no checks, so any String may be null.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectEnterPriseOperationStateInRecentSuccessfulProjectsData implements Serializable {
    private String projectName;
    /**
     * This is a primitive long, so an unset time reads as 0, not null, and no unit is fixed here.
     */
    private long time;
    private String tcv;
    private String constructionScale;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTcv() {
        return tcv;
    }

    public void setTcv(String tcv) {
        this.tcv = tcv;
    }

    public String getConstructionScale() {
        return constructionScale;
    }

    public void setConstructionScale(String constructionScale) {
        this.constructionScale = constructionScale;
    }
}
