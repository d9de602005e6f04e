/*
 * Serializable holder of one page of meeting entries. total and the list are separate fields set
 * independently, so total need not match list.size(), and the list stays null until setList is
 * called.
 */
package com.ixnorio.cykjapp.model;

import java.io.Serializable;
import java.util.List;

public class PageMeetingInfoListBean implements Serializable {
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

    /**
     * Implements Serializable so a page holding items can be serialized together with its outer
     * object. startTime is a primitive long that reads 0 until set, while the String fields stay
     * null.
     */
    public static class ListBean implements Serializable {
        private long startTime;
        private String theme;
        private String address;
        private String typeName;
        private String id;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
