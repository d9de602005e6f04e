/*
 * Holds departmentName, erpSn, parentId and projectSn; the constructor attaches an empty Request
 * to the inherited request field, which callers fill before calling toMap.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class PostAddDepartmentnfo extends BaseModel<PostAddDepartmentnfo.Request>{


    public PostAddDepartmentnfo(){
        request = new PostAddDepartmentnfo.Request();
    }

    public class Request{
        public String departmentName;
        public String erpSn;
        public String parentId;
        public String projectSn;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
