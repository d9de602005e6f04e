/*
 * Describes one message summary: the project and enterprise it belongs to, its subject, operator,
 * type, action and content, when it was sent, and an unread count. All values are plain fields,
 * and the bean neither computes the unread count nor formats the time.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ImQueryMsgInfoBean implements Serializable {
    private String projectSn;
    private String projectName;
    private String erpName;
    private String subject;
    private String subjectName;
    private String operatorName;
    /**
     * Because this is a primitive int, an unset type reads 0, unlike sendTime, which can be null.
     */
    private int msgType;
    private String action;
    private String content;
    /**
     * A boxed Long, so a missing send time stays null. Unboxing getSendTime() into a long without
     * a null check throws NullPointerException.
     */
    private Long sendTime;
    /**
     * A free-form string stored unchanged; the bean does not parse any structure inside it.
     */
    private String extra;
    /**
     * subject and subjectId, like operator and operatorName, are kept as separate fields, and
     * nothing here ties a name to its id.
     */
    private String subjectId;
    private String operator;
    private String erpSn;
    /**
     * Because this is a primitive int, a message with no count set reads 0 unread.
     */
    private int unReadNumber;

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getErpName() {
        return erpName;
    }

    public void setErpName(String erpName) {
        this.erpName = erpName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getErpSn() {
        return erpSn;
    }

    public void setErpSn(String erpSn) {
        this.erpSn = erpSn;
    }

    public int getUnReadNumber() {
        return unReadNumber;
    }

    public void setUnReadNumber(int unReadNumber) {
        this.unReadNumber = unReadNumber;
    }
}
