/*
 * Serializable record of an int year and four String values, target, finished, surplus and
 * finishRate, each with plain accessors.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectEnterPriseOperationStateInGroupOutputData implements Serializable {
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int year;
    private String target;
    private String finished;
    private String surplus;
    /**
     * Stored as given, not computed from finished and target, so nothing here keeps the four
     * values consistent.
     */
    private String finishRate;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getFinished() {
        return finished;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public String getFinishRate() {
        return finishRate;
    }

    public void setFinishRate(String finishRate) {
        this.finishRate = finishRate;
    }
}
