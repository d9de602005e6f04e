/*
 * Holds car direction and type, time-range, erpSn, project, search and paging fields; the
 * constructor puts an empty Request in the inherited request field.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QueryPassageCarRecordRequest extends BaseModel<QueryPassageCarRecordRequest.Request>{

    public QueryPassageCarRecordRequest(){
        request = new Request();
    }

    /**
     * Inner class, so new instances need an outer QueryPassageCarRecordRequest.
     */
    public class Request{
        public String carDirection;
        public String carType;
        public long endTime;
        public String erpSn;
        public pageParam pageParam;
        public String projectSn;
        public String searchKey;
        public long startTime;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
