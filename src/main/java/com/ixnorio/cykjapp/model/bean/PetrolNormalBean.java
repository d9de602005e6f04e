/*
 * Serializable record holding a remark and a list of file references, each a uuid and file name.
 * The nested class is static and Serializable so the record serializes with its files.
 * getFileInfoList returns the stored list itself.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class PetrolNormalBean implements Serializable {
    private List<FileInfoListBean> fileInfoList;
    private String remark;

    public List<FileInfoListBean> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileInfoListBean> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Same fields as KeepWorkDecorateManagerBean.ListBean.FileInfoListBean but a distinct type, so
     * values cannot be assigned from one to the other without copying fields.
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
