/*
 * Holds formModule, labelId, projectSn, search key and paging fields; the constructor attaches an
 * empty Request to the inherited request field for callers to fill.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QueryFormInfosRequest extends BaseModel<QueryFormInfosRequest.Request>{


    public QueryFormInfosRequest(){
        request = new Request();
    }

    public class Request{
        public String formModule;
        public String labelId;
        public pageParam pageParam;
        public String projectSn;
        public String searchKey;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
