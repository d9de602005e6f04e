/*
 * Holds one schedule entry made of nodeName, fileUuid and two times, all with plain accessors.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class getScheduleInfoBean implements Serializable {
    private String nodeName;
    /**
     * planTime and actualTime are boxed Long values, unlike the primitive times in the other
     * records, so either can be null. Unboxing a null into a long throws NullPointerException, so
     * check for null before comparing the plan with the actual time.
     */
    private Long planTime;
    private Long actualTime;
    private String fileUuid;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public Long getPlanTime() {
        return planTime;
    }

    public void setPlanTime(Long planTime) {
        this.planTime = planTime;
    }

    public Long getActualTime() {
        return actualTime;
    }

    public void setActualTime(Long actualTime) {
        this.actualTime = actualTime;
    }

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }
}
