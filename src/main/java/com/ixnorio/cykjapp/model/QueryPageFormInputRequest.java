/*
 * Holds time-range, form, label, project, search and paging fields; the constructor stores an
 * empty Request in the inherited request field.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QueryPageFormInputRequest extends BaseModel<QueryPageFormInputRequest.Request> {

    public QueryPageFormInputRequest(){
        request = new Request();
    }

    /**
     * Non-static inner class, so it can only be created through an outer instance.
     */
    public class Request{
        public long endTime;
        public String formModule;
        public String labelId;
        public pageParam pageParam;
        public String projectSn;
        public String searchkey;
        public long startTime;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
