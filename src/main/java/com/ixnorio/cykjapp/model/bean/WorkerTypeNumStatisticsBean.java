/*
 * Holds statistics for one worker type: a type number, a type name, and in and out counts.
 */
package com.ixnorio.cykjapp.model.bean;

public class WorkerTypeNumStatisticsBean {

    private String workerTypeNum;
    private String workerTypeName;
    /**
     * The counts are strings, so they must be parsed before adding: "3" + "2" concatenates to "32"
     * rather than 5. All fields stay null until set.
     */
    private String workerInCount;
    private String workerOutCount;

    public String getWorkerTypeNum() {
        return workerTypeNum;
    }

    public void setWorkerTypeNum(String workerTypeNum) {
        this.workerTypeNum = workerTypeNum;
    }

    public String getWorkerTypeName() {
        return workerTypeName;
    }

    public void setWorkerTypeName(String workerTypeName) {
        this.workerTypeName = workerTypeName;
    }

    public String getWorkerInCount() {
        return workerInCount;
    }

    public void setWorkerInCount(String workerInCount) {
        this.workerInCount = workerInCount;
    }

    public String getWorkerOutCount() {
        return workerOutCount;
    }

    public void setWorkerOutCount(String workerOutCount) {
        this.workerOutCount = workerOutCount;
    }
}
