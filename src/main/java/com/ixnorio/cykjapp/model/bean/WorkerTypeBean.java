/*
 * Pairs a name with num, both strings. num is text rather than a number, so callers must parse it
 * before doing arithmetic.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class WorkerTypeBean implements Serializable {
    private String name;
    private String num;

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
}
