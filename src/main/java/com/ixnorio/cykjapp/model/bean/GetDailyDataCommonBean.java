/*
 * Wraps a request holding a start time and a project SN in BaseModel; the constructor fills in the
 * Request so it exists before callers set fields and call toMap.
 */
package com.ixnorio.cykjapp.model.bean;

import com.ixnorio.cykjapp.model.BaseModel;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

/**
 * 利用日期的最小单位往默认通用数据
 *
 */

public class GetDailyDataCommonBean extends BaseModel<GetDailyDataCommonBean.Request> {

    public GetDailyDataCommonBean() {
        request = new GetDailyDataCommonBean.Request();
    }

    public class Request {
        /**
         * A primitive long, so it reads 0 when not set.
         */
        public long startTime;
        public String projectSn;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
