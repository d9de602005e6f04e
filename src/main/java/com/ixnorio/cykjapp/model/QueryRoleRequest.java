/*
 * Holds only pageNo and pageSize as flat ints, both 0 until set; the constructor stores an empty
 * Request in the inherited request field.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QueryRoleRequest extends BaseModel<QueryRoleRequest.Request>{


    public QueryRoleRequest(){
        request = new Request();
    }

    public class Request {
        public int pageNo;
        public int pageSize;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

    }
}
