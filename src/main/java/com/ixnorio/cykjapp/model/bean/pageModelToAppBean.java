/*
 * Builds a request holding a label id, serial number, search key, page and int type, and flattens
 * it into a map with BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model.bean;

import com.ixnorio.cykjapp.model.BaseModel;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class pageModelToAppBean extends BaseModel<pageModelToAppBean.Request> {

    public  pageModelToAppBean( ){
        request = new Request();
    }

    /**
     * It is an inner, non-static class, so a Request can only be created from a pageModelToAppBean
     * instance, as the constructor does.
     */
    public  class  Request{
        public String  labelId;
        public String sn;
        public String searchKey;
        public page page;
        public  int type ;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

    }
}
