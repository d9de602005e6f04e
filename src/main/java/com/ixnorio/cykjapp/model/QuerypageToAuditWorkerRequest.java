/*
 * Holds erpSn, projectSn, search key, work type and paging fields; the constructor attaches an
 * empty Request to the inherited request field for callers to fill.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QuerypageToAuditWorkerRequest extends BaseModel<QuerypageToAuditWorkerRequest.Request>{


    public QuerypageToAuditWorkerRequest(){
        request = new Request();
    }

    public class Request{
        public String erpSn;
        public pageParam pageParam;
        public String projectSn;
        public String searchKey;
        public String workTypeNum;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
