/*
 * Holds one point for the dust and noise monitor custom-time chart as String fields with getters
 * and setters.
 */
package com.ixnorio.cykjapp.model.bean;

/**
 * 获取粉尘噪音监测点自定义时间需要的数据
 *
 */

public class DustMonitorCustomTimeInfoBean {

    private String mapCurrentTimes; //图片上的时间
    private String customTimes; //自定义时间
    /**
     * The field starts with a capital Y, so the setter can assign it without "this." even though
     * its lower-case parameter has almost the same name.
     */
    private String Yvalue; //Y轴数据

    /**
     * Added later in the class and undescribed; it has its own getter and setter and is null until
     * set.
     */
    private String nodeId;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getMapCurrentTimes() {
        return mapCurrentTimes;
    }

    public void setMapCurrentTimes(String mapCurrentTimes) {
        this.mapCurrentTimes = mapCurrentTimes;
    }

    public String getCustomTimes() {
        return customTimes;
    }

    public void setCustomTimes(String customTimes) {
        this.customTimes = customTimes;
    }

    public String getYvalue() {
        return Yvalue;
    }

    public void setYvalue(String yvalue) {
        Yvalue = yvalue;
    }
}
