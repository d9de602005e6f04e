/*
 * Request body for adding or editing a worker: the constructor installs an empty Request whose
 * public String fields all start null, and toMap passes the whole object to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

public class AddAndEditErpWorkerInfo extends BaseModel<AddAndEditErpWorkerInfo.Request> {
    public AddAndEditErpWorkerInfo() {
        super();
        request = new Request();
    }

    public static class Request {
        public String address;
        public String cardNum;
        public String crownPhotoId;
        public String educationDegree;
        public String erpSn;
        public String id;
        public String name;
        public String phone;
        public String sex;
        public String workTypeNum;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
