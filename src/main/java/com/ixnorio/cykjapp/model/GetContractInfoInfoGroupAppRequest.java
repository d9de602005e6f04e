/*
 * Holds the query for contract group info: a project, a type and whether to show amounts. The
 * constructor creates the inner Request, and toMap hands it to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetContractInfoInfoGroupAppRequest extends BaseModel<GetContractInfoInfoGroupAppRequest.Request>{
     public GetContractInfoInfoGroupAppRequest() {
         super();
        request = new Request();
    }
    public class Request {
        public String projectSn;
        public int type;
        /**
         * A boxed Boolean, so it can stay null when not set.
         */
        public Boolean showAmount;

        public Request() {
        }

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
