/*
 * Pairs deviceSn with deviceName as two Serializable string fields; each is null until set and
 * stored as passed, with no validation and no derived values.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class TowerCranelDeviceInfosBean implements Serializable {
    private String deviceSn;
    private String deviceName;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
