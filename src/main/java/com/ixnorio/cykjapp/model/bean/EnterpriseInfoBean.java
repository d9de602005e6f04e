/*
 * Holds a logged-in enterprise account's identity, nickname, verified phone and token as plain
 * String fields with getters and setters. Unlike several other beans in this package, it does not
 * implement Serializable.
 */
package com.ixnorio.cykjapp.model.bean;

/**
 * 企业信息实体类
 *
 */

public class EnterpriseInfoBean {

    private String id; //企业ID
    private String userSn; //用户SN
    private String nickName; //昵称
    private String authPhone; // 认证的认证手机号码
    /**
     * The token is kept as an ordinary field and returned as-is by its getter; nothing here checks
     * it or clears it.
     */
    private String token; //token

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
}
