/*
 * Carries an edit payload of id, erpSn, name, cardNum, workTypeNum and phone in a Request that the
 * constructor places on the inherited request field; toMap converts it through BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

/**
 * 编辑erp黑名单信息
 */
public class GetEditErpBlackListParam4App extends BaseModel<GetEditErpBlackListParam4App.Request> {

    public GetEditErpBlackListParam4App() {
        request = new Request();
    }

    public class Request {
        public String id;
        public String erpSn;
        public String name;
        public String cardNum;
        public String workTypeNum;


        public String phone;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
