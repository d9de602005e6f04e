/*
 * Pairs an id with a user name string. The field and its accessors, getUername and setUername, use
 * the spelling uername, and callers must use those names.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class GroupMenberInviteBean implements Serializable {
    private String id;
    private String uername;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUername() {
        return uername;
    }

    public void setUername(String uername) {
        this.uername = uername;
    }
}
