/*
 * Groups three Strings, unit, list and titles, behind plain accessors without validation.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectMonomerProgressControlsAnalysisData implements Serializable {
    private String unit;
    /**
     * list is a single String, not a collection, and this bean neither splits nor parses it.
     */
    private String list;
    private String titles;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }
}
