/*
 * Holds a project name, an int day count and a manager string, set and read through plain
 * accessors with no validation.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectEnterPriseScheduleManagementLaggedItemsTop5Data implements Serializable {
    private String projectName;
    /**
     * An unset days reads as 0, and negative values are stored as given.
     */
    private int days;
    private String manager;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }
}
