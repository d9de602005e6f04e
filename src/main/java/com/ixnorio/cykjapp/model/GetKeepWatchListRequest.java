/*
 * Describes a paged list query by projectSn, arrangePointTypeId, searchKey, three int flags and a
 * pageParam; the constructor creates the Request and toMap converts it through BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetKeepWatchListRequest extends BaseModel<GetKeepWatchListRequest.Request> {

    public GetKeepWatchListRequest() {
        request = new Request();
    }

    public class Request {

        public String projectSn;

        public String arrangePointTypeId;

        public String searchKey;

        /**
         * isEnable, status and isBindRfid are primitive ints that read 0 when unset, so a 0 cannot
         * be told apart from a value that was never set.
         */
        public int isEnable;

        public int status;

        public int isBindRfid;

        public pageParam pageParam;



        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
