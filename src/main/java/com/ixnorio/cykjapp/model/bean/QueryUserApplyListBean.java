/*
 * Declares no fields of its own and serves only as the container for the nested ListBean, which
 * holds one applicant record of Strings plus an int status.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class QueryUserApplyListBean implements Serializable {
    /**
     * Because it is static nested, a ListBean is created without any outer instance, as new
     * QueryUserApplyListBean.ListBean().
     */
    public static class ListBean implements Serializable {
        /**
         * status is a primitive int, so unset it reads 0, indistinguishable from an explicit 0; no
         * codes for it are defined here.
         */
        private int status;
        private String realName;
        private String nickName;
        private String avatarUuid;
        private String id;
        private String authPhone;
        /**
         * refuseReason and applyReason are independent Strings. Nothing here requires either one
         * for any status value, so both may be null together.
         */
        private String refuseReason;
        private String applyReason;
        private String userSn;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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

        public String getAvatarUuid() {
            return avatarUuid;
        }

        public void setAvatarUuid(String avatarUuid) {
            this.avatarUuid = avatarUuid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAuthPhone() {
            return authPhone;
        }

        public void setAuthPhone(String authPhone) {
            this.authPhone = authPhone;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public String getUserSn() {
            return userSn;
        }

        public void setUserSn(String userSn) {
            this.userSn = userSn;
        }
    }
}
