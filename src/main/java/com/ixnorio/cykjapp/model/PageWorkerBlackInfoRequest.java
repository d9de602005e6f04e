/*
 * Holds project, search-key and paging fields; the constructor fills the inherited request field
 * with an empty Request, whose toMap defers to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class PageWorkerBlackInfoRequest extends BaseModel<PageWorkerBlackInfoRequest.Request> {


    public PageWorkerBlackInfoRequest(){
        request = new PageWorkerBlackInfoRequest.Request();
    }

    public class Request{
        /**
         * Stays null unless a pageParam is assigned.
         */
        public pageParam pageParam;
        public String projectSn;
        public String searchKey;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
