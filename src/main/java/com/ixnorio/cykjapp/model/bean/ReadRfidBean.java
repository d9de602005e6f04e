/*
 * Holds two Strings, EPCNo and TIDNo, stored and returned unchanged.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ReadRfidBean implements Serializable {
    /**
     * JavaBeans naming keeps the property EPCNo as written, because its first two letters are
     * capitals.
     */
    private String EPCNo;
    private String TIDNo;

    public String getEPCNo() {
        return EPCNo;
    }

    public void setEPCNo(String EPCNo) {
        this.EPCNo = EPCNo;
    }

    public String getTIDNo() {
        return TIDNo;
    }

    public void setTIDNo(String TIDNo) {
        this.TIDNo = TIDNo;
    }
}
