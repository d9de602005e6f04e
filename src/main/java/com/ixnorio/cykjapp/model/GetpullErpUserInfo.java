/*
 * Holds userSn, departmentId, projectSn, erpSn and a roles list in a Request created by the
 * constructor; toMap converts it through BeanUtils.Bean2Map. roles is null until the caller
 * assigns a list.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class GetpullErpUserInfo extends BaseModel<GetpullErpUserInfo.Request> {

    public GetpullErpUserInfo() {
        request = new Request();
    }

    public class Request {
        public String userSn;

        public String departmentId;

        public String projectSn;

        public String erpSn;

        public List<String> roles;



        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
