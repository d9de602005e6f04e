/*
 * Request for uploading files. The constructor installs an empty Request, the caller sets type,
 * labelId, erpSn, projectSn and cyFileInfos, and toMap passes the object to BeanUtils.Bean2Map.
 * type is a primitive int that reads 0 until set.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class UploadFileInfo extends BaseModel<UploadFileInfo.Request> {
    public UploadFileInfo() {
        super();
        request = new Request();
    }

    public static class Request {
        public int type;
        public String labelId;
        public String erpSn;
        public String projectSn;
        public List<CyFileInfosBean> cyFileInfos;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        /**
         * Its fields are public and also have getters and setters, so both routes write the same
         * field, and fileSize reads 0 until set. It shares its name with
         * AddIssuseInfo.Request.CyFileInfosBean but is a separate type, so one cannot be passed
         * where the other is expected.
         */
        public static class CyFileInfosBean {
            public String fileMd5;
            public String fileName;
            public long fileSize;
            public String fileUuid;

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
