/*
 * Carries one clock-in record: an action code, its time and the user who acted; unlike most beans
 * beside it, it is not Serializable.
 */
package com.ixnorio.cykjapp.model.bean;

/**
 * 查询打卡数据
 */
public class InspectTimeInfoBean {

    //打卡 action：1 点击拍照按钮 3 开启拍照 4 开始打卡 2 完成打卡(拍成功) 14 完成打卡(拍失败)
    private int action;
    //打卡时间
    private long at;
    private String userSn;
    private String avatarUuid;
    private String userName;

    /**
     * Returns 0 if action was never set, a value outside the codes listed above.
     */
    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public long getAt() {
        return at;
    }

    public void setAt(long at) {
        this.at = at;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
