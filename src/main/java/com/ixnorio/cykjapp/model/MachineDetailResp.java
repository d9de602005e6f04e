/*
 * Plain data holder for one machine's detail: scalar fields with getters and setters, a
 * WorkerInfoSimpleInfoBean, and three lists of nested records for in/out periods, maintenance
 * entries with their own attached files, and device files. Nothing is computed: every getter
 * returns its field as stored and every setter overwrites it without checks. Boxed Boolean and
 * Long fields may be null, while int and long fields default to 0. Lists are kept by reference, so
 * changes made through a returned list show up in this object.
 */
package com.ixnorio.cykjapp.model;

import java.util.List;

/**
 * No constructor is declared, so a new instance has every reference field null and every int field
 * 0 until a setter fills it.
 */
public class MachineDetailResp {

    /**
     * A boxed Boolean has three states, with null meaning no value was set; unboxing it directly
     * to boolean throws NullPointerException when it is null.
     */
    private Boolean maintenance;
    /**
     * Date fields in this class are boxed Long, so each may be null when no value was set.
     */
    private Long demolitionDate;
    private String demolitionPerson;
    private Long departureDate;
    private Long createDate;
    private String changerName;
    private String changerUserSn;
    private String erpSn;
    /**
     * A single nested record that stays null until setWorkerInfoSimpleInfo is called.
     */
    private WorkerInfoSimpleInfoBean workerInfoSimpleInfo;
    private String mechanicalTypeId;
    private String mechanicalTypeName;
    private String projectSn;
    /**
     * demolitionState, frequency and runState are primitive ints that read 0 when never set, so a
     * 0 is indistinguishable from an absent value.
     */
    private int demolitionState;
    private String demolitionUnit;
    private String deviceName;
    private String deviceNo;
    private int frequency;
    private String id;
    private String installUnit;
    private String installUnitPhone;
    private String maintenanceUnit;

    private Long installDate;
    private String maintenanceUnitPhone;
    /**
     * workerId and workerInfoSimpleInfo are set independently, and nothing here keeps workerId
     * equal to that bean's id.
     */
    private String workerId;
    private Long lastDate;
    /**
     * Stored as given; it is not derived here from lastDate or frequency.
     */
    private Long nextDate;

    private Long produceDate;
    private int runState;
    /**
     * Each list is held by reference: the setter stores the caller's list and the getter returns
     * that same object, with no copy.
     */
    private List<ListDeviceInAndOutBean> listDeviceInAndOut;
    private List<ListDeviceMaintenanceBean> listDeviceMaintenance;
    private List<ListFileBeanX> listFile;

    /**
     * Returns the boxed value; assigning it to a long without a null check throws
     * NullPointerException when the date was never set.
     */
    public Long getDemolitionDate() {
        return demolitionDate;
    }

    public void setDemolitionDate(Long demolitionDate) {
        this.demolitionDate = demolitionDate;
    }

    public Long getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(Long departureDate) {
        this.departureDate = departureDate;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public WorkerInfoSimpleInfoBean getWorkerInfoSimpleInfo() {
        return workerInfoSimpleInfo;
    }

    public void setWorkerInfoSimpleInfo(WorkerInfoSimpleInfoBean workerInfoSimpleInfo) {
        this.workerInfoSimpleInfo = workerInfoSimpleInfo;
    }

    public String getDemolitionPerson() {
        return demolitionPerson;
    }

    public void setDemolitionPerson(String demolitionPerson) {
        this.demolitionPerson = demolitionPerson;
    }

    public String getErpSn() {
        return erpSn;
    }

    public void setErpSn(String erpSn) {
        this.erpSn = erpSn;
    }

    /**
     * Returns the Boolean as is; Boolean.TRUE.equals(getMaintenance()) reads it without risking
     * the unboxing NullPointerException when it is null.
     */
    public Boolean getMaintenance() {
        return maintenance;
    }

    public String getChangerUserSn() {
        return changerUserSn;
    }

    public String getChangerName() {
        return changerName;
    }

    public void setChangerName(String changerName) {
        this.changerName = changerName;
    }

    public void setChangerUserSn(String changerUserSn) {
        this.changerUserSn = changerUserSn;
    }

    public Long getInstallDate() {
        return installDate;
    }

    public void setInstallDate(Long installDate) {
        this.installDate = installDate;
    }

    /**
     * Accepts null, which getMaintenance then returns unchanged.
     */
    public void setMaintenance(Boolean maintenance) {
        this.maintenance = maintenance;
    }

    public String getMechanicalTypeId() {
        return mechanicalTypeId;
    }

    public void setMechanicalTypeId(String mechanicalTypeId) {
        this.mechanicalTypeId = mechanicalTypeId;
    }

    public String getMechanicalTypeName() {
        return mechanicalTypeName;
    }

    public void setMechanicalTypeName(String mechanicalTypeName) {
        this.mechanicalTypeName = mechanicalTypeName;
    }

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public Long getLastDate() {
        return lastDate;
    }

    public void setLastDate(Long lastDate) {
        this.lastDate = lastDate;
    }

    public Long getNextDate() {
        return nextDate;
    }

    public void setNextDate(Long nextDate) {
        this.nextDate = nextDate;
    }

    public int getDemolitionState() {
        return demolitionState;
    }

    /**
     * Stores any int without checking it against a set of allowed states.
     */
    public void setDemolitionState(int demolitionState) {
        this.demolitionState = demolitionState;
    }

    public String getDemolitionUnit() {
        return demolitionUnit;
    }

    public void setDemolitionUnit(String demolitionUnit) {
        this.demolitionUnit = demolitionUnit;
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

    public int getFrequency() {
        return frequency;
    }

    /**
     * Accepts any int, including zero or negative values; nothing here bounds it.
     */
    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstallUnit() {
        return installUnit;
    }

    public void setInstallUnit(String installUnit) {
        this.installUnit = installUnit;
    }

    public String getInstallUnitPhone() {
        return installUnitPhone;
    }

    public void setInstallUnitPhone(String installUnitPhone) {
        this.installUnitPhone = installUnitPhone;
    }

    public String getMaintenanceUnit() {
        return maintenanceUnit;
    }

    public void setMaintenanceUnit(String maintenanceUnit) {
        this.maintenanceUnit = maintenanceUnit;
    }

    public String getMaintenanceUnitPhone() {
        return maintenanceUnitPhone;
    }

    public void setMaintenanceUnitPhone(String maintenanceUnitPhone) {
        this.maintenanceUnitPhone = maintenanceUnitPhone;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public Long getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(Long produceDate) {
        this.produceDate = produceDate;
    }

    public int getRunState() {
        return runState;
    }

    /**
     * Like the other int setters, it stores the value without validation.
     */
    public void setRunState(int runState) {
        this.runState = runState;
    }

    /**
     * Returns the stored list itself, which is null if it was never set, so callers that iterate
     * over it need a null check.
     */
    public List<ListDeviceInAndOutBean> getListDeviceInAndOut() {
        return listDeviceInAndOut;
    }

    public void setListDeviceInAndOut(List<ListDeviceInAndOutBean> listDeviceInAndOut) {
        this.listDeviceInAndOut = listDeviceInAndOut;
    }

    public List<ListDeviceMaintenanceBean> getListDeviceMaintenance() {
        return listDeviceMaintenance;
    }

    public void setListDeviceMaintenance(List<ListDeviceMaintenanceBean> listDeviceMaintenance) {
        this.listDeviceMaintenance = listDeviceMaintenance;
    }

    public List<ListFileBeanX> getListFile() {
        return listFile;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getListFile.
     */
    public void setListFile(List<ListFileBeanX> listFile) {
        this.listFile = listFile;
    }

    /**
     * A static nested class, so it can be created without a MachineDetailResp instance; all four
     * fields are Strings and are null until set.
     */
    public static class WorkerInfoSimpleInfoBean {

        private String id;
        private String realName;
        private String cardPhotoId;
        private String crownPhotoId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCardPhotoId() {
            return cardPhotoId;
        }

        public void setCardPhotoId(String cardPhotoId) {
            this.cardPhotoId = cardPhotoId;
        }

        public String getCrownPhotoId() {
            return crownPhotoId;
        }

        public void setCrownPhotoId(String crownPhotoId) {
            this.crownPhotoId = crownPhotoId;
        }
    }

    /**
     * createDate and nextDate are Strings here, while the outer class holds its createDate and
     * nextDate as Long, so code reading both levels must handle the two types separately.
     */
    public static class ListDeviceMaintenanceBean {

        private String createDate;
        private String deviceId;
        private String id;
        private String maintenanceOption;
        private String maintenancePerson;
        private String maintenanceUnit;
        private String nextDate;
        private String projectId;
        /**
         * A primitive int here too, so it reads 0 when unset.
         */
        private int runState;
        /**
         * Files attached to a maintenance entry use ListFileBean, which is a different type from
         * the outer ListFileBeanX.
         */
        private List<ListFileBean> listFile;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMaintenanceOption() {
            return maintenanceOption;
        }

        public void setMaintenanceOption(String maintenanceOption) {
            this.maintenanceOption = maintenanceOption;
        }

        public String getMaintenancePerson() {
            return maintenancePerson;
        }

        public void setMaintenancePerson(String maintenancePerson) {
            this.maintenancePerson = maintenancePerson;
        }

        public String getMaintenanceUnit() {
            return maintenanceUnit;
        }

        public void setMaintenanceUnit(String maintenanceUnit) {
            this.maintenanceUnit = maintenanceUnit;
        }

        public String getNextDate() {
            return nextDate;
        }

        public void setNextDate(String nextDate) {
            this.nextDate = nextDate;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public int getRunState() {
            return runState;
        }

        public void setRunState(int runState) {
            this.runState = runState;
        }

        public List<ListFileBean> getListFile() {
            return listFile;
        }

        public void setListFile(List<ListFileBean> listFile) {
            this.listFile = listFile;
        }

        /**
         * Uses attach-prefixed fields and a deviceMaintenanceId, while ListFileBeanX uses
         * file-prefixed fields plus deviceId and type, so the two types are not interchangeable.
         */
        public static class ListFileBean {

            private String attachMd5;
            private String attachName;
            /**
             * A primitive long that defaults to 0, so a zero-length attachment and a size that was
             * never set look the same.
             */
            private long attachSize;
            private String attachUuid;
            private String deviceMaintenanceId;
            private String id;

            public String getAttachMd5() {
                return attachMd5;
            }

            public void setAttachMd5(String attachMd5) {
                this.attachMd5 = attachMd5;
            }

            public String getAttachName() {
                return attachName;
            }

            public void setAttachName(String attachName) {
                this.attachName = attachName;
            }

            public long getAttachSize() {
                return attachSize;
            }

            public void setAttachSize(long attachSize) {
                this.attachSize = attachSize;
            }

            public String getAttachUuid() {
                return attachUuid;
            }

            public void setAttachUuid(String attachUuid) {
                this.attachUuid = attachUuid;
            }

            public String getDeviceMaintenanceId() {
                return deviceMaintenanceId;
            }

            public void setDeviceMaintenanceId(String deviceMaintenanceId) {
                this.deviceMaintenanceId = deviceMaintenanceId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * One in/out record; inDate and outDate are boxed Long, so either may be null, for example
     * when an outDate was never set.
     */
    public static class ListDeviceInAndOutBean {

        private String deviceId;
        private String id;
        private Long inDate; //开始时间
        /**
         * A primitive int that is 0 when unset.
         */
        private int onScene;
        private Long outDate;   //结束时间
        /**
         * A String rather than a boolean, stored as given, including null.
         */
        private String isNewAddTag;
        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Long getInDate() {
            return inDate;
        }

        public void setInDate(Long inDate) {
            this.inDate = inDate;
        }

        public int getOnScene() {
            return onScene;
        }

        public void setOnScene(int onScene) {
            this.onScene = onScene;
        }

        public Long getOutDate() {
            return outDate;
        }

        public void setOutDate(Long outDate) {
            this.outDate = outDate;
        }

        public String getIsNewAddTag() {
            return isNewAddTag;
        }

        public void setIsNewAddTag(String isNewAddTag) {
            this.isNewAddTag = isNewAddTag;
        }
    }

    /**
     * Element type of the outer listFile; fileSize is a primitive long defaulting to 0, and type
     * is a free-form String.
     */
    public static class ListFileBeanX {
        private String deviceId;
        private String fileMd5;
        private String fileName;
        private long fileSize;
        private String fileUuid;
        private String id;
        private String type;

        public String getFileMd5() {
            return fileMd5;
        }

        public void setFileMd5(String fileMd5) {
            this.fileMd5 = fileMd5;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * Returns 0 when the size was never set.
         */
        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileUuid() {
            return fileUuid;
        }

        public void setFileUuid(String fileUuid) {
            this.fileUuid = fileUuid;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        /**
         * Stores any String, including null; no set of allowed types is enforced here.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
