/*
 * Models a project's organization: the outer bean identifies the project and holds a flat list of
 * its departments, and each department holds its users. deptPid points at another department's
 * deptId, so the department tree is rebuilt by matching those strings, while sort gives an integer
 * order key for each department. Each user carries a role name and a nullable checked flag, so
 * display data and selection state live on the same objects. The shape follows ImPersonOrgBean,
 * but the types are separate and not interchangeable.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class ImPersonProjectOrgBean implements Serializable {
    private String projectSn;
    /**
     * Departments are listed flat here, with their parent-child relations carried only by the
     * deptPid and deptId strings.
     */
    private List<ProjectDepartmentsBean> projectDepartments;
    private String projectName;

    public String getProjectSn() {
        return projectSn;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public List<ProjectDepartmentsBean> getProjectDepartments() {
        return projectDepartments;
    }

    public void setProjectDepartments(List<ProjectDepartmentsBean> projectDepartments) {
        this.projectDepartments = projectDepartments;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Static nested and Serializable, so every department and its users are serialized along with
     * the project bean.
     */
    public static class ProjectDepartmentsBean implements Serializable {
        private String deptName;
        private String deptId;
        /**
         * Holds the parent department's deptId as a string. A value that matches no deptId in the
         * list gives no parent by matching.
         */
        private String deptPid;
        /**
         * Stays null until set. The getter returns the stored list, so changes made through it
         * affect this department directly.
         */
        private List<ProjectUsersBean> projectUsers;
        /**
         * A primitive int order key, so departments whose sort was never set all read 0 and tie
         * with each other.
         */
        private int sort;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptPid() {
            return deptPid;
        }

        public void setDeptPid(String deptPid) {
            this.deptPid = deptPid;
        }

        public List<ProjectUsersBean> getProjectUsers() {
            return projectUsers;
        }

        public void setProjectUsers(List<ProjectUsersBean> projectUsers) {
            this.projectUsers = projectUsers;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * One user in a project department. It holds the user's names, userSn, phone, avatar id
         * and department name as plain strings, and all of them are independent settable fields.
         */
        public static class ProjectUsersBean implements Serializable {
            private String realName;
            private String nickName;
            private String userSn;
            private String phone;
            private String avatarUuid;
            private String deptName;
            /**
             * Only the project user type has a role name; ImPersonOrgBean's enterprise user type
             * has no such field, which is one reason the two user types cannot stand in for each
             * other.
             */
            private String roleName;
            /**
             * A boxed Boolean, so an untouched user reads null rather than false. Code that
             * unboxes it into a boolean must check for null first, or it throws
             * NullPointerException.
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

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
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
