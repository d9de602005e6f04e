/*
 * Holds the data for creating a collaborative task: the project identifiers, the name and type,
 * the priority, the start and end times, remarks, and lists of attached files and assigned users.
 * The constructor creates the Request, callers fill it, and toMap passes it to BeanUtils.Bean2Map.
 * The two nested list beans expose both public fields and getter/setter pairs, so a value can be
 * set either way.
 */
package com.ixnorio.cykjapp.model;

import com.ixnorio.cykjapp.utils.BeanUtils;

import java.util.List;
import java.util.Map;

public class AddTaskCollaborationsInfo extends BaseModel<AddTaskCollaborationsInfo.Request> {
    public AddTaskCollaborationsInfo() {
        super();
        request = new Request();
    }

    public static class Request {
        /**
         * erpSn : string
         * projectSn : string
         * name : string
         * taskTypeId : string
         * priority : 0
         * endTime : 0
         * startTime : 0
         * taskFileParamList : [{"fileId":"string","fileSize":0,"fileName":"string"}]
         * taskUserParamList : [{"userSn":"string","type":0}]
         * remarks : string
         */

        public String erpSn;
        public String projectSn;
        public String name;
        public String taskTypeId;
        public int priority;
        /**
         * Primitive longs, so unset times are 0 rather than null.
         */
        public long endTime;
        public long startTime;
        public String remarks;
        /**
         * Both lists are null until a caller assigns them.
         */
        public List<TaskFileParamListBean> taskFileParamList;
        public List<TaskUserParamListBean> taskUserParamList;

        public Request() {

        }
        public Map<String, Object> toMap() {
            return BeanUtils.Bean2Map(this);
        }
        public static class TaskFileParamListBean {
            /**
             * fileId : string
             * fileSize : 0
             * fileName : string
             */

            public String fileId;
            public long fileSize;
            public String fileName;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public long getFileSize() {
                return fileSize;
            }

            /**
             * Takes an int and widens it to the long field, so a size above Integer.MAX_VALUE
             * (2147483647) can only be stored by assigning fileSize directly.
             */
            public void setFileSize(int fileSize) {
                this.fileSize = fileSize;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }
        }

        public static class TaskUserParamListBean {
            /**
             * userSn : string
             * type : 0
             */

            public String userSn;
            /**
             * Primitive int; an unset type reads as 0.
             */
            public int type;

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
