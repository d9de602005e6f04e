/*
 * Holds one month's planned and real output as Strings with plain accessors. Both outputs start as
 * "0" rather than null, so they can be shown or parsed before any setter runs; month has no
 * default and stays null until set.
 */
package com.ixnorio.cykjapp.model.bean;

public class ProjectEnterPriseOperationInnerInValueAnalysisData {
    private String planedOutput = "0";
    private String realOutput = "0";
    private String month;

    public String getPlanedOutput() {
        return planedOutput;
    }

    public void setPlanedOutput(String planedOutput) {
        this.planedOutput = planedOutput;
    }

    public String getRealOutput() {
        return realOutput;
    }

    public void setRealOutput(String realOutput) {
        this.realOutput = realOutput;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
