/*
 * Serializable result holding a total count and a list of entries. Each entry has an id, a checked
 * flag, a real name, worker type, phone, workTypeNum, cardNum and a list of WorkerCertificatesBean
 * results. The nested class is static and Serializable so the result can be serialized as one
 * graph. getList returns the stored list itself, not a copy.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class LabourWorkerInfosListBean implements Serializable {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String id;
        /**
         * Primitive boolean, so it is false until setChecked is called; its getter is named
         * getChecked rather than isChecked.
         */
        private boolean checked;
        private String realName;
        private String workerType;
        private String phone;
        /**
         * Serializing this bean also serializes each element, so the runtime objects in this list
         * must be Serializable or ObjectOutputStream.writeObject throws NotSerializableException.
         */
        private List<WorkerCertificatesBean> workerCertificateResults;
        /**
         * Kept as a String beside workerType; the two are set separately and nothing here keeps
         * them consistent.
         */
        private String workTypeNum;
        private String cardNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getWorkerType() {
            return workerType;
        }

        public void setWorkerType(String workerType) {
            this.workerType = workerType;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<WorkerCertificatesBean> getWorkerCertificateResults() {
            return workerCertificateResults;
        }

        public void setWorkerCertificateResults(List<WorkerCertificatesBean> workerCertificateResults) {
            this.workerCertificateResults = workerCertificateResults;
        }

        public String getWorkTypeNum() {
            return workTypeNum;
        }

        public void setWorkTypeNum(String workTypeNum) {
            this.workTypeNum = workTypeNum;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }
    }
}
