/*
 * Holds flat pageNo and pageSize ints, 0 until set; the constructor fills the inherited request
 * field with an empty Request.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QueryUserApplyRequest extends BaseModel<QueryUserApplyRequest.Request>{

    public QueryUserApplyRequest(){
        request = new Request();
    }

    public class Request{
        public int pageNo;
        public int pageSize;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
