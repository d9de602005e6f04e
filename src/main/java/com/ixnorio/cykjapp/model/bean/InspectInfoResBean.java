/*
 * Holds the detail of one inspection issue: its location, level, status, type, issue time and
 * deadline, attached files, a model reference, the questions tied to it, the users involved and a
 * timeline of actions. Each part is a nested type, and all of them are Serializable, so the whole
 * object graph can be written out with the outer bean. The bean only stores values: level, status,
 * type and action are plain ints whose meanings are not defined here, and times are raw longs.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class InspectInfoResBean implements Serializable {
    private String location;
    private int level;
    /**
     * A raw long with no unit conversion here, and it reads 0 when unset.
     */
    private long issuseTime;
    /**
     * Also a raw long, and nothing here checks that deadLine comes after issuseTime.
     */
    private long deadLine;
    private int status;
    /**
     * fileInfos and cyFileInfos share the same element type but are separate lists, so a file set
     * on one list is not visible through the other.
     */
    private List<CyFileInfosBeanX> fileInfos;
    private List<CyFileInfosBeanX> cyFileInfos;
    /**
     * A single object rather than a list, and it is null when no model reference has been set.
     */
    private IssuseModelInfo issuseModelInfo;
    /**
     * A flat list: question entries relate to each other through parentId, not by nesting.
     */
    private List<IssuseQuestionsBean> issuseQuestions;
    private int type;
    /**
     * Each UserInfosBean has its own type int, which is separate from this bean's type field.
     */
    private List<UserInfosBean> userInfos;
    /**
     * Kept in the order it was set; the bean does not sort actions by their at time.
     */
    private List<ActionDetailsBean> actionDetails;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getIssuseTime() {
        return issuseTime;
    }

    public void setIssuseTime(long issuseTime) {
        this.issuseTime = issuseTime;
    }

    public long getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(long deadLine) {
        this.deadLine = deadLine;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CyFileInfosBeanX> getFileInfos() {
        return fileInfos;
    }

    public void setFileInfos(List<CyFileInfosBeanX> fileInfos) {
        this.fileInfos = fileInfos;
    }

    public List<CyFileInfosBeanX> getCyFileInfos() {
        return cyFileInfos;
    }

    public void setCyFileInfos(List<CyFileInfosBeanX> cyFileInfos) {
        this.cyFileInfos = cyFileInfos;
    }

    public IssuseModelInfo getIssuseModelInfo() {
        return issuseModelInfo;
    }

    public void setIssuseModelInfo(IssuseModelInfo issuseModelInfo) {
        this.issuseModelInfo = issuseModelInfo;
    }

    public List<IssuseQuestionsBean> getIssuseQuestions() {
        return issuseQuestions;
    }

    public void setIssuseQuestions(List<IssuseQuestionsBean> issuseQuestions) {
        this.issuseQuestions = issuseQuestions;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<UserInfosBean> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(List<UserInfosBean> userInfos) {
        this.userInfos = userInfos;
    }

    public List<ActionDetailsBean> getActionDetails() {
        return actionDetails;
    }

    public void setActionDetails(List<ActionDetailsBean> actionDetails) {
        this.actionDetails = actionDetails;
    }

    /**
     * Model reference for the issue. It carries its own location string, separate from the outer
     * bean's location, and nothing keeps the two equal.
     */
    public static class IssuseModelInfo implements Serializable {
        private String modelAttachName;
        private String modelObjId;
        private String location;
        private String modelId;

        public String getModelAttachName() {
            return modelAttachName;
        }

        public void setModelAttachName(String modelAttachName) {
            this.modelAttachName = modelAttachName;
        }

        public String getModelObjId() {
            return modelObjId;
        }

        public void setModelObjId(String modelObjId) {
            this.modelObjId = modelObjId;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }
    }

    /**
     * Not the same as ActionDetailsBean.CyFileInfosBean, which holds only fileUuid: this type adds
     * a name and a size, so the two cannot stand in for each other.
     */
    public static class CyFileInfosBeanX implements Serializable {
        private String fileName;
        private String fileUuid;
        /**
         * A boxed Long, so an unknown size stays null, unlike CyFileInfo, whose fileSize is a
         * primitive long that defaults to 0.
         */
        private Long fileSize;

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

        public Long getFileSize() {
            return fileSize;
        }

        public void setFileSize(Long fileSize) {
            this.fileSize = fileSize;
        }
    }

    /**
     * One question entry: parentId refers to another entry's id, while grade and sort are
     * primitive ints that default to 0. The bean stores these values without checking them.
     */
    public static class IssuseQuestionsBean implements Serializable {
        private int sort;
        private String id;
        private String parentId;
        private int grade;
        private String name;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One user attached to the issue. issuseId repeats the owning issue's id on each user, and
     * userSn identifies the user.
     */
    public static class UserInfosBean implements Serializable {
        /**
         * A primitive int whose codes are not defined here, and an unset value reads 0.
         */
        private int type;
        private String userName;
        private String issuseId;
        private String userSn;
        private String avatarUuid;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIssuseId() {
            return issuseId;
        }

        public void setIssuseId(String issuseId) {
            this.issuseId = issuseId;
        }

        public String getUserSn() {
            return userSn;
        }

        public void setUserSn(String userSn) {
            this.userSn = userSn;
        }

        public String getAvatarUuid() {
            return avatarUuid;
        }

        public void setAvatarUuid(String avatarUuid) {
            this.avatarUuid = avatarUuid;
        }
    }

    /**
     * One step in the issue's history: the action code, when it happened, the opinion text, who
     * acted, and the files added at that step.
     */
    public static class ActionDetailsBean implements Serializable {
        private int action;
        private List<CyFileInfosBean> cyFileInfos;
        /**
         * A raw long timestamp that reads 0 when unset, so if callers sort actions by it in
         * ascending order, an action with no time comes first.
         */
        private long at;
        /**
         * The field and its accessors, getOpinon and setOpinon, use the spelling opinon, and
         * callers must use exactly those names.
         */
        private String opinon;
        private String userName;
        private String avatarUuid;

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public List<CyFileInfosBean> getCyFileInfos() {
            return cyFileInfos;
        }

        public void setCyFileInfos(List<CyFileInfosBean> cyFileInfos) {
            this.cyFileInfos = cyFileInfos;
        }

        public long getAt() {
            return at;
        }

        public void setAt(long at) {
            this.at = at;
        }

        public String getOpinon() {
            return opinon;
        }

        public void setOpinon(String opinon) {
            this.opinon = opinon;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatarUuid() {
            return avatarUuid;
        }

        public void setAvatarUuid(String avatarUuid) {
            this.avatarUuid = avatarUuid;
        }

        /**
         * Holds only fileUuid, so an action's files carry no name or size in this bean.
         */
        public static class CyFileInfosBean implements Serializable {
            private String fileUuid;

            public String getFileUuid() {
                return fileUuid;
            }

            public void setFileUuid(String fileUuid) {
                this.fileUuid = fileUuid;
            }
        }
    }
}
