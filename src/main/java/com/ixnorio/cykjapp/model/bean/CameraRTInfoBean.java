/*
 * Holds a camera count and an online rate for a site; the rate is a String, so arithmetic on it
 * needs parsing first.
 */
package com.ixnorio.cykjapp.model.bean;

/**
 * 工地摄像头实时情况，在线，离线数量
 *
 */

public class CameraRTInfoBean {

    private int count; //数量
    private String onlineRate; //在线率

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getOnlineRate() {
        return onlineRate;
    }

    public void setOnlineRate(String onlineRate) {
        this.onlineRate = onlineRate;
    }
}
