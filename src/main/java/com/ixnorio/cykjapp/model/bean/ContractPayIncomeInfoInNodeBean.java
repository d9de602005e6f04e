/*
 * Describes one row of the contract payment and income list, where a row is either a stage group
 * or a contract under it, linked by parentId. The bean is Serializable with getters and setters
 * only. Amounts, codes and sort keys are all Strings, so callers parse before any maths or
 * ordering, while two extra times are longs that read 0 when unset.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

/**
 * 获取合同付款收入统计阶段及信息列表
 *
 */

public class ContractPayIncomeInfoInNodeBean implements Serializable{

    private String actualNum; //实收款分节点所用
    private String actualPayTime; //收款/付款时间
    private String compNum; //完成款
    /**
     * The type codes are Strings, so compare with "0" and not with the int 0.
     */
    private String contractType; //合同类型（0总承包合同、1安装分包合同、2劳务分包合同、3专业分包合同）
    private String groupName; //分组名
    private String handleNum; //应收/应付
    private String id; //合同id
    private String name; //合同名称
    /**
     * Stage codes are also Strings; a row built without a node reads null, not a stage.
     */
    private String node; //阶段名，1造价确认、2 申报清单、3 送审清单、4 进度款、5最终结算、6已审核、7待审批、8往来款
    private String num;  //合同数量
    private String parentId; //如果是阶段就是0，否则为父id
    /**
     * Payment type codes are Strings as well; an unset value is null, not 0.
     */
    private String payType; //收款/付款类型，0/无工程款, 1/工程进度款, 2/完成款,3/结算款,4/保修金
    /**
     * As text, "10" sorts before "2"; parse to a number before ordering rows by it.
     */
    private String sort; //排序
    /**
     * Amounts are text, so adding with + joins them: "100.5" + "20" gives "100.520", not 120.5;
     * parse them to a decimal type first.
     */
    private String totalAmount; //合同金额
    private String totalSupplementAmount; //补充协议金额

    /**
     * Numeric time kept alongside the String actualPayTime; nothing keeps the two in step, and
     * unset reads 0.
     */
    private long payTime;
    /**
     * Unset reads 0, so display code should treat 0 as "no date" rather than a real time.
     */
    private long signingDate;

    public String getActualNum() {
        return actualNum;
    }

    public void setActualNum(String actualNum) {
        this.actualNum = actualNum;
    }

    public String getActualPayTime() {
        return actualPayTime;
    }

    public void setActualPayTime(String actualPayTime) {
        this.actualPayTime = actualPayTime;
    }

    public String getCompNum() {
        return compNum;
    }

    public void setCompNum(String compNum) {
        this.compNum = compNum;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getHandleNum() {
        return handleNum;
    }

    public void setHandleNum(String handleNum) {
        this.handleNum = handleNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getSort() {
        return sort;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getSigningDate() {
        return signingDate;
    }

    public void setSigningDate(long signingDate) {
        this.signingDate = signingDate;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalSupplementAmount() {
        return totalSupplementAmount;
    }

    public void setTotalSupplementAmount(String totalSupplementAmount) {
        this.totalSupplementAmount = totalSupplementAmount;
    }
}
