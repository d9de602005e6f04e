package com.ixnorio.cykjapp.eventbus;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.util.List;

/**
 * Extends the Event of com.fenveto.common.BusUtil, not the Event of this package, so it is a
 * different type from the other events here.
 */
public class ImAddGroupPersonsConversationsEvent extends com.fenveto.common.BusUtil.Event {

    private String type;
    private GroupInfo groupInfo;
    private List<String> mInviteMembers;

    public ImAddGroupPersonsConversationsEvent(String type, GroupInfo groupInfo, List<String> mInviteMembers){
        this.type=type;
        this.groupInfo=groupInfo;
        this.mInviteMembers=mInviteMembers;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public List<String> getmInviteMembers() {
        return mInviteMembers;
    }

    public void setmInviteMembers(List<String> mInviteMembers) {
        this.mInviteMembers = mInviteMembers;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
