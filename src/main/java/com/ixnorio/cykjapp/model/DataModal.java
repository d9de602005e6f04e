/*
 * Serializable pair of an int level and a String name. The no-argument constructor leaves level at
 * 0 and name null, and the two-argument constructor sets both at once.
 */
package com.ixnorio.cykjapp.model;

import java.io.Serializable;

public class DataModal implements Serializable {
    private int level;
    private String name;

    public DataModal() {
    }

    public DataModal(int level, String name) {
        this.level = level;
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
