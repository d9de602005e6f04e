/*
 * Serializable label entry with an id, a label name and a parentId. Each is a String that stays
 * null until set through its setter and is returned unchanged.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class AppLabelInfoBean implements Serializable {
    private String id;
    private String labelName;
    private String parentId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
