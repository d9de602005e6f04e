/*
 * Holds an attendance setting as two strings, an automatic out time and a status, both null until
 * set; no validation or parsing is done.
 */
package com.ixnorio.cykjapp.model.bean;

public class WorkerAttendanceConfInfoBean {
    private String autoOutTime;
    private String status;

    public String getAutoOutTime() {
        return autoOutTime;
    }

    public void setAutoOutTime(String autoOutTime) {
        this.autoOutTime = autoOutTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
