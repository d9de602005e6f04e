/*
 * Pairs an id with a departmentName; the constructor sets the inherited request field to an empty
 * Request, and toMap converts it through BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class PostEditDepartmentnfo extends BaseModel<PostEditDepartmentnfo.Request>{

    public PostEditDepartmentnfo(){
        request = new Request();
    }

    public class Request{
        public String departmentName;
        public String id;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
