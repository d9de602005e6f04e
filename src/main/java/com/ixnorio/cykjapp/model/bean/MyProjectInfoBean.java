/*
 * Holds one project's summary as mutable properties whose getters and setters store and return
 * values unchanged. It carries an erpSn String with the same name and type as the enterprise
 * beans' field. Most fields are String and start null; type is the only primitive and reads 0
 * until set, while departmentId is an Object whose runtime type the reader must check.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class MyProjectInfoBean implements Serializable {

    private String projectSn;
    private String logo;
    private String erpSn;
    private String projectName;
    /**
     * departmentId accepts any value, so a reader must check or cast its type; it is null until
     * set.
     */
    private Object departmentId;
    /**
     * Coordinates are kept as String, unlike the Object fields in MyEnterPriseInfoBean, so any
     * numeric use has to parse them first and handle null or non-numeric text.
     */
    private String lon;
    private String lat;
    private String superUserSn;
    private String superUserRealName;
    private int type;
    /**
     * status is a String while type is an int, so status is compared with equals and can be null,
     * whereas type is compared with == and reads 0 when never set.
     */
    private String status;
    /**
     * totalInvestment is text as well; summing it across projects needs each value parsed, with
     * null wherever the setter was never called.
     */
    private String totalInvestment;
    private String address;

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getErpSn() {
        return erpSn;
    }

    public void setErpSn(String erpSn) {
        this.erpSn = erpSn;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Object getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Object departmentId) {
        this.departmentId = departmentId;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getSuperUserSn() {
        return superUserSn;
    }

    public void setSuperUserSn(String superUserSn) {
        this.superUserSn = superUserSn;
    }

    public String getSuperUserRealName() {
        return superUserRealName;
    }

    public void setSuperUserRealName(String superUserRealName) {
        this.superUserRealName = superUserRealName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalInvestment() {
        return totalInvestment;
    }

    public void setTotalInvestment(String totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
