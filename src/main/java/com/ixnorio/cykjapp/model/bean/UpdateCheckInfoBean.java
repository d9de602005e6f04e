/*
 * Carries latestVersion, updateSize, updateDesc and downloadUrl as plain Serializable fields, with
 * no validation and no comparison logic.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class UpdateCheckInfoBean implements Serializable {
    /**
     * Held as a raw string, and nothing here parses or compares versions.
     */
    private String latestVersion;
    /**
     * A primitive double, so an unset size reads as 0.0 rather than null, and the class attaches
     * no unit to it.
     */
    private double updateSize;
    private String updateDesc;
    private String downloadUrl;

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public double getUpdateSize() {
        return updateSize;
    }

    public void setUpdateSize(double updateSize) {
        this.updateSize = updateSize;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
