/*
 * Serializable record of five String fields, planedOutput, realOutput, paid, received and name,
 * each with a plain getter and setter.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectEnterPriseOperationInnerBusinessAnalysisInData implements Serializable {
    /**
     * Amounts are kept as Strings, here and in the three fields below, so any arithmetic needs
     * parsing, which fails on null or non-numeric text.
     */
    private String planedOutput;
    private String realOutput;
    private String paid;
    private String received;
    private String name;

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

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getReceived() {
        return received;
    }

    public void setReceived(String received) {
        this.received = received;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
