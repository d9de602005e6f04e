/*
 * Carries a login session's user details, token and flags as a serializable holder with plain
 * getters and setters. Most String fields start as empty strings and the Boolean flags as false,
 * so unset values read as "" or false rather than null. The exceptions are imUserSign, which
 * starts null, and sdkAppId, which starts at 0.
 */
package com.ixnorio.cykjapp.domain;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Fixed at 1L; changing it breaks deserialization of instances serialized with the old value.
     */
    private static final long serialVersionUID = 1L;
    private String BuildLoginuserId = "";
    private String BuildLoginNickName = "";
    private String BuildLoginportrait = "";
    private String BuildLoginMobile = "";
    private String BuildLoginRealName = "";
    private String token = "";
    private String BuildLoginMD5PSW="";
    /**
     * Boxed Boolean: setIsLogin(null) is accepted, and unboxing that null in a condition throws
     * NullPointerException.
     */
    private Boolean isLogin = false;
    private String userSig="";


    public UserBean() {
        super();
    }


    public String getBuildLoginportrait() {
        return BuildLoginportrait;
    }

    public void setBuildLoginportrait(String buildLoginportrait) {
        BuildLoginportrait = buildLoginportrait;
    }

    public String getBuildLoginMobile() {
        return BuildLoginMobile;
    }

    public void setBuildLoginMobile(String buildLoginMobile) {
        BuildLoginMobile = buildLoginMobile;
    }

    public String getBuildLoginMD5PSW() {
        return BuildLoginMD5PSW;
    }

    public void setBuildLoginMD5PSW(String buildLoginMD5PSW) {
        BuildLoginMD5PSW = buildLoginMD5PSW;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getBuildLoginuserId() {
        return BuildLoginuserId;
    }

    public void setBuildLoginuserId(String buildLoginuserId) {
        BuildLoginuserId = buildLoginuserId;
    }

    public String getBuildLoginNickName() {
        return BuildLoginNickName;
    }

    public void setBuildLoginNickName(String buildLoginNickName) {
        BuildLoginNickName = buildLoginNickName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    private int sdkAppId;
    /**
     * Unlike userSig it has no initializer, so it reads null until set.
     */
    private String imUserSign;
    private Boolean isVerification =false;

    /**
     * The accessor names drop the is prefix of the field isVerification, so the value is read and
     * written as verification.
     */
    public Boolean getVerification() {
        return isVerification;
    }

    public void setVerification(Boolean verification) {
        isVerification = verification;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public String getImUserSign() {
        return imUserSign;
    }

    public void setImUserSign(String imUserSign) {
        this.imUserSign = imUserSign;
    }

    public String getBuildLoginRealName() {
        return BuildLoginRealName;
    }

    public void setBuildLoginRealName(String buildLoginRealName) {
        BuildLoginRealName = buildLoginRealName;
    }
}
