/*
 * Holds planId and planName in a Request created by the constructor on the inherited request
 * field; toMap turns it into a map through BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetEditPlan4DInfo extends BaseModel<GetEditPlan4DInfo.Request> {

    public GetEditPlan4DInfo() {
        request = new Request();
    }

    public class Request {
        public String planId;
        public String planName;



        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
