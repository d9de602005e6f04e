/*
 * Wraps a count and a list of ListBean readings for one result. ListBean holds a device timestamp
 * as a primitive long and every measured or state value as a String, so callers that compute with
 * height, weight, moment or windSpeed must parse the text and handle null or non-numeric values
 * themselves. total is stored independently of list, and the class never compares it with
 * list.size(). Both classes implement Serializable and have no custom logic.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class TowerCraneRealInfoOneBean implements Serializable {
    /**
     * Defaults to 0 and is set separately from list, so it holds whatever value the caller
     * supplies.
     */
    private int total;
    /**
     * Null until setList runs; getList returns this same reference, not a copy.
     */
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
         * A primitive long, so a missing time reads as 0 rather than null.
         */
        private long deviceTime;
        private String pzState;
        private String height;
        private String margin;
        private String weight;
        private String rotation;
        /**
         * safeWeight and weight are both plain strings, and nothing in this class compares one
         * with the other.
         */
        private String safeWeight;
        private String moment;
        private String momentPercent;
        private String windSpeed;
        /**
         * The two state fields are independent strings, and no ordering or exclusivity is enforced
         * between them.
         */
        private String xwAlarmState;
        private String xwPreAlarmState;

        public long getDeviceTime() {
            return deviceTime;
        }

        public void setDeviceTime(long deviceTime) {
            this.deviceTime = deviceTime;
        }

        public String getPzState() {
            return pzState;
        }

        public void setPzState(String pzState) {
            this.pzState = pzState;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getMargin() {
            return margin;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getRotation() {
            return rotation;
        }

        public void setRotation(String rotation) {
            this.rotation = rotation;
        }

        public String getSafeWeight() {
            return safeWeight;
        }

        public void setSafeWeight(String safeWeight) {
            this.safeWeight = safeWeight;
        }

        public String getMoment() {
            return moment;
        }

        public void setMoment(String moment) {
            this.moment = moment;
        }

        public String getMomentPercent() {
            return momentPercent;
        }

        public void setMomentPercent(String momentPercent) {
            this.momentPercent = momentPercent;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(String windSpeed) {
            this.windSpeed = windSpeed;
        }

        public String getXwAlarmState() {
            return xwAlarmState;
        }

        public void setXwAlarmState(String xwAlarmState) {
            this.xwAlarmState = xwAlarmState;
        }

        public String getXwPreAlarmState() {
            return xwPreAlarmState;
        }

        public void setXwPreAlarmState(String xwPreAlarmState) {
            this.xwPreAlarmState = xwPreAlarmState;
        }
    }
}
