/*
 * Request body for dealing with a collaboration task. The constructor installs an empty Request,
 * callers set taskId, type, remark and the file list, and toMap hands the whole object to
 * BeanUtils.Bean2Map. type is a primitive int and reads 0 until set.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class DealTaskCollaborationsInfo extends BaseModel<DealTaskCollaborationsInfo.Request> {
    public DealTaskCollaborationsInfo() {
        super();
        request = new Request();
    }

    public static class Request {
        public String taskId;
        public int type;
        public List<TaskFileParamListBean> taskFileParamList;
        public String remark;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        /**
         * 处理任务时附带的文件，字段（fileId、fileName、fileSize）与创建任务的 TaskFileParamListBean 相同。
         */
        public static class TaskFileParamListBean extends AddTaskCollaborationsInfo.Request.TaskFileParamListBean {
        }
    }
}
