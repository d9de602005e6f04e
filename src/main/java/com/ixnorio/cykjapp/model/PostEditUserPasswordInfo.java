/*
 * Holds userSn, authPhone, validateCode, newPwd and confirmPwd as separate strings; the
 * constructor stores an empty Request in the inherited request field for callers to fill.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class PostEditUserPasswordInfo extends BaseModel<PostEditUserPasswordInfo.Request> {


    public PostEditUserPasswordInfo(){
        request = new PostEditUserPasswordInfo.Request();
    }

    public class Request{
        public String authPhone;
        public String confirmPwd;
        public String newPwd;
        public String userSn;
        public String validateCode;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
