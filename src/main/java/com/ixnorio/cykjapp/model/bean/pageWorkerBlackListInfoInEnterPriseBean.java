/*
 * Wraps one page of rows: an int total and a list of ListBean records whose seven fields (name,
 * phone, cardNum, workTypeName, workTypeNum, erpSn, id) are all strings with plain accessors.
 * Unlike pageWorkerBlackListInfoBean, these rows carry no reason and no date. total is stored
 * apart from list and is never checked against its size.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class pageWorkerBlackListInfoInEnterPriseBean implements Serializable {
    private int total;
    /**
     * Null until setList runs, and getList returns this same reference.
     */
    private List<com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoInEnterPriseBean.ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoInEnterPriseBean.ListBean> getList() {
        return list;
    }

    public void setList(List<com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoInEnterPriseBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String phone;
        private String cardNum;
        /**
         * workTypeName and workTypeNum are kept as independent strings, and nothing ties one to
         * the other.
         */
        private String workTypeName;
        private String workTypeNum;
        /**
         * erpSn and id are stored as given, with no uniqueness or format check.
         */
        private String erpSn;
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

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public String getWorkTypeNum() {
            return workTypeNum;
        }

        public void setWorkTypeNum(String workTypeNum) {
            this.workTypeNum = workTypeNum;
        }

        public String getErpSn() {
            return erpSn;
        }

        public void setErpSn(String erpSn) {
            this.erpSn = erpSn;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public static class ErpViolationRecordsBean implements Serializable {
        }
    }
}
