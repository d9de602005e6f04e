/*
 * Holds a paged query of projectSn, searchKey and a pageParam in a Request created by the
 * constructor on the inherited request field; toMap converts it through BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

/**
 * 分页布点任务类型
 */
public class GetPageArrangePointTypeListRequest extends BaseModel<GetPageArrangePointTypeListRequest.Request> {

    public GetPageArrangePointTypeListRequest() {
        request = new Request();
    }

    public class Request {

        public String projectSn;

        public String searchKey;

        /**
         * Null until the caller assigns one; the constructor creates only the Request, not this
         * object.
         */
        public pageParam pageParam;


        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
