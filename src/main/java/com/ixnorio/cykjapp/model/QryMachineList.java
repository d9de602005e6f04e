/*
 * Holds machine-list filters with a nested Page for paging; the constructor creates the Request
 * but leaves page null, so page stays null until a caller assigns one.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class QryMachineList extends BaseModel<QryMachineList.Request>{


    public QryMachineList(){
        request = new Request();
    }

    public static class Request {
        public String mechanicalTypeId;
        public int onScene;
        public int onTime;
        public Page page;
        public String projectSn;
        public int runState;
        public String searchKey;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        /**
         * Static, so it can be built with new Request.Page() without an outer instance.
         */
        public static class Page {
            public int pageNo;
            public int pageSize;
        }
    }
}
