/*
 * Serializable result holding a total count and a list of entries. Each entry has a name,
 * location, lastPetrolTime, status, id, a checked flag, an arrangePointTypeName, an rfid and
 * isEnable. The nested class is static and Serializable, so the result and its entries serialize
 * together. getList returns the stored list itself, so changes through it reach the bean.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class KeepWorkPatrolBean implements Serializable {
    /**
     * Primitive int defaulting to 0; it is set on its own and is not derived from the length of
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

    public static class ListBean implements Serializable {
        private String name;
        private String location;
        /**
         * Boxed Long, so it can be null; unboxing it into a long while unset throws
         * NullPointerException.
         */
        private Long lastPetrolTime;
        private String status;
        private String id;
        /**
         * Boxed Boolean with three states, null, true and false; using it directly in an if or
         * negating it while null throws NullPointerException.
         */
        private Boolean checked;
        private String arrangePointTypeName;
        private String rfid;
        /**
         * Kept as a String, not a boolean, so any check on it is a string comparison, and null is
         * a separate case from every text value.
         */
        private String isEnable;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public Long getLastPetrolTime() {
            return lastPetrolTime;
        }

        public void setLastPetrolTime(Long lastPetrolTime) {
            this.lastPetrolTime = lastPetrolTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Boolean getChecked() {
            return checked;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }

        public String getArrangePointTypeName() {
            return arrangePointTypeName;
        }

        public void setArrangePointTypeName(String arrangePointTypeName) {
            this.arrangePointTypeName = arrangePointTypeName;
        }

        public String getRfid() {
            return rfid;
        }

        public void setRfid(String rfid) {
            this.rfid = rfid;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }
    }
}
