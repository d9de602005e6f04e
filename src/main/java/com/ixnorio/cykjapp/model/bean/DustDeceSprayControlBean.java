/*
 * Describes one spray control channel by its id, number, name and a channelDo value. All four are
 * kept as strings and none are parsed, so channel numbers compare as text.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class DustDeceSprayControlBean implements Serializable {
    private String id;
    private String channelDo;
    private String channelName;
    /**
     * As a String this sorts lexically, so "10" comes before "9" unless callers parse it first.
     */
    private String channelNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelDo() {
        return channelDo;
    }

    public void setChannelDo(String channelDo) {
        this.channelDo = channelDo;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }
}
