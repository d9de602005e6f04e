/*
 * Keeps authPhone, code and productNum in a Request that the constructor creates on the inherited
 * request field; toMap converts it through BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetphoneLoginInfo extends BaseModel<GetphoneLoginInfo.Request> {

    public GetphoneLoginInfo() {
        request = new Request();
    }

    public class Request {
        public String authPhone;
        public String code;
        public String productNum;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
