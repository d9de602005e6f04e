/*
 * Holds erpSn, erpName and logo as Strings with plain getters and setters; all three read null
 * until set and match the same-named fields of MyEnterPriseInfoBean in type, so values copy across
 * one for one.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class MyErpInfoBean implements Serializable {
    private String erpSn;
    private String erpName;
    private String logo;
    public String getErpSn() {
        return erpSn;
    }

    public void setErpSn(String erpSn) {
        this.erpSn = erpSn;
    }

    public String getErpName() {
        return erpName;
    }

    public void setErpName(String erpName) {
        this.erpName = erpName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
