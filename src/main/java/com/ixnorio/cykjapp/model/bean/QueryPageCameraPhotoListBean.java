/*
 * Holds an int total and a list of ListBean entries carrying photoUuid, createTime and id Strings.
 * total is set apart from the list, so it may differ from list.size().
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class QueryPageCameraPhotoListBean implements Serializable {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so edits to it change this bean; it is null
     * until setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String photoUuid;
        private String createTime;
        private String id;

        public String getPhotoUuid() {
            return photoUuid;
        }

        public void setPhotoUuid(String photoUuid) {
            this.photoUuid = photoUuid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
