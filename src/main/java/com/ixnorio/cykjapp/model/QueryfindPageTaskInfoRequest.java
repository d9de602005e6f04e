/*
 * Holds time-range, erpSn, priority, project, search, task status and type, user-task relation and
 * paging fields; the constructor puts an empty Request in the inherited request field.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QueryfindPageTaskInfoRequest extends BaseModel<QueryfindPageTaskInfoRequest.Request>{


    public QueryfindPageTaskInfoRequest(){
        request = new Request();
    }

    /**
     * Non-static inner class, so it is created through an outer instance.
     */
    public class Request{
        public long endTime;
        public String erpSn;
        public pageParam pageParam;
        public String priority;
        public String projectSn;
        public String searchKey;
        public long startTime;
        public String taskStatus;
        public String taskTypeId;
        public String userTaskRelation;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
