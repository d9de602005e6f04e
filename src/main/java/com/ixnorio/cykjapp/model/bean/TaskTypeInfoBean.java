/*
 * Carries four string fields (name, id, erpSn, projectSn) through plain getters and setters; each
 * is null until set and stored without validation, and the class has no behaviour beyond
 * implementing Serializable.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class TaskTypeInfoBean implements Serializable {
    private String name;
    private String id;
    private String erpSn;
    private String projectSn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getErpSn() {
        return erpSn;
    }

    public void setErpSn(String erpSn) {
        this.erpSn = erpSn;
    }

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }
}
