/*
 * Serializable result holding a total count and a list of entries. Each entry carries an id,
 * planName, isFold, a model id and name, and the name of the creating and updating user, each with
 * a time. The nested class is static and Serializable so the result serializes as one graph.
 * getList returns the stored list itself.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class PageQueryPlanInfoListBean implements Serializable {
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

    public static class ListBean implements Serializable {
        /**
         * Kept as a String, not a boolean, so any test of it is a string comparison and null is
         * its own case.
         */
        private String isFold;
        private String id;
        private String planName;
        private String createUserName;
        /**
         * Primitive long, so a missing value reads 0; the same holds for updateTime.
         */
        private long createTime;
        /**
         * Set apart from modelId, so nothing here keeps the name and id consistent.
         */
        private String modelName;
        /**
         * Independent of createUserName; both are stored as given with no link between them.
         */
        private String updateUserName;
        private long updateTime;
        private String modelId;

        public String getIsFold() {
            return isFold;
        }

        public void setIsFold(String isFold) {
            this.isFold = isFold;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        public void setUpdateUserName(String updateUserName) {
            this.updateUserName = updateUserName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }
    }
}
