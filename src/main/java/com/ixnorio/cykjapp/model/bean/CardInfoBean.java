/*
 * Links a worker to the two sides of an identity card, along with project, ERP user and audit
 * fields, as a Serializable bean with getters and setters. Every field is a String, so instances
 * serialize directly and unset values read null rather than a default.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

/**
 * 身份证数据实体类
 *
 */

public class CardInfoBean implements Serializable{

    private String id; //ID
    private String workerId; //人员ID
    /**
     * The two card sides are String references, not image data, so showing a picture needs a
     * separate lookup by these values.
     */
    private String cardFaceId; //身份证人像面
    private String cardBackId; //身份证国徽面
    private String erpSn; //ERP用户SN
    private String projectSn; //项目SN
    private String createUserSn; //创建人SN
    /**
     * Creation and update times are Strings here, while other beans in this package use long for
     * times, so code copying between them must convert.
     */
    private String createTime; //创建时间
    private String updateUserSn; //修改人SN
    private String updateTime; //修改时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getCardFaceId() {
        return cardFaceId;
    }

    public void setCardFaceId(String cardFaceId) {
        this.cardFaceId = cardFaceId;
    }

    public String getCardBackId() {
        return cardBackId;
    }

    public void setCardBackId(String cardBackId) {
        this.cardBackId = cardBackId;
    }

    public String getErpSn() {
        return erpSn;
    }

    public void setErpSn(String erpSn) {
        this.erpSn = erpSn;
    }

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public String getCreateUserSn() {
        return createUserSn;
    }

    public void setCreateUserSn(String createUserSn) {
        this.createUserSn = createUserSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUserSn() {
        return updateUserSn;
    }

    public void setUpdateUserSn(String updateUserSn) {
        this.updateUserSn = updateUserSn;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
