/*
 * Holds device, project, upstate and time-range fields; the constructor stores a new Request in
 * the inherited request field, and callers set values either directly or through the setters
 * before calling toMap.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class UnLoadLatestDataStatisticRequest extends BaseModel<UnLoadLatestDataStatisticRequest.Request>{


    public UnLoadLatestDataStatisticRequest(){
        request = new UnLoadLatestDataStatisticRequest.Request();

    }

    /**
     * Static nested class, so it can be built without an outer instance.
     */
    public static class Request{


        /**
         * The fields are public and the setters write these same fields, so both routes leave the
         * same state for toMap.
         */
        public String deviceSn;
        public String projectSn;
        public long startTime;
        public String upstate;
        public long endTime;


        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getProjectSn() {
            return projectSn;
        }

        public void setProjectSn(String projectSn) {
            this.projectSn = projectSn;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getUpstate() {
            return upstate;
        }

        public void setUpstate(String upstate) {
            this.upstate = upstate;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
