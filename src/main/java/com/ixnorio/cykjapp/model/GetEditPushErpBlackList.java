/*
 * Wraps id, projectName, reason and violationDate in a Request created by the constructor; toMap
 * converts it with BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

/**
 * 编辑黑名单信息
 */
public class GetEditPushErpBlackList extends BaseModel<GetEditPushErpBlackList.Request> {

    public GetEditPushErpBlackList() {
        request = new Request();
    }

    public class Request {
        public String id;
        public String projectName;
        public String reason;
        /**
         * Primitive long, so a date that is never set stays 0 rather than null.
         */
        public long violationDate;


        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
