/*
 * Serializable record of three String fields, name, num and constructionScale, each with a plain
 * getter and setter that store and return the value unchanged.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class KanBanProjectStatusInDataBean implements Serializable {
    private String name;
    /**
     * Held as a String, not a number, so a caller doing arithmetic must parse it, and a null or
     * non-numeric value only fails at that point.
     */
    private String num;
    private String constructionScale;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getConstructionScale() {
        return constructionScale;
    }

    public void setConstructionScale(String constructionScale) {
        this.constructionScale = constructionScale;
    }
}
