/*
 * Holds id, projectSn, name and erpSn in a Request that the constructor creates on the inherited
 * request field; toMap passes that Request to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

/**
 * 编辑布点类型信息
 */
public class GetEditArrangePointTypeInfo extends BaseModel<GetEditArrangePointTypeInfo.Request> {

    public GetEditArrangePointTypeInfo() {
        request = new Request();
    }

    public class Request {
        public String id;
        public String projectSn;
        public String name;
        public String erpSn;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
