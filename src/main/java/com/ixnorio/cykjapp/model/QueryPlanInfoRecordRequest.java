/*
 * Holds labelId, projectSn, search key and paging fields; the constructor attaches an empty
 * Request to the inherited request field, and toMap defers to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QueryPlanInfoRecordRequest extends BaseModel<QueryPlanInfoRecordRequest.Request> {

    public QueryPlanInfoRecordRequest(){
        request = new Request();
    }

    public class Request{

        public String labelId;
        public pageParam pageParam;
        public String projectSn;
        public String searchKey;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
