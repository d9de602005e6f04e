/*
 * Holds one page of list results, with total carrying a count and list holding ListBean rows. Each
 * row is a flat set of fields exposed only through plain getters and setters with no logic. Both
 * classes implement Serializable, so a response can be passed where a Serializable is required.
 */
package com.ixnorio.cykjapp.model;

import java.io.Serializable;
import java.util.List;

public class QryMachineListResp implements Serializable {

    /**
     * Not checked against list.size(); the two are set independently, so total may differ from the
     * number of rows held.
     */
    private int total;
    /**
     * Null until setList is called; setList keeps the caller's list reference rather than copying
     * it.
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
     * Static nested class, so rows can be created without an outer response and serialized on
     * their own.
     */
    public static class ListBean implements Serializable{
        private String id;
        private String deviceName;
        private String deviceNo;
        private String mechanicalTypeId;
        /**
         * runState, onTime and onScene are ints that default to 0.
         */
        private int runState;
        /**
         * lastDate, nextDate, createDate, recentInDate and departureDate are plain longs that read
         * 0 when never set.
         */
        private long lastDate;
        private long nextDate;
        private long createDate;
        private String installUnit;
        private String maintenanceUnit;
        /**
         * Unlike the other fields it is a boxed Boolean initialised to false, so getMaintenance
         * returns false by default but can return null after setMaintenance(null); unboxing that
         * into a boolean would throw NullPointerException.
         */
        private Boolean maintenance = false;
        private int onTime;
        private int onScene;
        private long recentInDate;
        /**
         * Held as a String, so any check against it is a text comparison.
         */
        private String isDemolition;
        private long departureDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public String getMechanicalTypeId() {
            return mechanicalTypeId;
        }

        public void setMechanicalTypeId(String mechanicalTypeId) {
            this.mechanicalTypeId = mechanicalTypeId;
        }

        public int getRunState() {
            return runState;
        }

        public void setRunState(int runState) {
            this.runState = runState;
        }

        public long getLastDate() {
            return lastDate;
        }

        public void setLastDate(long lastDate) {
            this.lastDate = lastDate;
        }

        public long getNextDate() {
            return nextDate;
        }

        public void setNextDate(long nextDate) {
            this.nextDate = nextDate;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getInstallUnit() {
            return installUnit;
        }

        public void setInstallUnit(String installUnit) {
            this.installUnit = installUnit;
        }

        public String getMaintenanceUnit() {
            return maintenanceUnit;
        }

        public void setMaintenanceUnit(String maintenanceUnit) {
            this.maintenanceUnit = maintenanceUnit;
        }

        /**
         * Returns the boxed value; see the null case on the field.
         */
        public Boolean getMaintenance() {
            return maintenance;
        }

        public void setMaintenance(Boolean maintenance) {
            this.maintenance = maintenance;
        }

        public int getOnTime() {
            return onTime;
        }

        public void setOnTime(int onTime) {
            this.onTime = onTime;
        }

        public int getOnScene() {
            return onScene;
        }

        public void setOnScene(int onScene) {
            this.onScene = onScene;
        }

        public long getRecentInDate() {
            return recentInDate;
        }

        public void setRecentInDate(long recentInDate) {
            this.recentInDate = recentInDate;
        }

        public String getIsDemolition() {
            return isDemolition;
        }

        public void setIsDemolition(String isDemolition) {
            this.isDemolition = isDemolition;
        }

        public long getDepartureDate() {
            return departureDate;
        }

        public void setDepartureDate(long departureDate) {
            this.departureDate = departureDate;
        }
    }
}
