package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

/**
 * Payload holder for adding a machine. The constructor creates request so its fields can be set
 * right after construction.
 */
public class AddMachineInfo extends BaseModel<AddMachineInfo.Request>{
    public AddMachineInfo() {
        super();
        request = new Request();
    }

    public static class Request {


        /**
         * projectSn : string
         * erpSn : string
         * mechanicalTypeId : string
         * deviceNo : string
         * deviceName : string
         * installUnit : string
         * maintenanceUnit : string
         * workerId : string
         * produceDate : 0
         * installDate : 0
         * demolitionDate : 0
         * departureDate : 0
         * demolitionPerson : string
         * installUnitPhone : string
         * maintenanceUnitPhone : string
         * demolitionUnit : string
         * runState : 0
         * lastDate : 0
         * nextDate : 0
         * frequency : 0
         * id : string
         * changerUserSn : string
         * deviceInAndOut : {"id":"string","deviceId":"string","inDate":0,"outDate":0}
         * listFile : [{"deviceId":"string","fileUuid":"string","fileMd5":"string","fileName":"string","fileSize":0,"id":"string","type":"string"}]
         */

        public String projectSn;
        public String erpSn;
        public String mechanicalTypeId;
        public String deviceNo;
        public String deviceName;
        public String installUnit;
        public String maintenanceUnit;
        public String workerId;
        /**
         * All dates here are primitive long, so an unset date is 0 rather than null, matching the
         * 0 shown in the doc.
         */
        public long produceDate;
        public long installDate;
        public long demolitionDate;
        public long departureDate;
        public String demolitionPerson;
        public String installUnitPhone;
        public String maintenanceUnitPhone;
        public String demolitionUnit;
        /**
         * runState and frequency are primitive and hold 0 until set.
         */
        public int runState;
        public long lastDate;
        public long nextDate;
        public int frequency;
        public String id;
        public String changerUserSn;
        /**
         * Left null until assigned, because the constructor creates neither the nested bean nor
         * the file list.
         */
        public DeviceInAndOutBean deviceInAndOut;
        public List<ListFileBean> listFile;

        public Request() {

        }

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        public static class DeviceInAndOutBean {
            /**
             * id : string
             * deviceId : string
             * inDate : 0
             * outDate : 0
             */

            public String id;
            public String deviceId;
            public long inDate;
            public long outDate;

        }

        public static class ListFileBean {
            /**
             * deviceId : string
             * fileUuid : string
             * fileMd5 : string
             * fileName : string
             * fileSize : 0
             * id : string
             * type : string
             */

            public String deviceId;
            public String fileUuid;
            public String fileMd5;
            public String fileName;
            /**
             * A long here, unlike the int fileSize in AddAlterInfo, so sizes beyond
             * Integer.MAX_VALUE fit.
             */
            public long fileSize;
            public String id;
            public String type;

        }
    }
}
