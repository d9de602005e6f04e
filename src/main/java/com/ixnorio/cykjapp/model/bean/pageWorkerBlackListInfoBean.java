/*
 * Wraps one page of blacklist rows: an int total and a list of ListBean records, each pairing
 * identity strings (name, phone, cardNum, unitName, workTypeName, id) with a reason string and a
 * violationDate. total is stored separately from list, and the class never compares the two.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class pageWorkerBlackListInfoBean implements Serializable {
    private int total;
    /**
     * Null until set. getList returns the stored reference, so callers must check it for null.
     */
    private List<com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoBean.ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoBean.ListBean> getList() {
        return list;
    }

    public void setList(List<com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String phone;
        private String cardNum;
        private String unitName;
        private String workTypeName;
        /**
         * Accepts any string, including null, and no content is required.
         */
        private String reason;
        /**
         * A primitive long, so a row without a date reads 0 rather than null, and nothing checks
         * its range or unit.
         */
        private long violationDate;
        /**
         * A plain string, and the class does not enforce uniqueness across the rows in the list.
         */
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public long getViolationDate() {
            return violationDate;
        }

        public void setViolationDate(long violationDate) {
            this.violationDate = violationDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
