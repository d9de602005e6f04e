/*
 * Serializable holder for a monthly count string plus worker-type and type strings; all three are
 * plain text behind getters and setters, with no conversion or validation.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class pointMonthCountAndTotalCountInfoBean implements Serializable {
    private String monthCount;
    private String workerType;
    private String type;

    public String getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(String monthCount) {
        this.monthCount = monthCount;
    }

    public String getWorkerType() {
        return workerType;
    }

    public void setWorkerType(String workerType) {
        this.workerType = workerType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
