/*
 * Holds projectSn, departmentId, erpSn and a list of userSns in a Request created by the
 * constructor; toMap hands it to BeanUtils.Bean2Map. userSns stays null until the caller assigns a
 * list.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class GetmoveToDepartmentRequest extends BaseModel<GetmoveToDepartmentRequest.Request> {

    public GetmoveToDepartmentRequest() {
        request = new Request();
    }

    public class Request {

        public String projectSn;

        public String departmentId;

        public String erpSn;

        public List<String> userSns;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
