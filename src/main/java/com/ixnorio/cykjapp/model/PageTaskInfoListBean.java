/*
 * Serializable holder of one page of task entries with a total count and a list of items. total is
 * set apart from the list, so nothing ties it to list.size(), and the list is null until setList
 * is called.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.model.bean.TaskTypeInfoBean;

import java.io.Serializable;
import java.util.List;

public class PageTaskInfoListBean implements Serializable {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each item must be Serializable for a page that holds it to serialize. endTime and startTime
     * are primitive longs that read 0 until set, status is an int defaulting to 0, and priority is
     * a String that stays null.
     */
    public static class ListBean implements Serializable {
        private long endTime;
        private long startTime;
        private String name;
        /**
         * taskTypeInfo is a TaskTypeInfoBean reference, so serializing an item that holds one
         * succeeds only if that class is Serializable too.
         */
        private TaskTypeInfoBean taskTypeInfo;
        private int status;
        private String priority;
        private String id;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public TaskTypeInfoBean getTaskTypeInfo() {
            return taskTypeInfo;
        }

        public void setTaskTypeInfo(TaskTypeInfoBean taskTypeInfo) {
            this.taskTypeInfo = taskTypeInfo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
