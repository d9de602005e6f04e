/*
 * Serializable result holding a total count and a list of entries. Each entry carries an update
 * time, rectiCount, picture, an int level, location and id. The nested class is static and
 * Serializable so the result serializes as one graph. getList returns the stored list itself, not
 * a copy.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class PageInspectQuestionInfoListBean implements Serializable {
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
        /**
         * Primitive long, so an absent value reads 0.
         */
        private long updateTime;
        /**
         * Held as a String, so any arithmetic needs parsing by the caller.
         */
        private String rectiCount;
        /**
         * A single String rather than a list, so any separation into several values is left to the
         * caller.
         */
        private String picture;
        /**
         * Primitive int defaulting to 0 when never set.
         */
        private int level;
        private String location;
        private String id;

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getRectiCount() {
            return rectiCount;
        }

        public void setRectiCount(String rectiCount) {
            this.rectiCount = rectiCount;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
