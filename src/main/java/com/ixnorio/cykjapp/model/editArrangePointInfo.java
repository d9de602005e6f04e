/*
 * Holds id, name, type, device, location, erpSn and projectSn fields plus a nested model-parameter
 * bean; the constructor stores a new Request in the inherited request field, and toMap hands the
 * whole Request to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class editArrangePointInfo extends BaseModel<editArrangePointInfo.Request>{

    public editArrangePointInfo(){
        request = new editArrangePointInfo.Request();
    }

    public static class Request {
        public String arrangePointTypeId;
        public String deviceId;
        public String erpSn;
        public String id;
        public String location;
        public String name;
        public String projectSn;
        /**
         * Null until a bean is assigned; its location is separate from the Request's own location
         * field.
         */
        public ArrangePointModelParamBean arrangePointModelParam;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        /**
         * Static nested class with public fields and matching getters and setters that read and
         * write those same fields.
         */
        public static class ArrangePointModelParamBean {
            /**
             * location : string
             * modelId : string
             * modelObjId : string
             */

            public String location;
            public String modelId;
            public String modelObjId;

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getModelId() {
                return modelId;
            }

            public void setModelId(String modelId) {
                this.modelId = modelId;
            }

            public String getModelObjId() {
                return modelObjId;
            }

            public void setModelObjId(String modelObjId) {
                this.modelObjId = modelObjId;
            }
        }
    }


}
