/*
 * Serializable data holder for one page of an enterprise member query: the total count plus the
 * members on this page. Each member carries department and role fields and a local checked flag.
 * The checked getter and setter normalise null to false.
 */
package com.zentarix.common.alphabeticalIndexSlide;

import java.io.Serializable;
import java.util.List;

/**
 * 企业（ERP）人员分页查询的返回：total 为总数，list 为本页人员。
 * 每个人员带所在部门和角色列表；通讯录、选人页把它转换成 {@link User} 显示。
 */
public class FindPageErpUserInfoBean implements Serializable {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean is Serializable, and so is RoleBean, because serializing a member also serializes
     * its role list.
     */
    public static class ListBean implements Serializable {
        /** 人员在企业中的记录 id。 */
        private String id;
        private String userSn;
        private String phone;
        private String avatarUuid;
        private String nickName;
        private String realName;
        private String departmentId;
        private String departmentName;
        /**
         * Stays null until it is set.
         */
        private List<RoleBean> roleInfoList;
        /** 选人列表里的勾选状态（本地使用，不来自服务端）。 */
        private Boolean checked = false;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        /**
         * Returns the stored list itself, so changes made by the caller change this bean.
         */
        public List<RoleBean> getRoleInfoList() {
            return roleInfoList;
        }

        public void setRoleInfoList(List<RoleBean> roleInfoList) {
            this.roleInfoList = roleInfoList;
        }

        /** 勾选状态，不会为 null。 */
        public Boolean getChecked() {
            // Null is normalised to false, so callers can unbox the result without a
            // NullPointerException.
            return checked != null && checked;
        }

        public void setChecked(Boolean checked) {
            // A null argument is stored as false.
            this.checked = checked != null && checked;
        }

        /** 人员的一个角色。 */
        public static class RoleBean implements Serializable {
            private String id;
            private String name;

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
        }
    }
}
