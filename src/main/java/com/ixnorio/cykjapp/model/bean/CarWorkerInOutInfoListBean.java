/*
 * Carries a list of vehicle entry and exit records with a separate total count. Each ListBean
 * record describes one vehicle passage with its driver's contact and a list of picture strings.
 * The total and the list are set independently, and either may be left unset, reading 0 or null.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class CarWorkerInOutInfoListBean implements Serializable {
    /**
     * Not computed from list.size() anywhere here, so a total of 0 can sit alongside a non-empty
     * list.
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

    /**
     * Implements Serializable itself because serializing the outer bean also serializes every
     * element of list.
     */
    public static class ListBean implements Serializable {
        private String carLiscences;
        private String carDirection;
        /**
         * Stored as a raw long with no unit conversion here, and it reads 0 when never set.
         */
        private long carItsTime;
        private String carType;
        private String driverName;
        private String phone;
        /**
         * Holds plain strings rather than file beans. The getter returns the stored list itself,
         * so a caller that edits it changes this record.
         */
        private List<String> carPictures;

        public String getCarLiscences() {
            return carLiscences;
        }

        public void setCarLiscences(String carLiscences) {
            this.carLiscences = carLiscences;
        }

        public String getCarDirection() {
            return carDirection;
        }

        public void setCarDirection(String carDirection) {
            this.carDirection = carDirection;
        }

        public long getCarItsTime() {
            return carItsTime;
        }

        public void setCarItsTime(long carItsTime) {
            this.carItsTime = carItsTime;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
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

        public List<String> getCarPictures() {
            return carPictures;
        }

        public void setCarPictures(List<String> carPictures) {
            this.carPictures = carPictures;
        }
    }
}
