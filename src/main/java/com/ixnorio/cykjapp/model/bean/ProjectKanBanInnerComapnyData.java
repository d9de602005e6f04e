/*
 * Holds two Strings, erpImg and description, both starting empty so that a reader gets non-null
 * values before any setter runs; passing null to a setter replaces that.
 */
package com.ixnorio.cykjapp.model.bean;

public class ProjectKanBanInnerComapnyData {
    private String erpImg = "";
    private String description = "";

    public String getErpImg() {
        return erpImg;
    }

    public void setErpImg(String erpImg) {
        this.erpImg = erpImg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
