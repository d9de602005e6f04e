/*
 * Holds one page of unloading platform history: an int total plus a list of ListBean rows. Each
 * row keeps weights, thresholds, state, battery level and bias as strings, its time as an untyped
 * Object, and a separate long time value. The page and its rows implement Serializable, so they
 * can be serialized together.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class pageUnloadPlatformDataInHistoryBean implements Serializable {

    /**
     * Kept independently of list, so it can be larger than the number of rows actually held.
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
        /**
         * id : 主键ID
         * deviceSn : 设备SN
         * earlyWarningWeight : 预警重量kg
         * alarmWeight : 报警重量kg
         * upstate : 状态
         * weight : 卸料平台重量/kg
         * time : 时间
         * electricQuantity : 电池电量
         */

        private String id;
        private String deviceSn;
        private String earlyWarningWeight;
        private String alarmWeight;
        private String upstate;
        private String weight;
        /**
         * Declared as Object, so it holds whatever value is set, and callers must check its type
         * before casting. Serializing a row also requires that value to be Serializable.
         */
        private Object time;
        /**
         * Numeric time stored separately from time. It is 0 until set, and nothing here keeps the
         * two in step.
         */
        private long timeDate;
        private String electricQuantity;
        /**
         * Has getters and setters like the other readings but is not in the field list above.
         */
        private String bias;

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

        public String getEarlyWarningWeight() {
            return earlyWarningWeight;
        }

        public void setEarlyWarningWeight(String earlyWarningWeight) {
            this.earlyWarningWeight = earlyWarningWeight;
        }

        public String getAlarmWeight() {
            return alarmWeight;
        }

        public void setAlarmWeight(String alarmWeight) {
            this.alarmWeight = alarmWeight;
        }

        public String getUpstate() {
            return upstate;
        }

        public void setUpstate(String upstate) {
            this.upstate = upstate;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * Returns Object. A cast such as (String) getTime() throws ClassCastException if a
         * different type was stored.
         */
        public Object getTime() {
            return time;
        }

        public void setTime(Object time) {
            this.time = time;
        }

        public long getTimeDate() {
            return timeDate;
        }

        public void setTimeDate(long timeDate) {
            this.timeDate = timeDate;
        }

        public String getElectricQuantity() {
            return electricQuantity;
        }

        public void setElectricQuantity(String electricQuantity) {
            this.electricQuantity = electricQuantity;
        }

        public String getBias() {
            return bias;
        }

        public void setBias(String bias) {
            this.bias = bias;
        }
    }
}
