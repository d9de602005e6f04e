/*
 * Event payload sent over the bus that carries a type tag, an info string, an optional file name
 * and an optional Boolean flag. Each constructor fills only its own subset and leaves the other
 * fields null, so a receiver must check for null before using a field that the sender's
 * constructor did not set.
 */
package com.fenveto.common.BusUtil;

public class BasicCommonEvent extends Event{
    private String type;
    private String CommonInfo;
    private String filename;

    /**
     * Boxed Boolean, so it stays null unless the (info, flag) constructor or setAllChecked sets
     * it, and unboxing it unchecked can throw.
     */
    private Boolean allChecked;

    public BasicCommonEvent(String commonInfo,Boolean allChecked) {
        CommonInfo = commonInfo;
        this.allChecked =allChecked;
    }

    public BasicCommonEvent(String commonInfo,String filename,String type) {
        CommonInfo = commonInfo;
        this.type = type;
        this.filename = filename;
    }

    public BasicCommonEvent(String commonInfo,String type) {
        CommonInfo = commonInfo;
        this.type = type;
    }


    public Boolean getAllChecked() {
        return allChecked;
    }

    public void setAllChecked(Boolean allChecked) {
        this.allChecked = allChecked;
    }

    public BasicCommonEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }


    public void setType(String type) {
        this.type = type;
    }

    public String getCommonInfo() {
        return CommonInfo;
    }

    public void setCommonInfo(String commonInfo) {
        CommonInfo = commonInfo;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
