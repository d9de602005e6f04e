/*
 * Wraps a list of file entries, each a ListBean of Strings and two longs set through plain
 * accessors with no checks. Unlike QueryPageCameraPhotoListBean, it carries no total field.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class QueryPageFileListBean implements Serializable {
    private List<ListBean> list;

    /**
     * Hands back the stored list reference, so adding or removing items through it changes this
     * bean. With no total field, the count comes from the list alone, and the list is null before
     * setList.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String fileName;
        private String fileUuid;
        private String id;
        /**
         * fileSize and createTime are primitive longs, so unset values read as 0, and the unit of
         * each is not fixed here.
         */
        private long fileSize;
        /**
         * isFold is a String, not a boolean, so "true" and "1" are different values and any
         * comparison must match the exact text.
         */
        private String isFold;
        private String realName;
        private String nikeName;
        private long createTime;
        private String serverAddress;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUuid() {
            return fileUuid;
        }

        public void setFileUuid(String fileUuid) {
            this.fileUuid = fileUuid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getIsFold() {
            return isFold;
        }

        public void setIsFold(String isFold) {
            this.isFold = isFold;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getServerAddress() {
            return serverAddress;
        }

        public void setServerAddress(String serverAddress) {
            this.serverAddress = serverAddress;
        }
    }
}
