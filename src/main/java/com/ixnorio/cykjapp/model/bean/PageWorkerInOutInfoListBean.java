/*
 * Serializable result holding a total count and a list of entries. Each entry carries a real name,
 * inoutflag, identification time, cardNum, unit and team names, phone, workTypeNum, worker type
 * and captureId. The nested class is static and Serializable so the result serializes as one
 * graph. getList returns the stored list itself, not a copy.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class PageWorkerInOutInfoListBean implements Serializable {
    /**
     * Primitive int defaulting to 0; nothing here ties it to the size of list.
     */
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
        private String realName;
        /**
         * Kept as a String, so any check of its value is a string comparison, and null is a
         * separate case.
         */
        private String inoutflag;
        /**
         * Primitive long, so an absent value reads 0 rather than null.
         */
        private long identificationTime;
        private String cardNum;
        private String unitName;
        private String teamName;
        private String phone;
        /**
         * Held as a String alongside workerType; the two are set independently.
         */
        private String workTypeNum;
        private String workerType;
        /**
         * Stored as given; nothing here checks its format.
         */
        private String captureId;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getInoutflag() {
            return inoutflag;
        }

        public void setInoutflag(String inoutflag) {
            this.inoutflag = inoutflag;
        }

        public long getIdentificationTime() {
            return identificationTime;
        }

        public void setIdentificationTime(long identificationTime) {
            this.identificationTime = identificationTime;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWorkTypeNum() {
            return workTypeNum;
        }

        public void setWorkTypeNum(String workTypeNum) {
            this.workTypeNum = workTypeNum;
        }

        public String getWorkerType() {
            return workerType;
        }

        public void setWorkerType(String workerType) {
            this.workerType = workerType;
        }

        public String getCaptureId() {
            return captureId;
        }

        public void setCaptureId(String captureId) {
            this.captureId = captureId;
        }
    }
}
