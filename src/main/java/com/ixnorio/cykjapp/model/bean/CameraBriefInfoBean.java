/*
 * Describes one camera on a project as plain Serializable fields with getters and setters.
 * Instances can go through Java serialization without conversion because every field is a String
 * or an int.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

/**
 * 摄像头简述实体
 *
 */

public class CameraBriefInfoBean implements Serializable{

    private String id; //ID
    private String projectSn; //项目SN
    private String cameraName; //摄像头名称
    /**
     * Only 1 and 2 have a meaning listed; an unset bean reads 0, which matches neither, so display
     * code should not treat "not 1" as offline.
     */
    private int cameraStatus; //(1在线，2离线)
    private String cameraLocation; //摄像头位置

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public int getCameraStatus() {
        return cameraStatus;
    }

    public void setCameraStatus(int cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public String getCameraLocation() {
        return cameraLocation;
    }

    public void setCameraLocation(String cameraLocation) {
        this.cameraLocation = cameraLocation;
    }
}
