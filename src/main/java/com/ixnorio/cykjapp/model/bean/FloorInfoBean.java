/*
 * Holds one floor's name and number with a checked flag. Both checked and number are primitives,
 * so a new bean starts unchecked with a number of 0.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class FloorInfoBean implements Serializable {
    private boolean checked;
    private String name;
    private int number;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
