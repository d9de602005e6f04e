/*
 * Pairs a unitName with an int workerCount that defaults to 0 and accepts any value, including
 * negatives. The class does no ranking or aggregation of its own.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class UnitWorkerStatisticsTopNBean implements Serializable {
    private int workerCount;
    private String unitName;

    public int getWorkerCount() {
        return workerCount;
    }

    public void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
