/*
 * Request for editing violation records. The constructor installs an empty Request, the caller
 * sets cardNum, erpSn, the id list and the record beans, and toMap passes the object to
 * BeanUtils.Bean2Map. The record bean subclasses the blacklist one without adding members, so any
 * field change there also changes what this request carries.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class EditErpViolationRecordParam4AppRequest extends BaseModel<EditErpViolationRecordParam4AppRequest.Request> {
    public EditErpViolationRecordParam4AppRequest() {
        super();
        request = new Request();
    }

    public static class Request {
        public String cardNum;
        public String erpSn;
        public List<String> violationRecordIds;
        public List<EditErpViolationRecordParamsBean> editErpViolationRecordParams;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        /**
         * 违规记录参数，字段（id、projectName、reason、violationDate）与 AddAndEditErpBlackListInfo 中的相同。
         */
        public static class EditErpViolationRecordParamsBean extends AddAndEditErpBlackListInfo.Request.EditErpViolationRecordParamsBean {
        }
    }
}
