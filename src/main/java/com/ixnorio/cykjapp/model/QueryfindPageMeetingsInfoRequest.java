/*
 * Holds time-range, erpSn, project, search, state, typeId and paging fields; the constructor
 * stores an empty Request in the inherited request field.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QueryfindPageMeetingsInfoRequest extends BaseModel<QueryfindPageMeetingsInfoRequest.Request>{


    public QueryfindPageMeetingsInfoRequest(){
        request = new Request();
    }

    public class Request{
        public long endTime;
        public String erpSn;
        /**
         * Null until a pageParam is assigned; toMap passes whatever is set to BeanUtils.Bean2Map.
         */
        public pageParam pageParam;
        public String projectSn;
        public String searchKey;
        public long startTime;
        public String state;
        public String typeId;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
