/*
 * Holds the result of a successful login: user identifiers, profile text, a token, a verification
 * flag and a nested ImInfoBean with numeric settings and a signature string. Neither class has
 * logic; each field is set and read through its accessor pair. Unlike several beans beside them,
 * neither class implements Serializable.
 */
package com.ixnorio.cykjapp.model.bean;

public class LoginSuccessfulBean {

    /**
     * id : 1
     * userSn : 21_11f7c862-f924-012d-a36f-4e9552349ad5
     * token : <TOKEN>
     * avatarUuid : 026ce64e446f4206b7411bc90d353665
     * isVerification : false
     * imInfo : {"sdkAppId":<SDK_APP_ID>,"userSig":"<USER_SIG>","oppp":<OPPO_BUSINESS_ID>,"ios":<IOS_BUSINESS_ID>,"vivo":<VIVO_BUSINESS_ID>,"huawei":<HUAWEI_BUSINESS_ID>,"mi":<MI_BUSINESS_ID>}
     */

    private String id;
    private String userSn;
    private String nickName;
    private String realName;
    private String authPhone;
    private String token;
    private String avatarUuid;
    private String idCardNum;
    /**
     * isVerification defaults to false when absent, so an unset flag reads the same as an explicit
     * false.
     */
    private boolean isVerification;
    /**
     * imInfo stays null until set, so check it before calling any ImInfoBean getter.
     */
    private ImInfoBean imInfo;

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

    public String getAuthPhone() {
        return authPhone;
    }

    public void setAuthPhone(String authPhone) {
        this.authPhone = authPhone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatarUuid() {
        return avatarUuid;
    }

    public void setAvatarUuid(String avatarUuid) {
        this.avatarUuid = avatarUuid;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    /**
     * Named isIsVerification so that, by the JavaBeans rule for boolean getters, the derived
     * property name is isVerification, matching both the field and setIsVerification.
     */
    public boolean isIsVerification() {
        return isVerification;
    }

    public void setIsVerification(boolean isVerification) {
        this.isVerification = isVerification;
    }

    public ImInfoBean getImInfo() {
        return imInfo;
    }

    public void setImInfo(ImInfoBean imInfo) {
        this.imInfo = imInfo;
    }

    /**
     * Static nested so it can be built on its own. Its six int fields default to 0, so a 0 cannot
     * be told apart from a value that was never set.
     */
    public static class ImInfoBean {
        /**
         * sdkAppId : <SDK_APP_ID>
         * userSig : <USER_SIG>
         * oppp : <OPPO_BUSINESS_ID>
         * ios : <IOS_BUSINESS_ID>
         * vivo : <VIVO_BUSINESS_ID>
         * huawei : <HUAWEI_BUSINESS_ID>
         * mi : <MI_BUSINESS_ID>
         */

        private int sdkAppId;
        /**
         * userSig is the only String in this class; the rest are ints, so any value outside the
         * int range cannot be stored in them.
         */
        private String userSig;
        private int oppp;
        private int ios;
        private int vivo;
        private int huawei;
        private int mi;

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }

        public int getSdkAppId() {
            return sdkAppId;
        }

        public void setSdkAppId(int sdkAppId) {
            this.sdkAppId = sdkAppId;
        }

        public int getIos() {
            return ios;
        }

        public void setIos(int ios) {
            this.ios = ios;
        }

        public int getOppp() {
            return oppp;
        }

        public void setOppp(int oppp) {
            this.oppp = oppp;
        }

        public int getVivo() {
            return vivo;
        }

        public void setVivo(int vivo) {
            this.vivo = vivo;
        }

        public int getHuawei() {
            return huawei;
        }

        public void setHuawei(int huawei) {
            this.huawei = huawei;
        }

        public int getMi() {
            return mi;
        }

        public void setMi(int mi) {
            this.mi = mi;
        }
    }
}
