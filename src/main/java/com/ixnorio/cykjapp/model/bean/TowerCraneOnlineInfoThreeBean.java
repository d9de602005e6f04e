/*
 * Holds a page of device online records: a total count and a list of per-device entries in the
 * nested ListBean. total is set independently of the list, so it need not match the list size; for
 * example, total can be 40 while the list holds 10 entries. Both classes are Serializable, so the
 * whole result can be serialized together, provided the list implementation is serializable too.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class TowerCraneOnlineInfoThreeBean implements Serializable {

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
        /**
         * The two times are kept as long and default to 0 when unset. powerOnTime and the cycle
         * totals are strings, which callers must parse before doing arithmetic.
         */
        private long downLineTime;
        private long registerTime;
        private String powerOnTime;
        private String totalCycleCount;
        private String totalCycleTime;


        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public long getDownLineTime() {
            return downLineTime;
        }

        public void setDownLineTime(long downLineTime) {
            this.downLineTime = downLineTime;
        }

        public long getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(long registerTime) {
            this.registerTime = registerTime;
        }

        public String getPowerOnTime() {
            return powerOnTime;
        }

        public void setPowerOnTime(String powerOnTime) {
            this.powerOnTime = powerOnTime;
        }

        public String getTotalCycleCount() {
            return totalCycleCount;
        }

        public void setTotalCycleCount(String totalCycleCount) {
            this.totalCycleCount = totalCycleCount;
        }

        public String getTotalCycleTime() {
            return totalCycleTime;
        }

        public void setTotalCycleTime(String totalCycleTime) {
            this.totalCycleTime = totalCycleTime;
        }
    }
}
