/*
 * Holds faceId, backId and name as three independent strings, each null until set. The setters
 * store any value, so a record with only one of the ids filled is accepted.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class WorkerCertificatesBean implements Serializable {
    private String faceId;
    private String backId;
    private String name;

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getBackId() {
        return backId;
    }

    public void setBackId(String backId) {
        this.backId = backId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
