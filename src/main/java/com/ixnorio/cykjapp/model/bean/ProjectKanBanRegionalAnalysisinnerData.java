/*
 * Holds regional analysis figures as Strings with plain getters and setters; newCv, award, delay,
 * foundOver and issue start as "0", so each can be parsed before any setter runs.
 */
package com.ixnorio.cykjapp.model.bean;

public class ProjectKanBanRegionalAnalysisinnerData {
    /**
     * newPorject is the only field with no default, so it reads null until set while the other
     * five read "0".
     */
    private String newPorject;
    private String newCv = "0";

    private String award = "0";
    private String delay = "0";
    private String foundOver = "0";
    private String issue = "0";

    public String getNewPorject() {
        return newPorject;
    }

    public void setNewPorject(String newPorject) {
        this.newPorject = newPorject;
    }

    public String getNewCv() {
        return newCv;
    }

    public void setNewCv(String newCv) {
        this.newCv = newCv;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public String getFoundOver() {
        return foundOver;
    }

    public void setFoundOver(String foundOver) {
        this.foundOver = foundOver;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
