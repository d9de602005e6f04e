/*
 * Groups year, month, project, team, unit and paging fields; the constructor stores an empty
 * Request in the inherited request field for callers to fill before calling toMap.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class PageSalaryInfoRequest extends BaseModel<PageSalaryInfoRequest.Request>{


    public PageSalaryInfoRequest(){
        request = new Request();
    }

    public class Request{
        public int month;
        public pageParam pageParam;
        public String projectSn;
        public String teamId;
        public String unitId;
        public int year;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
