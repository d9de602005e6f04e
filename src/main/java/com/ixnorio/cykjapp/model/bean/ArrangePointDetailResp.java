/*
 * Serializable detail of one arrange point: project and erp identifiers, a name, a type id and
 * type name, a location string, an rfid, and two nested objects, deviceInfo and
 * arrangePointModelInfo. Each nested type also implements Serializable, so serializing the whole
 * response walks into them. Every field is a reference that stays null until set, so code reading
 * deviceInfo or arrangePointModelInfo must check for null before calling their getters.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ArrangePointDetailResp implements Serializable {
    private String projectSn;
    private String erpSn;
    private String name;
    private String arrangePointTypeId;
    private String arrangePointTypeName;
    /**
     * This top-level location is a separate field from ArrangePointModelInfo.location, so setting
     * one leaves the other unchanged.
     */
    private String location;
    private DeviceInfoBean deviceInfo;
    private ArrangePointModelInfo arrangePointModelInfo;
    /**
     * rfid is a plain String that is stored and returned as given, with no format check.
     */
    private String rfid;

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public String getErpSn() {
        return erpSn;
    }

    public void setErpSn(String erpSn) {
        this.erpSn = erpSn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArrangePointTypeId() {
        return arrangePointTypeId;
    }

    public void setArrangePointTypeId(String arrangePointTypeId) {
        this.arrangePointTypeId = arrangePointTypeId;
    }

    public String getArrangePointTypeName() {
        return arrangePointTypeName;
    }

    public void setArrangePointTypeName(String arrangePointTypeName) {
        this.arrangePointTypeName = arrangePointTypeName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public ArrangePointModelInfo getArrangePointModelInfo() {
        return arrangePointModelInfo;
    }

    public void setArrangePointModelInfo(ArrangePointModelInfo arrangePointModelInfo) {
        this.arrangePointModelInfo = arrangePointModelInfo;
    }

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    /**
     * Model placement data held as the modelId, modelObjId, location and modelAttachName strings.
     * It implements Serializable because the outer response holds it in a field, and without that,
     * serializing a response with a non-null arrangePointModelInfo would throw
     * NotSerializableException.
     */
    public static class ArrangePointModelInfo implements Serializable {
        private String modelAttachName;
        private String modelObjId;
        private String location;
        private String modelId;

        public String getModelAttachName() {
            return modelAttachName;
        }

        public void setModelAttachName(String modelAttachName) {
            this.modelAttachName = modelAttachName;
        }

        public String getModelObjId() {
            return modelObjId;
        }

        public void setModelObjId(String modelObjId) {
            this.modelObjId = modelObjId;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }
    }

    /**
     * Device entry with a name and an id; it implements Serializable for the same reason as
     * ArrangePointModelInfo.
     */
    public static class DeviceInfoBean implements Serializable {
        private String deviceName;
        private String id;

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
