/*
 * Holds deviceSn, time-range, sortType and paging fields; the constructor puts an empty Request in
 * the inherited request field.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QueryTowerCraneRealInfoRequest extends BaseModel<QueryTowerCraneRealInfoRequest.Request>{

    public QueryTowerCraneRealInfoRequest(){
        request = new Request();
    }

    public class Request{
        public String deviceSn;
        public long endTime;
        public pageParam pageParam;
        public String sortType;
        /**
         * startTime and endTime stay 0, and sortType stays null, unless assigned.
         */
        public long startTime;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
