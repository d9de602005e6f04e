/*
 * Serializable row pairing a team name with its worker count; the count is kept as a string, so
 * any arithmetic on it needs a parse first.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class teamWorkerStatisticsTopNBean implements Serializable {
    private String teamName;
    private String workerCount;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getWorkerCount() {
        return workerCount;
    }

    public void setWorkerCount(String workerCount) {
        this.workerCount = workerCount;
    }
}
