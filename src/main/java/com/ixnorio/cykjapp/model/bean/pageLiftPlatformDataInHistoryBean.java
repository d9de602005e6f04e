/*
 * Holds one page of lift platform history: an int total plus a list of ListBean rows. Each row
 * keeps its readings and its time as strings, with a separate long time value. Both the page and
 * its rows implement Serializable, so a page with rows can be serialized as a whole.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class pageLiftPlatformDataInHistoryBean implements Serializable{

    /**
     * Stored apart from list and never computed from it, so it can differ from list.size(). For
     * example, it could be 120 while the list holds only 20 rows.
     */
    private int total;
    /**
     * Null until setList is called. Callers reading it should check for null before iterating.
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

    /**
     * One history record. It has to be Serializable itself, because serializing a page also writes
     * the rows in its list.
     */
    public static class ListBean implements Serializable {
        /**
         * currentWeight : 当前载重
         * frontLook : 前视/m
         * afterLook : 后视/m
         * realTimeHeight : 实时高度
         * realTimeGradient1 : 实时倾角1
         * realTimeGradient2 : 实时倾角2
         * windSpeed : 当前风速
         * realTimeLiftingWeight : 实时提升重量/kg
         * id : 主键ID
         * deviceSn : 设备SN
         * hoistTime : 塔机时间
         */

        private String currentWeight;
        /**
         * Each reading stays a String with no parsing or unit conversion. Whoever does arithmetic
         * on it must parse it and handle blank or non-numeric text.
         */
        private String frontLook;
        private String afterLook;
        private String realTimeHeight;
        private String realTimeGradient1;
        private String realTimeGradient2;
        private String windSpeed;
        private String realTimeLiftingWeight;
        private String id;
        private String deviceSn;
        private String hoistTime;
        /**
         * A numeric time kept next to the hoistTime string. Nothing here derives one from the
         * other, so either can be set without the other. It is 0 until set.
         */
        private long hoistTimeDate;

        public String getCurrentWeight() {
            return currentWeight;
        }

        public void setCurrentWeight(String currentWeight) {
            this.currentWeight = currentWeight;
        }

        public String getFrontLook() {
            return frontLook;
        }

        public void setFrontLook(String frontLook) {
            this.frontLook = frontLook;
        }

        public String getAfterLook() {
            return afterLook;
        }

        public void setAfterLook(String afterLook) {
            this.afterLook = afterLook;
        }

        public String getRealTimeHeight() {
            return realTimeHeight;
        }

        public void setRealTimeHeight(String realTimeHeight) {
            this.realTimeHeight = realTimeHeight;
        }

        public String getRealTimeGradient1() {
            return realTimeGradient1;
        }

        public void setRealTimeGradient1(String realTimeGradient1) {
            this.realTimeGradient1 = realTimeGradient1;
        }

        public String getRealTimeGradient2() {
            return realTimeGradient2;
        }

        public void setRealTimeGradient2(String realTimeGradient2) {
            this.realTimeGradient2 = realTimeGradient2;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(String windSpeed) {
            this.windSpeed = windSpeed;
        }

        public String getRealTimeLiftingWeight() {
            return realTimeLiftingWeight;
        }

        public void setRealTimeLiftingWeight(String realTimeLiftingWeight) {
            this.realTimeLiftingWeight = realTimeLiftingWeight;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getHoistTime() {
            return hoistTime;
        }

        public void setHoistTime(String hoistTime) {
            this.hoistTime = hoistTime;
        }

        /**
         * Returns 0 when setHoistTimeDate was never called. A caller can't tell that from a real
         * zero timestamp.
         */
        public long getHoistTimeDate() {
            return hoistTimeDate;
        }

        public void setHoistTimeDate(long hoistTimeDate) {
            this.hoistTimeDate = hoistTimeDate;
        }

    }
}
