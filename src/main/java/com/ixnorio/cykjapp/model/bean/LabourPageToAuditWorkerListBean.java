/*
 * Holds one page of entries awaiting audit. total is a count reported by the source, and list
 * holds this page's entries, each a ListBean with worker, applicant and auditor fields plus a
 * nested list of violation records. total and list are set independently, so total can differ from
 * list.size(), and list stays null when never set. The outer class and both nested classes are
 * Serializable, which Java serialization needs across the whole graph. The List implementation
 * itself, such as ArrayList, must be serializable too.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class LabourPageToAuditWorkerListBean implements Serializable {
    /**
     * total : 4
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
     * Returns the stored list itself, not a copy, so callers that modify it change this bean's
     * contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested so it can be created and serialized without an outer instance. It must stay
     * Serializable because the outer list holds it.
     */
    public static class ListBean implements Serializable {
        /**
         * id : 2
         * projectSn : 24_d9eb87ca-fcf9-f721-f15f-63c6305ac0de
         * workTypeNum : 4
         * workTypeName : 塔吊工
         * applyUserSn : 21_0a83dc49-0bc3-5667-7ed7-74d6acf2f0e7
         * applyAvatarUuid : 7d6eba3a73b7406c9c601b337e73dbb7
         * applyTime : 1620689739000
         * auditStatus : 1
         * auditUserSn : 21_0a83dc49-0bc3-5667-7ed7-74d6acf2f0e7
         * auditAvatarUuid : 7d6eba3a73b7406c9c601b337e73dbb7
         * auditTime : 1620689742000
         * erpViolationRecords : null
         */

        private String id;
        private String projectSn;
        private String projectName;
        private String workerId;//	工人ID
        private String name;//	工人姓名
        private String workTypeNum;//	工种
        private String workTypeName;//	工种名字
        private String cardNum;//	身份证号
        private String applyUserSn;//	申请人SN
        private String applyUserName;//	申请人姓名
        private String applyAvatarUuid;//	申请人头像ID
        /**
         * applyTime and applyDateTime are both longs, while the audit pair below splits into a
         * long auditTime and a String auditDateTime, so the two date-time fields need different
         * handling.
         */
        private long applyTime;//	申请时间
        private long applyDateTime;//	申请时间 时间类型
        /**
         * auditStatus is text even though the sample shows a number, so compare it by String
         * equality, not as an int.
         */
        private String auditStatus;//	审核状态
        private String auditUserSn;//	审核人SN
        private String auditUserName;//	审核人姓名
        private String auditAvatarUuid;//	审核人头像ID
        private long auditTime;//	审核时间
        private String auditDateTime;//	审核时间 时间格式
        /**
         * This list is null in the sample, so check for null before iterating. The field names in
         * the comment below match ErpViolationRecordsBean, which also adds an id.
         */
        private List<ErpViolationRecordsBean> erpViolationRecords;//	用户处罚记录
        //		reason	String	违规内容
        //		violationDate	Long	违规时间
        //		projectName	String	违规项目名

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProjectSn() {
            return projectSn;
        }

        public void setProjectSn(String projectSn) {
            this.projectSn = projectSn;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getWorkerId() {
            return workerId;
        }

        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWorkTypeNum() {
            return workTypeNum;
        }

        public void setWorkTypeNum(String workTypeNum) {
            this.workTypeNum = workTypeNum;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getApplyUserSn() {
            return applyUserSn;
        }

        public void setApplyUserSn(String applyUserSn) {
            this.applyUserSn = applyUserSn;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public void setApplyUserName(String applyUserName) {
            this.applyUserName = applyUserName;
        }

        public String getApplyAvatarUuid() {
            return applyAvatarUuid;
        }

        public void setApplyAvatarUuid(String applyAvatarUuid) {
            this.applyAvatarUuid = applyAvatarUuid;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(long applyTime) {
            this.applyTime = applyTime;
        }

        public long getApplyDateTime() {
            return applyDateTime;
        }

        public void setApplyDateTime(long applyDateTime) {
            this.applyDateTime = applyDateTime;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditUserSn() {
            return auditUserSn;
        }

        public void setAuditUserSn(String auditUserSn) {
            this.auditUserSn = auditUserSn;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public void setAuditUserName(String auditUserName) {
            this.auditUserName = auditUserName;
        }

        public String getAuditAvatarUuid() {
            return auditAvatarUuid;
        }

        public void setAuditAvatarUuid(String auditAvatarUuid) {
            this.auditAvatarUuid = auditAvatarUuid;
        }

        public long getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditDateTime() {
            return auditDateTime;
        }

        public void setAuditDateTime(String auditDateTime) {
            this.auditDateTime = auditDateTime;
        }

        /**
         * Returns the stored list itself, so iterating over it or editing it acts on this entry's
         * data.
         */
        public List<ErpViolationRecordsBean> getErpViolationRecords() {
            return erpViolationRecords;
        }

        public void setErpViolationRecords(List<ErpViolationRecordsBean> erpViolationRecords) {
            this.erpViolationRecords = erpViolationRecords;
        }

        /**
         * One violation entry; violationDate is a long that defaults to 0 when absent, so a 0
         * cannot be told apart from an unset date.
         */
        public static class ErpViolationRecordsBean implements Serializable {
            private String id;
            private String reason;
            private long violationDate;
            private String projectName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public long getViolationDate() {
                return violationDate;
            }

            public void setViolationDate(long violationDate) {
                this.violationDate = violationDate;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }
        }
    }
}
