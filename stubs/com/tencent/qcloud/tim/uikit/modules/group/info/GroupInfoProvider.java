/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Group operations on the in-process store: the members of each group are kept in memory, and an
 * invite adds the new ones and notes it in the group's conversation.
 */
public class GroupInfoProvider {
    private static final Map<String, Set<String>> GROUP_MEMBERS = new HashMap<>();
    private GroupInfo mGroupInfo;

    /** Takes the group to work on; its known members join the store. */
    public void loadGroupInfo(GroupInfo info) {
        mGroupInfo = info;
        if (info == null || info.getId() == null) return;
        synchronized (GROUP_MEMBERS) {
            members(info.getId()).addAll(info.getMemberDetails());
            info.setMemberDetails(new ArrayList<>(members(info.getId())));
        }
    }

    public GroupInfo getGroupInfo() { return mGroupInfo; }

    private static Set<String> members(String groupId) {
        Set<String> set = GROUP_MEMBERS.get(groupId);
        if (set == null) {
            set = new LinkedHashSet<>();
            GROUP_MEMBERS.put(groupId, set);
        }
        return set;
    }

    /** Adds the users to the loaded group; onSuccess gets the ids that were added. */
    public void inviteGroupMembers(List<String> addMembers, final IUIKitCallBack callBack) {
        final String module = "GroupInfoProvider";
        if (mGroupInfo == null || mGroupInfo.getId() == null) {
            fail(callBack, module, TIMManager.ERR_INVALID_PARAMETERS, "no group loaded");
            return;
        }
        if (addMembers == null || addMembers.isEmpty()) {
            fail(callBack, module, TIMManager.ERR_INVALID_PARAMETERS, "no members to invite");
            return;
        }
        if (TIMManager.getInstance().getLoginUser() == null) {
            fail(callBack, module, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        final List<String> added = new ArrayList<>();
        synchronized (GROUP_MEMBERS) {
            Set<String> set = members(mGroupInfo.getId());
            for (String id : addMembers) {
                if (id != null && set.add(id)) added.add(id);
            }
            mGroupInfo.setMemberDetails(new ArrayList<>(set));
        }
        if (!added.isEmpty()) {
            StringBuilder names = new StringBuilder();
            for (String id : added) {
                if (names.length() > 0) names.append("、");
                names.append(id);
            }
            ConversationManagerKit.getInstance().addTipMessage(mGroupInfo,
                    TIMManager.getInstance().getLoginUser() + " 邀请 " + names + " 加入群聊");
        }
        TIMManager.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) callBack.onSuccess(added);
            }
        });
    }

    private static void fail(final IUIKitCallBack callBack, final String module, final int code, final String msg) {
        TIMManager.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) callBack.onError(module, code, msg);
            }
        });
    }
}
