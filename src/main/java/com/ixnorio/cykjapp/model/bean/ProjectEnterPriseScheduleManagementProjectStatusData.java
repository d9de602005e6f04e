/*
 * Holds projectCount, which starts as "0", and list, with plain getters and setters. list is a
 * single String rather than a collection and is null until set, so any splitting or parsing of it
 * falls to the caller.
 */
package com.ixnorio.cykjapp.model.bean;

public class ProjectEnterPriseScheduleManagementProjectStatusData {

    private String projectCount = "0";
    private String list;

    public String getProjectCount() {
        return projectCount;
    }

    public void setProjectCount(String projectCount) {
        this.projectCount = projectCount;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
