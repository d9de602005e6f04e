/*
 * Carries a paged query by projectSn, arrangePointId, searchKey and an int status, plus a
 * pageParam, in a Request that the constructor creates; toMap converts it through
 * BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetPagePetrolInfoListRequest extends BaseModel<GetPagePetrolInfoListRequest.Request> {

    public GetPagePetrolInfoListRequest() {
        request = new Request();
    }

    public class Request {

        public String projectSn;

        public String arrangePointId;

        public String searchKey;

        /**
         * Primitive int, so it is 0 when never set.
         */
        public int status;

        public pageParam pageParam;


        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
