/*
 * Holds the query for a contract tree node, made of a project, a group id and a type. The
 * constructor creates the inner Request, and toMap passes it to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetContractInfoTreeNodeRequest extends BaseModel<GetContractInfoTreeNodeRequest.Request>{
     public GetContractInfoTreeNodeRequest() {
         super();
        request = new Request();
    }


    public class Request {
        /**
         * projectSn : string
         * type : 0
         * groupId : string
         */

        public String projectSn;
        public String groupId;
        /**
         * Primitive int; an unset type is 0.
         */
        public int type;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

    }
}
