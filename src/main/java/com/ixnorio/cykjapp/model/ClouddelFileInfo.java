/*
 * Holds a file deletion request made of a list of ids and a type. The Request is static and is
 * created by the constructor; toMap hands it to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class ClouddelFileInfo extends BaseModel<ClouddelFileInfo.Request>{

    public ClouddelFileInfo() {
        super();
        request = new Request();
    }
        public static class Request {
            /**
             * ids : ["string"]
             * type : 0
             */

            public int type;
            public List<String> ids;

            public Map<String, Object> toMap() {
                return BeanUtils.Bean2Map(this);
            }
        }
   }
