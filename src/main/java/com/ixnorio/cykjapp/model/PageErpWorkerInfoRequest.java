/*
 * Holds erpSn, searchKey, workTypeNum and a pageParam for a paged query in a Request built by the
 * constructor; toMap converts it through BeanUtils.Bean2Map. pageParam stays null until it is
 * assigned.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

/**
 * 工人分页列表
 */
public class PageErpWorkerInfoRequest extends BaseModel<PageErpWorkerInfoRequest.Request> {

    public PageErpWorkerInfoRequest() {
        request = new Request();
    }

    public class Request {
        public String erpSn;
        public String searchKey;
        public String workTypeNum;

        public pageParam pageParam;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
