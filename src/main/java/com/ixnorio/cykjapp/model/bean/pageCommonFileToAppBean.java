/*
 * Carries the filters for a paged document list; the constructor puts a new inner Request into the
 * inherited request field.
 */
package com.ixnorio.cykjapp.model.bean;

import com.ixnorio.cykjapp.model.BaseModel;
import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.Map;

/**
 * 分页获取文档列表
 */
public class pageCommonFileToAppBean extends BaseModel<pageCommonFileToAppBean.Request> {

    public pageCommonFileToAppBean() {
        this.request = new Request();
    }

    /**
     * A non-static inner class, so a Request needs an enclosing bean, which is why the constructor
     * creates it. showTagCurrentDocs is a boxed Boolean that stays null when unset, while the long
     * and int fields start at 0.
     */
    public class Request {
        //文件最近更新时间区间-结束时间
        public long endTime;
        //所属企业标识
        public String erpSn;
        //标签标识
        public String labelId;
        //项目标识
        public String projectSn;
        //关键字搜索
        public String searchKey;
        //是否展示标签文件
        public Boolean showTagCurrentDocs;
        //文件最近更新时间区间-开始时间
        public long startTime;
        //文件类型，1节点文件（建筑物节点树外，项目目录下上传的文件转为节点文档下的附件文档），2节点文档，3附件文档
        public int type;
        public Map<String, Object> toMap () {
            return BeanUtils.Bean2Map(this);
        }
    }
}
