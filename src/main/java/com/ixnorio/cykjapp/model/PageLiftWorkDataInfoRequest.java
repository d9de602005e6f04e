/*
 * Holds a paged query by projectSn, deviceSn and a startTime-to-endTime range plus a pageParam in
 * a Request that the constructor creates; toMap converts it with BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class PageLiftWorkDataInfoRequest extends BaseModel<PageLiftWorkDataInfoRequest.Request> {

    public PageLiftWorkDataInfoRequest() {
        request = new Request();
    }

    public class Request {

        public String projectSn;

        public String deviceSn;

        /**
         * Defaults to 0 when left unset, as endTime does.
         */
        public long startTime;

        public long endTime;

        public pageParam pageParam;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
