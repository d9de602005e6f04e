/*
 * Holds erpSn, projectSn, status and autoOutTime, all as Strings, in a Request that the
 * constructor creates on the inherited request field; toMap converts it through
 * BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetEditWorkerAttendanceConf extends BaseModel<GetEditWorkerAttendanceConf.Request> {

    public GetEditWorkerAttendanceConf() {
        request = new Request();
    }

    public class Request {
        public String erpSn;
        public String projectSn;
        public String status;
        public String autoOutTime;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
