/*
 * Builds the ERP staff list query by wrapping a Request in BaseModel. The constructor creates the
 * Request, callers set whichever filters they need, and toMap returns the map built from it.
 */
package com.ixnorio.cykjapp.model.bean;

import com.ixnorio.cykjapp.model.BaseModel;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

/**
 * 获取ERP员工数据列表
 *
 */

public class GetErpUserInfoBean extends BaseModel<GetErpUserInfoBean.Request> {
    public GetErpUserInfoBean() {
        request = new GetErpUserInfoBean.Request();
    }

    /**
     * All filter fields are Strings that stay null unless assigned; the inner class needs an
     * enclosing instance.
     */
    public class Request {
        public String projectSn; //项目SN
        public String work; //用户职位
        public String searchKey; //搜索关键词
        public String roleId; //角色id
        public String departmentId; //部门id
        public String erpSn; //用户SN

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
    }
}
