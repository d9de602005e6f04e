/*
 * Models an enterprise's organization: the outer bean identifies the enterprise and holds its
 * departments, and each department holds its users. Departments form a tree because deptPid points
 * at another department's deptId, but the list itself is flat, so the hierarchy has to be rebuilt
 * by matching those ids. Each user carries a nullable checked flag, so selection state is stored
 * on the same objects that hold the user data.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class ImPersonOrgBean implements Serializable {
    private String erpSn;
    /**
     * Flat list of departments with no nesting among them; the only link between departments is
     * the deptPid string.
     */
    private List<EnterpriseDepartmentsBean> enterpriseDepartments;
    private String erpName;

    public String getErpSn() {
        return erpSn;
    }

    public void setErpSn(String erpSn) {
        this.erpSn = erpSn;
    }

    public List<EnterpriseDepartmentsBean> getEnterpriseDepartments() {
        return enterpriseDepartments;
    }

    public void setEnterpriseDepartments(List<EnterpriseDepartmentsBean> enterpriseDepartments) {
        this.enterpriseDepartments = enterpriseDepartments;
    }

    public String getErpName() {
        return erpName;
    }

    public void setErpName(String erpName) {
        this.erpName = erpName;
    }

    /**
     * Static nested and Serializable, so department objects are serialized along with the
     * enterprise bean that holds them.
     */
    public static class EnterpriseDepartmentsBean implements Serializable {
        /**
         * Refers to the parent department by its deptId string rather than by an object, so
         * serialization never follows a parent reference.
         */
        private String deptPid;
        /**
         * Stays null until set. The getter returns the stored list, so adding users through it
         * changes this department.
         */
        private List<EnterpriseUsersBean> enterpriseUsers;
        private String deptId;
        private String deptName;

        public String getDeptPid() {
            return deptPid;
        }

        public void setDeptPid(String deptPid) {
            this.deptPid = deptPid;
        }

        public List<EnterpriseUsersBean> getEnterpriseUsers() {
            return enterpriseUsers;
        }

        public void setEnterpriseUsers(List<EnterpriseUsersBean> enterpriseUsers) {
            this.enterpriseUsers = enterpriseUsers;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        /**
         * One user in a department. deptName is stored on the user as well as on the department,
         * and nothing here keeps the two values in step.
         */
        public static class EnterpriseUsersBean implements Serializable {
            private String realName;
            private String nickName;
            private String userSn;
            private String phone;
            private String avatarUuid;
            private String deptName;
            /**
             * A boxed Boolean: null means no selection state was ever set, which is distinct from
             * false. Unboxing a null value into a boolean throws NullPointerException.
             */
            private Boolean checked;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUserSn() {
                return userSn;
            }

            public void setUserSn(String userSn) {
                this.userSn = userSn;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAvatarUuid() {
                return avatarUuid;
            }

            public void setAvatarUuid(String avatarUuid) {
                this.avatarUuid = avatarUuid;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public Boolean getChecked() {
                return checked;
            }

            public void setChecked(Boolean checked) {
                this.checked = checked;
            }
        }
    }
}
