/*
 * Pairs an rfid String with a bindId String; no check ties one to the other, and either may be
 * null.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class RfidBindInfoBean implements Serializable {
    private String rfid;
    private String bindId;

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }
}
