/*
 * Serializable pair of a display name and an int status code, kept behind plain getters and
 * setters with no checks.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class projectStatusBean implements Serializable {
    private String statusName;
    private int status;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
