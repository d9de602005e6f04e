package com.ixnorio.cykjapp.eventbus;

/**
 * 巡更/整改相关页面之间的通知，只带一个类型字符串，
 * 例如 "RFIDRefresh"（刷新 RFID 绑定列表）、"KeepWatchProjectHelpActivityFinish"（关闭选择项目页）。
 */
public class RectificationFragmentEvent extends Event {
    private String type;

    public RectificationFragmentEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
