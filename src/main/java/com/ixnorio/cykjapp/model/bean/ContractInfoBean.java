/*
 * Holds a record id and two file id strings, first and second, as independent fields. Nothing here
 * checks that either file id is present or that the two differ.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ContractInfoBean implements Serializable {
    private String fileFirstId;
    private String fileSecondId;
    private String id;

    public String getFileFirstId() {
        return fileFirstId;
    }

    public void setFileFirstId(String fileFirstId) {
        this.fileFirstId = fileFirstId;
    }

    public String getFileSecondId() {
        return fileSecondId;
    }

    public void setFileSecondId(String fileSecondId) {
        this.fileSecondId = fileSecondId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
