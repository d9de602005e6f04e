/*
 * Carries a paging request: the constructor fills the inherited request field with a new Request,
 * and Request.toMap passes that object to BeanUtils.Bean2Map.
 */
package com.ixnorio.cykjapp.model.bean;

import com.ixnorio.cykjapp.model.BaseModel;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

/**
 * 分页获取文档快速入口
 */
public class pageAppInfoBean extends BaseModel<pageAppInfoBean.Request> {

    public pageAppInfoBean() {
        this.request = new Request();
    }

    /**
     * An inner class, so each Request is tied to an enclosing bean; pageNo and pageSize default to
     * 0 until set.
     */
    public class Request {
        //当前页 int
        public int pageNo;
        //每页条数
        public int pageSize;
        public Map<String, Object> toMap () {
            return BeanUtils.Bean2Map(this);
        }
    }
}
