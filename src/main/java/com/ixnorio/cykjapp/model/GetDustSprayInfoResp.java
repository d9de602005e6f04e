/*
 * Carries dust-spray settings returned for a module: relay and module ids, project identifiers,
 * the PM threshold with its enable flag and duration, channel ids, and mobile numbers to notify.
 * Unlike the request models, it has private fields behind getter/setter pairs and no toMap. The
 * setters only store what they are given.
 */
package com.ixnorio.cykjapp.model;

import java.util.List;

public class GetDustSprayInfoResp {

    /**
     * networkRelayId : string
     * pmVal : 0
     * pmValEnable : 0
     * duration : 0
     * projectSn : string
     * erpSn : string
     * dustId : string
     * channelIds : ["string"]
     * sendMobiles : ["string"]
     */

    private String networkRelayId;
    /**
     * The PM value, its enable flag and the duration are all Strings, although the field list
     * above shows them as numbers, so callers must parse them to compare them numerically.
     */
    private String pmVal;
    private String pmValEnable;
    private String duration;
    private String projectSn;
    private String erpSn;
    private String dustId;
    /**
     * The lists are null until set.
     */
    private List<String> channelIds;
    private List<String> sendMobiles;

    public String getNetworkRelayId() {
        return networkRelayId;
    }

    public void setNetworkRelayId(String networkRelayId) {
        this.networkRelayId = networkRelayId;
    }

    public String getPmVal() {
        return pmVal;
    }

    public void setPmVal(String pmVal) {
        this.pmVal = pmVal;
    }

    public String getPmValEnable() {
        return pmValEnable;
    }

    public void setPmValEnable(String pmValEnable) {
        this.pmValEnable = pmValEnable;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public String getErpSn() {
        return erpSn;
    }

    public void setErpSn(String erpSn) {
        this.erpSn = erpSn;
    }

    public String getDustId() {
        return dustId;
    }

    public void setDustId(String dustId) {
        this.dustId = dustId;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }

    /**
     * Stores the list it receives, not a copy, so later changes to the caller's list show through
     * the getter.
     */
    public void setChannelIds(List<String> channelIds) {
        this.channelIds = channelIds;
    }

    public List<String> getSendMobiles() {
        return sendMobiles;
    }

    /**
     * Like setChannelIds, this keeps the caller's list reference as it is.
     */
    public void setSendMobiles(List<String> sendMobiles) {
        this.sendMobiles = sendMobiles;
    }
}
