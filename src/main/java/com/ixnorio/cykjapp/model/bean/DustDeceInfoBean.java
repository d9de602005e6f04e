/*
 * Holds one dust device's identity and location values along with an integer status. The bean has
 * no logic, and it leaves the meaning of the status codes to its users.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class DustDeceInfoBean implements Serializable {
    private String dustName;
    private String userId;
    private String id;
    /**
     * deviceAddr and address are separate fields, so a device can carry a device address and a
     * location text independently of each other.
     */
    private String deviceAddr;
    private String address;
    /**
     * Because this is a primitive int, an unset status reads 0 and looks the same as a real status
     * of 0.
     */
    private int status;

    public String getDustName() {
        return dustName;
    }

    public void setDustName(String dustName) {
        this.dustName = dustName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceAddr() {
        return deviceAddr;
    }

    public void setDeviceAddr(String deviceAddr) {
        this.deviceAddr = deviceAddr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
