/*
 * Holds an id, a control string and integer duration and speed values; the constructor attaches an
 * empty Request to the inherited request field.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class PostplayCameraInfo extends BaseModel<PostplayCameraInfo.Request> {


    public PostplayCameraInfo() {
        request = new Request();
    }

    public class Request {
        public String control;
        public int duration;
        public String id;
        public int speed;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
