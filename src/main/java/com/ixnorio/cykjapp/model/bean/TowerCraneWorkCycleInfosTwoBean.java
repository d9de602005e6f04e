/*
 * Holds a page of work-cycle records: a total count plus a list of ListBean entries. Each entry
 * gives a device serial, a device time, a duration, the max and min readings named by its fields,
 * and two alarm lists. As in the other paged beans, total is stored separately and is not derived
 * from the list. Every nested type is Serializable, so an entry and its alarm lists serialize with
 * the outer object.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class TowerCraneWorkCycleInfosTwoBean implements Serializable {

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

        private String deviceSn;
        private long deviceTime;
        /**
         * timeLong is an int and deviceTime is a long, and both are 0 when unset. This class does
         * not fix the unit of either.
         */
        private int timeLong;
        /**
         * The readings are strings, so comparing two of them as text orders them wrongly: "9.5"
         * sorts after "10" because '9' is greater than '1'. Parse them to numbers first.
         */
        private String maxHeight;
        private String minHeight;
        private String maxWeight;
        private String maxMargin;
        private String minMargin;
        private String maxMoment;
        private String maxMomentPercent;
        /**
         * Held by reference like the outer list and null until set, so check for null before
         * iterating.
         */
        private List<PzAlarmsBean> pzAlarms;
        private List<XwAlarmsBean> xwAlarms;

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public long getDeviceTime() {
            return deviceTime;
        }

        public void setDeviceTime(long deviceTime) {
            this.deviceTime = deviceTime;
        }

        public int getTimeLong() {
            return timeLong;
        }

        public void setTimeLong(int timeLong) {
            this.timeLong = timeLong;
        }

        public String getMaxHeight() {
            return maxHeight;
        }

        public void setMaxHeight(String maxHeight) {
            this.maxHeight = maxHeight;
        }

        public String getMinHeight() {
            return minHeight;
        }

        public void setMinHeight(String minHeight) {
            this.minHeight = minHeight;
        }

        public String getMaxWeight() {
            return maxWeight;
        }

        public void setMaxWeight(String maxWeight) {
            this.maxWeight = maxWeight;
        }

        public String getMaxMargin() {
            return maxMargin;
        }

        public void setMaxMargin(String maxMargin) {
            this.maxMargin = maxMargin;
        }

        public String getMinMargin() {
            return minMargin;
        }

        public void setMinMargin(String minMargin) {
            this.minMargin = minMargin;
        }

        public String getMaxMoment() {
            return maxMoment;
        }

        public void setMaxMoment(String maxMoment) {
            this.maxMoment = maxMoment;
        }

        public String getMaxMomentPercent() {
            return maxMomentPercent;
        }

        public void setMaxMomentPercent(String maxMomentPercent) {
            this.maxMomentPercent = maxMomentPercent;
        }

        public List<PzAlarmsBean> getPzAlarms() {
            return pzAlarms;
        }

        public void setPzAlarms(List<PzAlarmsBean> pzAlarms) {
            this.pzAlarms = pzAlarms;
        }

        public List<XwAlarmsBean> getXwAlarms() {
            return xwAlarms;
        }

        public void setXwAlarms(List<XwAlarmsBean> xwAlarms) {
            this.xwAlarms = xwAlarms;
        }

        /**
         * Declares no fields, so an element of pzAlarms or xwAlarms carries no data of its own;
         * the only information these lists give is how many elements they hold.
         */
        public static class PzAlarmsBean implements Serializable {
        }

        public static class XwAlarmsBean implements Serializable {
        }
    }
}
