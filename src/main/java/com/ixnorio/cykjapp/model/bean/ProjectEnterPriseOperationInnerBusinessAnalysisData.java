/*
 * Serializable pair of an int year and a String named list, with plain accessors.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectEnterPriseOperationInnerBusinessAnalysisData implements Serializable {
    private int year;
    /**
     * A single String, not a collection, so any element structure in it must be parsed by the
     * caller.
     */
    private String list;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
