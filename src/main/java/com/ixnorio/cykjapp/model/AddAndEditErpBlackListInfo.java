/*
 * Request body for adding or editing a blacklist entry. The constructor swaps in an empty Request,
 * callers fill its public fields, and toMap hands that whole object to BeanUtils.Bean2Map and
 * returns the map it builds. Violation records can be given two ways: as id strings in
 * violationRecordIds, or as full EditErpViolationRecordParamsBean objects.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class AddAndEditErpBlackListInfo extends BaseModel<AddAndEditErpBlackListInfo.Request> {
    /**
     * super() runs BaseModel's constructor first and only then is request assigned, so any value
     * BaseModel gave that field is overwritten by the empty Request.
     */
    public AddAndEditErpBlackListInfo() {
        super();
        request = new Request();
    }

    public static class Request {
        public String cardNum;
        public List<EditErpViolationRecordParamsBean> editErpViolationRecordParams;
        public String erpSn;
        public String id;
        public String name;
        public String phone;
        public List<String> violationRecordIds;
        public String workTypeNum;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        /**
         * Its fields are private and can only be filled through the setters, and violationDate is
         * a primitive long that reads 0 until set. EditErpViolationRecordParam4AppRequest
         * subclasses this bean, so changing its fields changes that request too.
         */
        public static class EditErpViolationRecordParamsBean {
            private String id;
            private String projectName;
            private String reason;
            private long violationDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public long getViolationDate() {
                return violationDate;
            }

            public void setViolationDate(long violationDate) {
                this.violationDate = violationDate;
            }
        }
    }
}
