/*
 * Wraps a single org.json JSONObject in a Request made by the constructor; toMap passes the
 * Request itself, not the JSONObject, to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * 新增布点巡检
 */
public class GetIKeepWatchInspectiontRequest extends BaseModel<GetIKeepWatchInspectiontRequest.Request> {

    public GetIKeepWatchInspectiontRequest() {
        request = new Request();
    }

    public class Request {

        public JSONObject keepWatchInspectiontObject;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
