/*
 * Holds the filter for a paged car list: project, search key and page parameters. The constructor
 * creates the inner Request, which has only its implicit constructor, and toMap passes it to
 * BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class CarPageManagerInfoRequest extends BaseModel<CarPageManagerInfoRequest.Request>{
     public CarPageManagerInfoRequest() {
         super();
        request = new Request();
    }



    public class Request {

        /**
         * projectSn : string
         * searchKey : string
         * pageParam : {"pageSize":0,"pageNum":0}
         */

        public String projectSn;
        public String searchKey;
        /**
         * Null until assigned.
         */
        public pageParam pageParam;
        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
