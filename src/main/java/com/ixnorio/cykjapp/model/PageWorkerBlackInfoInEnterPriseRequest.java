/*
 * Holds an erpSn, a search key and paging parameters; the constructor attaches an empty Request to
 * the inherited request field, ready to fill and turn into a map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class PageWorkerBlackInfoInEnterPriseRequest extends BaseModel<PageWorkerBlackInfoInEnterPriseRequest.Request>{


    public PageWorkerBlackInfoInEnterPriseRequest(){
        request = new Request();
    }

    public class Request{
        public String erpSn;
        public pageParam pageParam;
        public String searchKey;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
