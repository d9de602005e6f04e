/*
 * Holds the filter for attendance detail queries: a project, team, unit and worker, plus a time
 * range. Request is an inner non-static class, so it needs an enclosing instance; the constructor
 * satisfies this by creating it through this.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class AttendanceManagerDetailInfosRequest extends BaseModel<AttendanceManagerDetailInfosRequest.Request> {
    public AttendanceManagerDetailInfosRequest() {
        super();
        request = new Request();
    }


    public class Request {
        /**
         * projectSn : string
         * teamId : string
         * startTime : 0
         * endTime : 0
         */

        public String projectSn;
        public String teamId;
        public long startTime;
        public long endTime;
        /**
         * unitId and workerId are sent as well, although the field list above does not name them.
         */
        public String unitId;
        public String workerId;

        public Request() {

        }

        /**
         * Hands this Request to BeanUtils.Bean2Map and returns the map it produces.
         */
        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
