/*
 * Pairs a name with an int count that defaults to 0. The setter accepts any int, including
 * negatives, and the class does no aggregation.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class getMechanicalStatisticsInfoBean implements Serializable {
    private String name;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
