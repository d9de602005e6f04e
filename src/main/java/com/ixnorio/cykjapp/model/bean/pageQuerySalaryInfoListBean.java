/*
 * Wraps one page of salary rows: an int total and a list of ListBean records whose ten fields are
 * all strings, including the amounts payable and sent and the year, month and days. Because every
 * value is text, a total or a difference such as payable minus sent needs each field parsed first,
 * and the caller must handle any null or non-numeric value. total is stored apart from list and is
 * never reconciled with its size.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class pageQuerySalaryInfoListBean implements Serializable {
    private int total;
    private List<com.ixnorio.cykjapp.model.bean.pageQuerySalaryInfoListBean.ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<com.ixnorio.cykjapp.model.bean.pageQuerySalaryInfoListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<com.ixnorio.cykjapp.model.bean.pageQuerySalaryInfoListBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String realName;
        private String cardNum;
        private String unitName;
        private String teamName;
        /**
         * month and year are separate strings, and nothing here checks that together they form a
         * valid date.
         */
        private String month;
        /**
         * payable and sent are independent, and the class does not require sent to be at most
         * payable.
         */
        private String payable;
        private String sent;
        private String year;
        private String days;
        /**
         * issueDate is text, unlike the long timestamps in other records, so its format depends
         * entirely on the value supplied.
         */
        private String issueDate;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getPayable() {
            return payable;
        }

        public void setPayable(String payable) {
            this.payable = payable;
        }

        public String getSent() {
            return sent;
        }

        public void setSent(String sent) {
            this.sent = sent;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }
    }
}
