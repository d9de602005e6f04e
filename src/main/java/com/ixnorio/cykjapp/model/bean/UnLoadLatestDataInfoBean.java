/*
 * Holds weight and alarmWeight as strings, both null until set. Nothing here parses or compares
 * them, so any numeric comparison needs the caller to parse both first.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class UnLoadLatestDataInfoBean implements Serializable {
    private String weight;
    private String alarmWeight;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAlarmWeight() {
        return alarmWeight;
    }

    public void setAlarmWeight(String alarmWeight) {
        this.alarmWeight = alarmWeight;
    }
}
