/*
 * Serializable result made of a total count and a list of entries. Each entry carries a user name,
 * creation time, status, remark and its own list of file references, each a uuid and file name.
 * Every nested class is static and Serializable, so the whole tree can go through Java
 * serialization as one object graph. The getters hand back the stored lists themselves, so callers
 * share them with the bean.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class KeepWorkDecorateManagerBean implements Serializable {
    /**
     * Primitive int, so it reads 0 when never set, and nothing here keeps it equal to list.size().
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the field itself, not a copy, so adding to or clearing the result changes this bean;
     * it is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private List<FileInfoListBean> fileInfoList;
        private String userName;
        /**
         * Primitive long, so an entry without a value keeps 0 rather than null.
         */
        private long createTime;
        private String status;
        private String remark;

        public List<FileInfoListBean> getFileInfoList() {
            return fileInfoList;
        }

        public void setFileInfoList(List<FileInfoListBean> fileInfoList) {
            this.fileInfoList = fileInfoList;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Static and Serializable, so instances need no outer ListBean and are serialized along
         * with the fileInfoList that holds them.
         */
        public static class FileInfoListBean implements Serializable {
            private String fileUuid;
            private String fileName;

            public String getFileUuid() {
                return fileUuid;
            }

            public void setFileUuid(String fileUuid) {
                this.fileUuid = fileUuid;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }
        }
    }
}
