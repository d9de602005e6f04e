/*
 * Holds erpSn, projectSn, search key and paging fields; the constructor stores a new Request in
 * the inherited request field.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QryPageMeetingTypeList extends BaseModel<QryPageMeetingTypeList.Request>{


    public QryPageMeetingTypeList(){

        request = new Request();
    }

    /**
     * Static nested, so it holds no reference to an outer instance.
     */
    public static class Request {
        public String erpSn;
        public pageParam pageParam;
        public String projectSn;
        public String searchKey;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
