/*
 * Pairs formModule with monthCount, both strings. monthCount is not numeric here, so summing
 * counts requires parsing each value, and a null is read back unchanged.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class formMonthCountAndTotalCountInfoBean implements Serializable {
    private String formModule;
    private String monthCount;

    public String getFormModule() {
        return formModule;
    }

    public void setFormModule(String formModule) {
        this.formModule = formModule;
    }

    public String getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(String monthCount) {
        this.monthCount = monthCount;
    }
}
