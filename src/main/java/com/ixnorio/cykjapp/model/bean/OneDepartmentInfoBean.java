/*
 * Serializable record holding a departmentName and a parentId, both Strings with plain accessors.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class OneDepartmentInfoBean implements Serializable {
    private String departmentName;
    /**
     * Stored as a plain String; null when never set, and nothing here checks that it refers to
     * another existing record.
     */
    private String parentId;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
