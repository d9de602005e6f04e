/*
 * Request body for adding or editing a meeting. The constructor installs an empty Request, callers
 * set its public fields, and toMap hands the object to BeanUtils.Bean2Map. Attendees and files
 * each appear twice, as bean lists (addMeetingUsers, addMeetingFiles) and as plain string lists
 * (userSns, fileIds), and nothing in this class keeps each pair consistent. The primitive fields
 * startTime and state read 0 until assigned, so an unset value cannot be told apart from an
 * explicit 0.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class AddAndEditMeetingInfo extends BaseModel<AddAndEditMeetingInfo.Request> {
    public AddAndEditMeetingInfo() {
        super();
        request = new Request();
    }

    public static class Request {
        public List<AddMeetingUsersBean> addMeetingUsers;
        public List<String> userSns;
        public List<AddMeetingFilesBean> addMeetingFiles;
        public List<String> fileIds;
        public String erpSn;
        public String address;
        public String projectSn;
        public String represent;
        public long startTime;
        public int state;
        public String theme;
        public String typeId;
        public String id;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        /**
         * Its fields are public and also have getters and setters, so direct assignment and setter
         * calls change the same field. fileSize is a primitive long and defaults to 0.
         */
        public static class AddMeetingFilesBean {
            public int type;
            public String id;
            public String fileUuid;
            public String fileMd5;
            public String fileName;
            public long fileSize;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFileUuid() {
                return fileUuid;
            }

            public void setFileUuid(String fileUuid) {
                this.fileUuid = fileUuid;
            }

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
        }

        /**
         * Unlike the file bean, its fields are private, so type and userSn can only be set through
         * the setters; type defaults to 0.
         */
        public static class AddMeetingUsersBean {
            private int type;
            private String userSn;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUserSn() {
                return userSn;
            }

            public void setUserSn(String userSn) {
                this.userSn = userSn;
            }
        }
    }
}
