/*
 * Groups id, projectSn, violationDate, erpSn, cardNum and reason in a Request that the constructor
 * creates; toMap converts it through BeanUtils.Bean2Map. violationDate is a primitive long, so if
 * it is left unset it is 0, never null.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetEditViolationRecordAndBlackList extends BaseModel<GetEditViolationRecordAndBlackList.Request> {

    public GetEditViolationRecordAndBlackList() {
        request = new Request();
    }

    public class Request {
        public String id;
        public String projectSn;
        public long violationDate;
        public String erpSn;
        public String cardNum;
        public String reason;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
