/*
 * Holds time-range, in/out flag, project, team, unit, work type, worker type, search and paging
 * fields; the constructor stores an empty Request in the inherited request field.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QueryPageWorksInOutInfoRequest extends BaseModel<QueryPageWorksInOutInfoRequest.Request>{

    public QueryPageWorksInOutInfoRequest(){
        request = new Request();
    }

    public class Request{
        /**
         * Both time bounds are longs that default to 0.
         */
        public long endTime;
        public String inoutflag;
        public pageParam pageParam;
        public String projectSn;
        public String searchKey;
        public long startTime;
        public String teamId;
        public String unitId;
        public String workTypeNum;
        public String workerType;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
