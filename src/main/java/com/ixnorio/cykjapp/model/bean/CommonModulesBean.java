/*
 * Pairs a display name with a code name. The no-argument constructor leaves both null for
 * setter-based filling, while the two-argument constructor sets both at once.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class CommonModulesBean implements Serializable {
    private String name;
    private String codeName;

    public CommonModulesBean() {
    }

    /**
     * Argument order matters: the first string becomes name and the second becomes codeName, and
     * since both are Strings, swapping them still compiles.
     */
    public CommonModulesBean(String name, String codeName) {
        this.name = name;
        this.codeName = codeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }
}
