/*
 * Holds the settings for adding or updating a spray period on a dust module: user, period id,
 * duration, start and end times, execution time and weekday. The constructor creates the inner
 * Request, callers fill its public fields, and toMap hands it to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetAddUpdateNirenDustsprayPeriod extends BaseModel<GetAddUpdateNirenDustsprayPeriod.Request>{
    public GetAddUpdateNirenDustsprayPeriod() {
        super();
        request = new Request();
    }

    public class Request {
        /**
         * userSn : string
         * sprayPeriodId : string
         * duration : 0
         * stTime : string
         * endTime : string
         * dustId : string
         * exeTime : string
         * week : string
         */

        public String userSn;
        /**
         * 喷淋周期Id
         */
        public String sprayPeriodId;
        /**
         * 持续时长
         */
        public String duration;
        /**
         * 开始时间
         */
        public String stTime;
        /**
         * 结束时间
         */
        public String endTime;
        /**
         * 扬尘模块Id
         */
        public String dustId;
        /**
         * 执行时间
         */
        public String exeTime;
        /**
         * 星期
         */
        public String week;

        /**
         * Hands this Request to BeanUtils.Bean2Map and returns the map it produces.
         */
        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
