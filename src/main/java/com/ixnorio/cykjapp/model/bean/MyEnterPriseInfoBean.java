/*
 * Holds one enterprise's profile as mutable properties, each read and written through a matching
 * getter and setter that stores or returns the value unchanged, with no checks or conversion. Only
 * erpSn, erpName, logo, superUserSn and superUserRealName are typed String; every other field is
 * an Object, so whatever value is assigned comes back as it was and a reader must test its runtime
 * type before use. The fields share no state with each other, and calls may come in any order. Any
 * field never set reads as null.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can go through standard Java object serialization as
 * long as each value stored in its Object fields is itself serializable; a non-serializable value
 * there makes writing the object throw NotSerializableException.
 */
public class MyEnterPriseInfoBean implements Serializable {
    /**
     * These three fields have the same names and String types as all of MyErpInfoBean, so that
     * bean's data is a subset of this one and maps across field by field.
     */
    private String erpSn;
    private String erpName;
    private String logo;
    /**
     * This field and every later one except superUserSn and superUserRealName are declared Object,
     * so nothing narrows what they accept. For example, getType() returns exactly what setType()
     * was given, and a cast to the wrong class fails only in the reader with a ClassCastException.
     */
    private Object type;
    private Object attr;
    private Object licenseImage;
    private Object creditCode;
    private Object contactPerson;
    private Object contactPhone;
    private Object bank;
    private Object bankNum;
    private Object tel;
    private Object fax;
    private Object areaCode;
    private Object address;
    /**
     * lon and lat are Object here, while MyProjectInfoBean keeps its coordinates as String, so
     * code handling both beans has to convert each value itself before any numeric use.
     */
    private Object lon;
    private Object lat;
    /**
     * superUserSn and superUserRealName are String, unlike the Object fields around them, so they
     * can be used as text without a cast; both stay null until their setters run.
     */
    private String superUserSn;
    private String superUserRealName;
    private Object email;
    /**
     * registrationDate and registrationMoney carry no date or numeric type; whatever form the
     * setter received is what the getter returns, and any formatting or arithmetic is left to the
     * reader.
     */
    private Object registrationDate;
    private Object registrationMoney;
    private Object legalName;
    private Object legalTel;
    private Object permitNum;
    /**
     * permitEndTime, like recordEndTime, is an Object, so comparing it with a point in time
     * requires the caller to know and convert the stored form first.
     */
    private Object permitEndTime;
    private Object issuer;
    private Object qualificationNum;
    private Object mainQualification;
    private Object upQualification;
    private Object recordNum;
    private Object recordEndTime;
    private Object registeredAddress;
    private Object remarks;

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

    /**
     * Returns the stored reference itself. A null result means setType was never called or was
     * given null, and the bean does not tell those two cases apart.
     */
    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getAttr() {
        return attr;
    }

    public void setAttr(Object attr) {
        this.attr = attr;
    }

    public Object getLicenseImage() {
        return licenseImage;
    }

    public void setLicenseImage(Object licenseImage) {
        this.licenseImage = licenseImage;
    }

    public Object getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(Object creditCode) {
        this.creditCode = creditCode;
    }

    public Object getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(Object contactPerson) {
        this.contactPerson = contactPerson;
    }

    public Object getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(Object contactPhone) {
        this.contactPhone = contactPhone;
    }

    public Object getBank() {
        return bank;
    }

    public void setBank(Object bank) {
        this.bank = bank;
    }

    public Object getBankNum() {
        return bankNum;
    }

    public void setBankNum(Object bankNum) {
        this.bankNum = bankNum;
    }

    public Object getTel() {
        return tel;
    }

    public void setTel(Object tel) {
        this.tel = tel;
    }

    public Object getFax() {
        return fax;
    }

    public void setFax(Object fax) {
        this.fax = fax;
    }

    public Object getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Object areaCode) {
        this.areaCode = areaCode;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getLon() {
        return lon;
    }

    public void setLon(Object lon) {
        this.lon = lon;
    }

    public Object getLat() {
        return lat;
    }

    public void setLat(Object lat) {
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

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(Object registrationDate) {
        this.registrationDate = registrationDate;
    }

    public Object getRegistrationMoney() {
        return registrationMoney;
    }

    public void setRegistrationMoney(Object registrationMoney) {
        this.registrationMoney = registrationMoney;
    }

    public Object getLegalName() {
        return legalName;
    }

    public void setLegalName(Object legalName) {
        this.legalName = legalName;
    }

    public Object getLegalTel() {
        return legalTel;
    }

    public void setLegalTel(Object legalTel) {
        this.legalTel = legalTel;
    }

    public Object getPermitNum() {
        return permitNum;
    }

    public void setPermitNum(Object permitNum) {
        this.permitNum = permitNum;
    }

    public Object getPermitEndTime() {
        return permitEndTime;
    }

    public void setPermitEndTime(Object permitEndTime) {
        this.permitEndTime = permitEndTime;
    }

    public Object getIssuer() {
        return issuer;
    }

    public void setIssuer(Object issuer) {
        this.issuer = issuer;
    }

    public Object getQualificationNum() {
        return qualificationNum;
    }

    public void setQualificationNum(Object qualificationNum) {
        this.qualificationNum = qualificationNum;
    }

    public Object getMainQualification() {
        return mainQualification;
    }

    public void setMainQualification(Object mainQualification) {
        this.mainQualification = mainQualification;
    }

    public Object getUpQualification() {
        return upQualification;
    }

    public void setUpQualification(Object upQualification) {
        this.upQualification = upQualification;
    }

    public Object getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(Object recordNum) {
        this.recordNum = recordNum;
    }

    public Object getRecordEndTime() {
        return recordEndTime;
    }

    public void setRecordEndTime(Object recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public Object getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(Object registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }
}
