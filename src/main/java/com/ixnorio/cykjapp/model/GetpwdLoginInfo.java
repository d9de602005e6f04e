/*
 * Holds loginKey, pwd and productNum in a Request that the constructor creates on the inherited
 * request field; toMap converts it with BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

/**
 * 企业账户密码登录(输入文字)
 */
public class GetpwdLoginInfo extends BaseModel<GetpwdLoginInfo.Request> {

    public GetpwdLoginInfo() {
        request = new Request();
    }

    public class Request {
        public String loginKey;
        public String pwd;
        public String productNum;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
