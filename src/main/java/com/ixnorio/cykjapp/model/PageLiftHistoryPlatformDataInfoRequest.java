/*
 * Describes a paged query by projectSn, deviceSn, a startTime-to-endTime range and five String
 * status filters, with a pageParam, in a Request that the constructor creates; toMap converts it
 * through BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class PageLiftHistoryPlatformDataInfoRequest extends BaseModel<PageLiftHistoryPlatformDataInfoRequest.Request> {

    public PageLiftHistoryPlatformDataInfoRequest() {
        request = new Request();
    }

    public class Request {

        public String projectSn;

        public String deviceSn;

        /**
         * Both bounds are primitive longs and default to 0 when not set.
         */
        public long startTime;

        public long endTime;

        public String weightStatus;

        public String highStatus;

        public String tiltStatus;

        public String peopleStatus;

        public String speedStatus;

        public pageParam pageParam;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
