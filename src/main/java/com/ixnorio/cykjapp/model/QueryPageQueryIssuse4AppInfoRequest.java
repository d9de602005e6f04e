/*
 * Holds time-range, level, status, type, project, search and paging fields; the constructor puts
 * an empty Request in the inherited request field.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.page;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QueryPageQueryIssuse4AppInfoRequest extends BaseModel<QueryPageQueryIssuse4AppInfoRequest.Request>{

    public QueryPageQueryIssuse4AppInfoRequest(){
        request = new Request();
    }

    public class Request{
        public long endTime;
        public String level;
        /**
         * Uses the page bean, not pageParam, and stays null until assigned.
         */
        public page page;
        public String projectSn;
        public String searchKey;
        public long startTime;
        public String status;
        public String type;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
