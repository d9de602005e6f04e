/*
 * Holds authPhone, code, pwd and nickName in a Request made by the constructor on the inherited
 * request field; toMap converts it with BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetPassCardInfo extends BaseModel<GetPassCardInfo.Request> {

    public GetPassCardInfo() {
        request = new Request();
    }

    public class Request {
        public String authPhone;
        public String code;
        public String pwd;
        public String nickName;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
