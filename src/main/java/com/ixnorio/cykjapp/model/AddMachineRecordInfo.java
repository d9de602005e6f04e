/*
 * Holds the data for a machine maintenance record: device and project identifiers, the maintainer,
 * the run state, the next and current dates, the staff involved and the attached files. The
 * constructor builds the Request so the inherited request field is never null after construction,
 * and toMap passes the filled Request to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class AddMachineRecordInfo extends BaseModel<AddMachineRecordInfo.Request>{
    public AddMachineRecordInfo() {
        super();
        request = new Request();
    }

    public static class Request {
        /**
         * projectSn : string
         * erpSn : string
         * deviceId : string
         * csStaffs : ["string"]
         * maintenancePerson : string
         * listFile : [{"id":"string","deviceMaintenanceId":"string","fileUuid":"string","fileMd5":"string","fileName":"string","fileSize":0}]
         * maintenanceOption : string
         * runState : 0
         * nextDate : 0
         * currentDate : 0
         */

        public String projectSn;
        public String erpSn;
        public String deviceId;
        public String maintenancePerson;
        public String maintenanceOption;
        /**
         * As a primitive int, runState is 0 when never set.
         */
        public int runState;
        /**
         * Boxed Long dates start as null instead of 0, so an unset date can be told apart from a
         * zero timestamp.
         */
        public Long nextDate;
        public Long currentDate;
        /**
         * Both lists are null until assigned.
         */
        public List<String> csStaffs;
        public List<ListFileBean> listFile;

        public Request() {

        }

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        public static class ListFileBean {
            /**
             * id : string
             * deviceMaintenanceId : string
             * fileUuid : string
             * fileMd5 : string
             * fileName : string
             * fileSize : 0
             */

            public String id;
            public String deviceMaintenanceId;
            public String fileUuid;
            public String fileMd5;
            public String fileName;
            /**
             * A boxed Long here, unlike the int and long file sizes in the other request models.
             */
            public Long fileSize;

        }
    }
}
