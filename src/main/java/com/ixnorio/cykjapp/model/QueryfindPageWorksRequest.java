/*
 * Holds erpSn, inOutType, project, search, team, unit and paging fields; the constructor stores an
 * empty Request in the inherited request field.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QueryfindPageWorksRequest extends BaseModel<QueryfindPageWorksRequest.Request>{

    public QueryfindPageWorksRequest(){
        request = new Request();
    }

    public class Request{
        public String erpSn;
        /**
         * An int, so it defaults to 0 rather than null when unset.
         */
        public int inOutType;
        public pageParam pageParam;
        public String projectSn;
        public String searchKey;
        public String teamId;
        public String unitId;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
