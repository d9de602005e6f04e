/*
 * Pairs a lat and a lng with a content string, all plain Strings behind simple accessors.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ProjectRegionalAnalysisInDataBean implements Serializable {
    /**
     * Coordinates are kept as text, so a value like "31.2" must be parsed before use, and parsing
     * fails on null or malformed text.
     */
    private String lat;
    private String lng;
    private String content;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
