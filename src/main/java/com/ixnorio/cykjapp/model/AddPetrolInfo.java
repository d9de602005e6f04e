/*
 * Request body for adding a petrol record. The constructor installs an empty Request, the caller
 * sets the fields and fileInfoList, and toMap hands the object to BeanUtils.Bean2Map. status is a
 * primitive int, so an unset status reads 0, and fileInfoList starts null.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class AddPetrolInfo extends BaseModel<AddPetrolInfo.Request> {
    public AddPetrolInfo() {
        super();
        request = new Request();
    }

    public static class Request {
        public String arrangePointId;
        public String erpSn;
        public List<FileInfoListBean> fileInfoList;
        public String projectSn;
        public int status;
        public String remark;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        /**
         * One entry of fileInfoList, identified by MD5, name, size and UUID, with private fields
         * set through the setters; fileSize defaults to 0. It has the same four fields as the file
         * beans in other request classes but is a separate type, so changes here do not reach
         * them.
         */
        public static class FileInfoListBean {
            private String fileMd5;
            private String fileName;
            private long fileSize;
            private String fileUuid;

            public String getFileMd5() {
                return fileMd5;
            }

            public void setFileMd5(String fileMd5) {
                this.fileMd5 = fileMd5;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public long getFileSize() {
                return fileSize;
            }

            public void setFileSize(long fileSize) {
                this.fileSize = fileSize;
            }

            public String getFileUuid() {
                return fileUuid;
            }

            public void setFileUuid(String fileUuid) {
                this.fileUuid = fileUuid;
            }
        }
    }
}
