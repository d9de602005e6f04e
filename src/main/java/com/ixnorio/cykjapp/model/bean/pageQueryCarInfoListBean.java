/*
 * Wraps one page of vehicle rows: an int total and a list of ListBean records holding license,
 * driverName and phone as strings. total is set independently of list, and the class never
 * compares the two.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class pageQueryCarInfoListBean implements Serializable {
    private int total;
    /**
     * Stays null until setList runs. getList returns this reference rather than a copy, so callers
     * must check it for null.
     */
    private List<com.ixnorio.cykjapp.model.bean.pageQueryCarInfoListBean.ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<com.ixnorio.cykjapp.model.bean.pageQueryCarInfoListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<com.ixnorio.cykjapp.model.bean.pageQueryCarInfoListBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String license;
        private String driverName;
        /**
         * Stored as any string, with no format check.
         */
        private String phone;

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
