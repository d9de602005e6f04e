/*
 * Holds the filter for a paged attendance list: project, unit, team, a search key, today's status,
 * a time range and a page. The inner Request is created by the constructor, so request is set once
 * the model exists, and toMap hands it to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.page;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class AttendanceManagerInfoRequest extends BaseModel<AttendanceManagerInfoRequest.Request> {
    public AttendanceManagerInfoRequest() {
        super();
        request = new Request();
    }


    public class Request {
        /**
         * projectSn : string
         * unitId : string
         * teamId : string
         * searchKey : string
         * todayStatus : all
         * startTime : 0
         * endTime : 0
         * page : {"pageSize":0,"pageNum":0}
         */

        public String projectSn;
        public String unitId;
        public String teamId;
        public String searchKey;
        /**
         * all :全部 normal:正常  pending:待处理  abnormal:异常
         */
        public String todayStatus;
        /**
         * Primitive longs, so an unset range is 0 to 0.
         */
        public long startTime;
        public long endTime;
        /**
         * The field shares its name with its type page; it is null until a caller assigns it.
         */
        public page page;

        public Request() {

        }

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
