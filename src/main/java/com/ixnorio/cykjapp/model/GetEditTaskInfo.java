/*
 * Keeps id, projectSn, name and erpSn in a Request built by the constructor on the inherited
 * request field; toMap hands that object to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

/**
 * 编辑任务信息
 */
public class GetEditTaskInfo extends BaseModel<GetEditTaskInfo.Request> {

    public GetEditTaskInfo() {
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
