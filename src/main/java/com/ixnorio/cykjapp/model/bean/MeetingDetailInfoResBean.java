/*
 * Serializable result holding one record with a theme, address, represent text, type id and name,
 * start time, integer state, a list of users and a list of attached file records. Each user has an
 * int type, a userSn and a name. Each file record has an md5 text, name, size, uuid, id, int type,
 * creator name and creation time. Both nested classes are static and Serializable, so the whole
 * tree serializes together, and the list getters return the stored lists themselves.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingDetailInfoResBean implements Serializable {
    /**
     * null until setMeetingUsers is called; the getter returns this same list, so edits through it
     * change the bean.
     */
    private List<MeetingUsersBean> meetingUsers;
    private List<MeetingFileInfosBean> meetingFileInfos;
    private String typeId;
    private String theme;
    private String address;
    private String represent;
    /**
     * Primitive long, so an absent value reads 0 and cannot be told apart from an explicit 0.
     */
    private long startTime;
    /**
     * Primitive int defaulting to 0; the code here gives no meaning to any particular value.
     */
    private int state;
    /**
     * Stored separately from typeId, so nothing here keeps the name matching the id.
     */
    private String typeName;

    public List<MeetingUsersBean> getMeetingUsers() {
        return meetingUsers;
    }

    public void setMeetingUsers(List<MeetingUsersBean> meetingUsers) {
        this.meetingUsers = meetingUsers;
    }

    public List<MeetingFileInfosBean> getMeetingFileInfos() {
        return meetingFileInfos;
    }

    public void setMeetingFileInfos(List<MeetingFileInfosBean> meetingFileInfos) {
        this.meetingFileInfos = meetingFileInfos;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRepresent() {
        return represent;
    }

    public void setRepresent(String represent) {
        this.represent = represent;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public static class MeetingFileInfosBean implements Serializable {
        private String fileMd5;
        private String fileName;
        /**
         * Boxed Long, unlike the primitive createTime below, so it may be null, and unboxing it
         * while null throws NullPointerException.
         */
        private Long fileSize;
        private String fileUuid;
        private String id;
        /**
         * Primitive int defaulting to 0, independent of the type field in MeetingUsersBean.
         */
        private int type;
        private String createUserName;
        private long createTime;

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

        public Long getFileSize() {
            return fileSize;
        }

        public void setFileSize(Long fileSize) {
            this.fileSize = fileSize;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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
    }

    public static class MeetingUsersBean implements Serializable {
        /**
         * Primitive int, so a user with no type set reads 0.
         */
        private int type;
        private String userSn;
        private String userName;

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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
