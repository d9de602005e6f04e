/*
 * Wraps one page of attendance rows: an int total and a list of ListBean records, each holding
 * workerId, realName, teamName, an int days and a boolean today. total is stored apart from list
 * and is never checked against its size.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class pageQueryAttendanceInfoListBean implements Serializable {
    private int total;
    /**
     * Null until set, and the getter returns this same list.
     */
    private List<com.ixnorio.cykjapp.model.bean.pageQueryAttendanceInfoListBean.ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<com.ixnorio.cykjapp.model.bean.pageQueryAttendanceInfoListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<com.ixnorio.cykjapp.model.bean.pageQueryAttendanceInfoListBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String workerId;
        private String realName;
        private String teamName;
        /**
         * A primitive int defaulting to 0; any value, including a negative one, is stored.
         */
        private int days;
        private boolean today;

        public String getWorkerId() {
            return workerId;
        }

        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        /**
         * Returns false until setToday(true) has been called.
         */
        public boolean getToday() {
            return today;
        }

        public void setToday(boolean today) {
            this.today = today;
        }
    }
}
