/*
 * Holds one user record as strings: an id and a user serial, nick and real names, a phone number,
 * an avatar reference, a token, an id card number, a verification flag and an imInfo value.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class getUserInfoListByBean implements Serializable {
    private String id;
    private String userSn;
    private String nickName;
    private String realName;
    private String authPhone;
    private String avatarUuid;
    /**
     * None of the fields is marked transient, so Java serialization writes every one of them,
     * token and idCardNum included.
     */
    private String token;
    private String idCardNum;
    /**
     * isVerification is a string, not a boolean, so callers compare its text. Like every field
     * here, it is null until set.
     */
    private String isVerification;
    /**
     * imInfo is stored as a single string, and any structure inside it is left to callers to
     * parse.
     */
    private String imInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSn() {
        return userSn;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAuthPhone() {
        return authPhone;
    }

    public void setAuthPhone(String authPhone) {
        this.authPhone = authPhone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatarUuid() {
        return avatarUuid;
    }

    public void setAvatarUuid(String avatarUuid) {
        this.avatarUuid = avatarUuid;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getIsVerification() {
        return isVerification;
    }

    public void setIsVerification(String isVerification) {
        this.isVerification = isVerification;
    }

    public String getImInfo() {
        return imInfo;
    }

    public void setImInfo(String imInfo) {
        this.imInfo = imInfo;
    }
}
