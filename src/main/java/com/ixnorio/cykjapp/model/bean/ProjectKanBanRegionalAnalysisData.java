/*
 * Wraps one String field, data, behind a getter and setter, and stores the text exactly as given.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectKanBanRegionalAnalysisData implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
