/*
 * Request body for creating an issue. The constructor installs an empty Request, and the caller
 * fills the people lists (ccUsers, issuseUsers, rectiUsers), the two file lists, the question
 * items and the model position fields. toMap then hands the object to BeanUtils.Bean2Map. Three
 * nested bean types describe the list items, and the two file beans carry the same four fields but
 * differ in the type of fileSize. Every list starts null, while the primitive fields start at 0 or
 * false.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class AddIssuseInfo extends BaseModel<AddIssuseInfo.Request> {
    public AddIssuseInfo() {
        super();
        request = new Request();
    }

    public static class Request {
        public List<String> ccUsers;
        public List<CyFileInfosBean> cyFileInfos;
        /**
         * deadLine is a primitive long, so an unset deadline reads 0 and cannot be told apart from
         * an explicit 0.
         */
        public long deadLine;
        public String erpSn;
        public List<String> issuseUsers;
        public List<ListFileBean> fileInfos;
        public List<IssuseectionQuestionsBean> issuseectionQuestions;
        public int level;
        public String location;
        public String modelId;
        public String modelObjId;
        public String modelLocation;
        public String picture;
        public String projectSn;
        public List<String> rectiUsers;
        /**
         * smsToCc and smsToRecti are primitive booleans, so they read false until set and cannot
         * hold an absent value.
         */
        public boolean smsToCc;
        public boolean smsToRecti;
        public int type;

        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }

        /**
         * Its fields are public and also have accessors. fileSize is a boxed Long, so it can be
         * null, whereas CyFileInfosBean.fileSize is a primitive long that defaults to 0. Code that
         * reads getFileSize() into a long must check for null first, or unboxing throws
         * NullPointerException.
         */
        public static class ListFileBean {
            public Long fileSize;
            public String fileMd5;
            public String fileUuid;
            public String fileName;

            public Long getFileSize() {
                return fileSize;
            }

            public void setFileSize(Long fileSize) {
                this.fileSize = fileSize;
            }

            public String getFileMd5() {
                return fileMd5;
            }

            public void setFileMd5(String fileMd5) {
                this.fileMd5 = fileMd5;
            }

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

        /**
         * Its fields are private and set only through the setters; grade and sort are primitive
         * ints that read 0 until set.
         */
        public static class IssuseectionQuestionsBean {
            private int grade;
            private String id;
            private String name;
            private String parentId;
            private int sort;

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }

        /**
         * A file item for the cyFileInfos list, separate from fileInfos. Its private fields are
         * set through the setters, and fileSize defaults to 0.
         */
        public static class CyFileInfosBean {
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
