/*
 * Serializable pair of a display name and an int type code, stored as given behind getters and
 * setters.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class projectTypeBean implements Serializable {
    private String typeName;
    private int type;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
