/*
 * Builds the request for adding a machine type by wrapping a Request object in the shared
 * BaseModel container. The constructor creates that Request, so callers fill in its public fields
 * and then call toMap to get the parameter map.
 */
package com.ixnorio.cykjapp.model.bean;

import com.ixnorio.cykjapp.model.BaseModel;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class GetAddMachineType extends BaseModel<GetAddMachineType.Request> {

    public GetAddMachineType() {
        this.request = new Request();
    }

    /**
     * An inner class, not a static one, so each Request is bound to an enclosing GetAddMachineType
     * and must be created through it, as the constructor does.
     */
    public class Request {
        public String id;               //机器类型ID
        public String erpSn;            //erpSn，必传
        public String projectSn;        //项目SN，必传
        public String name;
        /**
         * A Boolean object, not a primitive, so it is null, not false, unless set.
         */
        public Boolean maintenance;     //记录是否需要报修默认为false：不需要，true：代表需要。必传

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
