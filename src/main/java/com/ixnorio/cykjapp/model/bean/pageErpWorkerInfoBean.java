/*
 * Wraps one page of worker entries: an int total plus a list of nested ListBean records, each a
 * flat set of eleven strings with plain getters and setters. total and list are set separately and
 * the class never reconciles them, so total and list.size() agree only if the caller keeps them
 * so.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class pageErpWorkerInfoBean implements Serializable {
    private int total;
    /**
     * Null until set. getList hands back this reference, so edits made through it change the
     * stored list.
     */
    private List<com.ixnorio.cykjapp.model.bean.pageErpWorkerInfoBean.ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<com.ixnorio.cykjapp.model.bean.pageErpWorkerInfoBean.ListBean> getList() {
        return list;
    }

    public void setList(List<com.ixnorio.cykjapp.model.bean.pageErpWorkerInfoBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String phone;
        /**
         * workTypeName and workTypeNum are separate strings, and nothing here keeps them in step;
         * workTypeNum is text, not an int.
         */
        private String workTypeName;
        private String id;
        private String workTypeNum;
        private String educationDegree;
        /**
         * Accepts any string, with no length or checksum test.
         */
        private String cardNum;
        private String address;
        /**
         * Free text, and no fixed set of values is checked.
         */
        private String sex;
        /**
         * Stored as an opaque string, and the class does not load or resolve it.
         */
        private String crownPhotoId;
        private String erpSn;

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

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWorkTypeNum() {
            return workTypeNum;
        }

        public void setWorkTypeNum(String workTypeNum) {
            this.workTypeNum = workTypeNum;
        }

        public String getEducationDegree() {
            return educationDegree;
        }

        public void setEducationDegree(String educationDegree) {
            this.educationDegree = educationDegree;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCrownPhotoId() {
            return crownPhotoId;
        }

        public void setCrownPhotoId(String crownPhotoId) {
            this.crownPhotoId = crownPhotoId;
        }

        public String getErpSn() {
            return erpSn;
        }

        public void setErpSn(String erpSn) {
            this.erpSn = erpSn;
        }
    }
}
