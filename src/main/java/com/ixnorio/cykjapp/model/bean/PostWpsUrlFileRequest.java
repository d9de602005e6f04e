/*
 * Builds a request object: the constructor installs a fresh Request in the request field inherited
 * from BaseModel, its public fields are filled in directly, and toMap hands that Request to
 * BeanUtils.Bean2Map and returns the resulting Map.
 */
package com.ixnorio.cykjapp.model.bean;

import com.ixnorio.cykjapp.model.BaseModel;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class PostWpsUrlFileRequest extends BaseModel<PostWpsUrlFileRequest.Request> {

    /**
     * Assigning a new Request here makes request non-null right after construction, so fields such
     * as fileId can be written without creating it first.
     */
    public PostWpsUrlFileRequest() {
        this.request = new Request();
    }

    public static class Request {
        public String fileId;
        public String fileName;
        /**
         * fileSize and module are primitives and default to 0; the String fields default to null.
         */
        public long fileSize;
        public String permission;
        public String erpSn;
        public String projectSn;
        public String docId;
        public int module;

        public Map<String,Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
