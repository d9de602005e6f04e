/*
 * Holds device, project, time-range and paging fields; the constructor stores an empty Request in
 * the inherited request field so callers can set its fields directly.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class PageUnloadPlatformDataInfoRequest extends BaseModel<PageUnloadPlatformDataInfoRequest.Request>{


    public PageUnloadPlatformDataInfoRequest(){
        request = new PageUnloadPlatformDataInfoRequest.Request();
    }

    public class Request{
        public String deviceSn;
        public long endTime;
        public pageParam pageParam;
        public String projectSn;
        /**
         * startTime and endTime are longs that stay 0 unless assigned.
         */
        public long startTime;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
