/*
 * Holds the three contract payment totals as Strings with getters and setters.
 */
package com.ixnorio.cykjapp.model.bean;

/**
 * 获取合同付款收入统计信息
 *
 */

public class ContractPayIncomeStaticInfoBean {

    /**
     * Each total starts as "0", so an empty bean shows zeros rather than null, though a setter can
     * still put null back.
     */
    private String totalActualNum = "0"; //总实际款或者收款根据不同的类型
    private String totalCompNum = "0"; //总完成款
    private String totalHandleNum = "0"; //总应收款

    public String getTotalActualNum() {
        return totalActualNum;
    }

    public void setTotalActualNum(String totalActualNum) {
        this.totalActualNum = totalActualNum;
    }

    public String getTotalCompNum() {
        return totalCompNum;
    }

    public void setTotalCompNum(String totalCompNum) {
        this.totalCompNum = totalCompNum;
    }

    public String getTotalHandleNum() {
        return totalHandleNum;
    }

    public void setTotalHandleNum(String totalHandleNum) {
        this.totalHandleNum = totalHandleNum;
    }
}
