/*
 * Holds logo, erpName, erpSn, pname and projectSn as Strings plus an int status, each through a
 * plain getter and setter. The same Strings appear in QueryUserErpPullInfosBean.ListBean, which
 * adds id and has no status.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class PullUserInfoBean implements Serializable {
    private String logo;
    private String erpName;
    /**
     * status is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int status;
    private String erpSn;
    private String pname;
    private String projectSn;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getErpName() {
        return erpName;
    }

    public void setErpName(String erpName) {
        this.erpName = erpName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErpSn() {
        return erpSn;
    }

    public void setErpSn(String erpSn) {
        this.erpSn = erpSn;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }
}
