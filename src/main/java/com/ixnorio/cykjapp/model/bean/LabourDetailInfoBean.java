/*
 * Holds one worker's detail record as fields with a getter and setter each and no logic.
 * Identifiers and some codes are Strings, while other codes and flags are ints. Time values are
 * split between long fields and formatted text fields, so each field's type decides how callers
 * parse or compare it. The class is Serializable with no serialVersionUID, so its stream form is
 * tied to the current set of fields.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class LabourDetailInfoBean implements Serializable {

    /**
     * id : 14
     * workerType : 1
     * unitId : be8e4b58-a170-c704-8bd6-0f1b47d5bd67
     * teamId : 79093a77-42ae-0c12-c263-0e9c6308fdb6
     * workTypeNum : 4
     * cardPhotoId : e581421ad8f046b4ac041ccc0ee1bb0f
     * sex : 2
     * national :
     * birthday : 1470751096000
     * issue :
     * startTime : 1600156800000
     * endTime : 2021-12-12
     * crownPhotoId : e213c63dcc9b42a68f04eb9c3c9583b9
     * gateSns : null
     * inOutType : 0
     * inOutTime : 0
     * isTeamLeader : 0
     * status : 1
     * erpSn : 58_be8e4b58-a170-c704-8bd6-0f1b47d5bd67
     * projectSn : 24_d9eb87ca-fcf9-f721-f15f-63c6305ac0de
     * createUserSn : 21_be8e4b58-a170-c704-8bd6-0f1b47d5bd67
     * createTime : 2021-09-27 13:20:11
     * updateUserSn : null
     * updateTime : 2021-09-29 19:03:27
     */

    private String id;
    /**
     * id is a String even though the sample shows a number, so match it with equals on text, not
     * as an int.
     */
    private String workerType;
    private String unitId;
    private String teamId;
    private String workTypeNum;
    private String realName;
    private String cardPhotoId;
    /**
     * sex is an int code held as a primitive, so an absent value reads 0 rather than null.
     */
    private int sex;
    private String national;
    /**
     * birthday, startTime and inOutTime are longs, like the thirteen-digit counts in the sample,
     * and each defaults to 0 when absent.
     */
    private long birthday;
    private String address;
    private String cardNum;
    private String issue;
    private long startTime;
    /**
     * endTime is text in year-month-day form according to the sample, while startTime is a long.
     * To compare the two, first parse endTime, for example with SimpleDateFormat("yyyy-MM-dd").
     */
    private String endTime;
    private String crownPhotoId;
    /**
     * gateSns is typed Object and is null in the sample, so its runtime type is not fixed here;
     * check for null and use instanceof before casting.
     */
    private Object gateSns;
    private int inOutType;
    private long inOutTime;
    private String phone;
    /**
     * isTeamLeader and status are int codes held as primitives, so an absent value reads 0, the
     * same value the sample shows for isTeamLeader.
     */
    private int isTeamLeader;
    private int status;
    private String erpSn;
    private String projectSn;
    private String createUserSn;
    /**
     * createTime and updateTime are formatted text with a time of day, unlike the long time fields
     * above. Parse them with a pattern such as "yyyy-MM-dd HH:mm:ss" before comparing.
     */
    private String createTime;
    /**
     * updateUserSn may be null, as in the sample, so check it before use.
     */
    private String updateUserSn;
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorkerType() {
        return workerType;
    }

    public void setWorkerType(String workerType) {
        this.workerType = workerType;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getWorkTypeNum() {
        return workTypeNum;
    }

    public void setWorkTypeNum(String workTypeNum) {
        this.workTypeNum = workTypeNum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCardPhotoId() {
        return cardPhotoId;
    }

    public void setCardPhotoId(String cardPhotoId) {
        this.cardPhotoId = cardPhotoId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCrownPhotoId() {
        return crownPhotoId;
    }

    public void setCrownPhotoId(String crownPhotoId) {
        this.crownPhotoId = crownPhotoId;
    }

    /**
     * Returns the raw Object unchanged; the caller owns any cast and must handle null.
     */
    public Object getGateSns() {
        return gateSns;
    }

    public void setGateSns(Object gateSns) {
        this.gateSns = gateSns;
    }

    public int getInOutType() {
        return inOutType;
    }

    public void setInOutType(int inOutType) {
        this.inOutType = inOutType;
    }

    public long getInOutTime() {
        return inOutTime;
    }

    public void setInOutTime(long inOutTime) {
        this.inOutTime = inOutTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsTeamLeader() {
        return isTeamLeader;
    }

    public void setIsTeamLeader(int isTeamLeader) {
        this.isTeamLeader = isTeamLeader;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
