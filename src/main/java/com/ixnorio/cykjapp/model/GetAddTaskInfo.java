/*
 * Holds the fields for adding a task, namely project, ERP serial and name. The constructor creates
 * the inner Request, and toMap hands it to BeanUtils.Bean2Map to build a map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetAddTaskInfo extends BaseModel<GetAddTaskInfo.Request> {
    public GetAddTaskInfo() {
        super();
        request = new Request();
    }


    public class Request {
        /**
         * projectSn : string
         * erpSn : string
         * name : string
         */

        public String projectSn;
        public String erpSn;
        public String name;

        public Request() {

        }

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
