/*
 * Holds the PM-value threshold settings for a dust module: the module id, the threshold, an enable
 * flag, a duration and the mobile numbers to notify. The constructor creates the inner Request,
 * and toMap passes it to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class GetAddUpdateNirenDustsprayPmValInfo extends BaseModel<GetAddUpdateNirenDustsprayPmValInfo.Request> {
    public GetAddUpdateNirenDustsprayPmValInfo() {
        super();
        request = new Request();
    }

    public class Request {
        /**
         * dustId : string
         * pmVal : string
         * pmValEnable : 0
         * sendMobiles : ["string"]
         * duration : int
         */

        public String dustId;
        public String pmVal;
        /**
         * The enable flag is a primitive int, so it is 0 unless set, while duration is a String
         * despite the int in the list above.
         */
        public int pmValEnable;
        public String duration;
        public List<String> sendMobiles;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
