/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/** A group chat: its id and name (from ChatInfo), owner, type and member ids. */
public class GroupInfo extends ChatInfo {
    private String groupType;
    private String owner;
    private List<String> memberDetails = new ArrayList<>();

    public GroupInfo() {
        setType(TIMConversationType.Group);
    }

    public String getGroupType() { return groupType; }
    public void setGroupType(String groupType) { this.groupType = groupType; }
    public String getOwner() { return owner; }
    public void setOwner(String owner) { this.owner = owner; }

    /** The members' user ids. */
    public List<String> getMemberDetails() { return memberDetails; }
    public void setMemberDetails(List<String> memberDetails) {
        this.memberDetails = memberDetails == null ? new ArrayList<String>() : memberDetails;
    }
    public int getMemberCount() { return memberDetails.size(); }
}
