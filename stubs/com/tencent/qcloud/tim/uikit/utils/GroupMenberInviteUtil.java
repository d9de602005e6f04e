/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.utils;

import android.text.TextUtils;

import java.util.List;

/** Helpers for choosing whom to invite into a group. */
public class GroupMenberInviteUtil {

    /** True when userSn is already among the group's members (so it cannot be invited again). */
    public static boolean JugeGroupMenberInviteState(List<String> members, String userSn) {
        if (members == null || userSn == null) return false;
        for (String member : members) {
            if (TextUtils.equals(member, userSn)) return true;
        }
        return false;
    }
}
