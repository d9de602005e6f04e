/*
 * Pairs a project name with a value, both Strings. Any numeric ordering needs parsing first,
 * because as text "9" sorts after "10".
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectScoreRankingInDataBean implements Serializable {
    private String projectName;
    private String value;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
