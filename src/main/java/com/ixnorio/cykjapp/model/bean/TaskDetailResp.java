/*
 * Holds the details of one task as plain mutable state: scalar fields for its status, name, type
 * name, time range, priority and remarks, plus two lists of nested records.
 * TaskDynamicInfoListBean entries each carry their own list of TaskFileInfoListBeanX, which makes
 * the structure three levels deep, while TaskUserInfoListBean entries sit in a separate flat list.
 * Every class here implements Serializable, so Java serialization of a whole TaskDetailResp
 * succeeds only when the List instances passed to the setters are themselves serializable. No
 * method checks or transforms its input: each setter stores its argument and each getter returns
 * the field as held.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class TaskDetailResp implements Serializable {
    /**
     * Defaults to 0 until setStatus is called, and no range is enforced on it.
     */
    private int status;
    private String name;
    private String taskTypeName;
    /**
     * endTime and startTime are primitive longs, so an unset time reads back as 0 rather than
     * null, and nothing here checks that startTime is not after endTime.
     */
    private long endTime;
    private long startTime;
    private String priority;
    private String remarks;
    /**
     * Both lists stay null until their setters run. The getters return the stored reference
     * itself, so callers must check for null, and any change made through a returned list is
     * visible to every holder of this object.
     */
    private List<TaskDynamicInfoListBean> taskDynamicInfoList;
    private List<TaskUserInfoListBean> taskUserInfoList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<TaskDynamicInfoListBean> getTaskDynamicInfoList() {
        return taskDynamicInfoList;
    }

    public void setTaskDynamicInfoList(List<TaskDynamicInfoListBean> taskDynamicInfoList) {
        this.taskDynamicInfoList = taskDynamicInfoList;
    }

    public List<TaskUserInfoListBean> getTaskUserInfoList() {
        return taskUserInfoList;
    }

    public void setTaskUserInfoList(List<TaskUserInfoListBean> taskUserInfoList) {
        this.taskUserInfoList = taskUserInfoList;
    }

    /**
     * Like the outer times, createTime reads 0 when unset, and taskFileInfoList is null until it
     * is set; actionType is an int that defaults to 0.
     */
    public static class TaskDynamicInfoListBean implements Serializable {
        private int actionType;
        private long createTime;
        private List<TaskFileInfoListBeanX> taskFileInfoList;
        private String userName;
        private String contentRemark;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public List<TaskFileInfoListBeanX> getTaskFileInfoList() {
            return taskFileInfoList;
        }

        public void setTaskFileInfoList(List<TaskFileInfoListBeanX> taskFileInfoList) {
            this.taskFileInfoList = taskFileInfoList;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContentRemark() {
            return contentRemark;
        }

        public void setContentRemark(String contentRemark) {
            this.contentRemark = contentRemark;
        }

        /**
         * The innermost record holds three strings, all null by default, and nothing here relates
         * fileId to id.
         */
        public static class TaskFileInfoListBeanX implements Serializable {
            private String fileName;
            private String fileId;
            private String id;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * type is an int defaulting to 0, and userName and userSn stay null until they are set.
     */
    public static class TaskUserInfoListBean implements Serializable {
        private int type;
        private String userName;
        private String userSn;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserSn() {
            return userSn;
        }

        public void setUserSn(String userSn) {
            this.userSn = userSn;
        }
    }
}
