/*
 * Holds the fields for adding or editing a meeting: project, ERP serial, name and id. The
 * constructor creates the inner Request, and toMap passes it to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetAddAndEditMeetingInfo  extends BaseModel<GetAddAndEditMeetingInfo.Request>{
    public GetAddAndEditMeetingInfo() {
        super();
        request = new Request();
    }

    public class Request {
        /**
         * projectSn : string
         * erpSn : string
         * name : string
         * id : string
         */

        public String projectSn;
        public String erpSn;
        public String name;
        public String id;

        public Request() {

        }

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
