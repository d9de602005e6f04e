/*
 * Holds a user's profile values as a flat set of string fields plus one nullable verification
 * flag, with a plain getter and setter for each and no logic between them.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class CenterUserInfoBean implements Serializable {
    private String userSn;
    private String authPhone;
    private String realName;
    private String nickName;
    private String avatarUuid;
    /**
     * A boxed Boolean has three states: null when never set, true and false. Unboxing a null
     * getVerification() result into a boolean throws NullPointerException, so callers need a null
     * check first.
     */
    private Boolean verification;

    public String getUserSn() {
        return userSn;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }

    public String getAuthPhone() {
        return authPhone;
    }

    public void setAuthPhone(String authPhone) {
        this.authPhone = authPhone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUuid() {
        return avatarUuid;
    }

    public void setAvatarUuid(String avatarUuid) {
        this.avatarUuid = avatarUuid;
    }

    public Boolean getVerification() {
        return verification;
    }

    public void setVerification(Boolean verification) {
        this.verification = verification;
    }
}
