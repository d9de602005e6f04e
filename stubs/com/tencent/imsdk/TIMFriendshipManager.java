/* Stand-in for the Tencent IM SDK (not served; a cloud messaging service): a plain in-process version written from the project's callers. */
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

/** Keeps each user's own profile fields (e.g. Tag_Profile_IM_Image) in memory. */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Map<String, Map<String, Object>> mProfiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** Merges the given fields into the logged-in user's profile. */
    public void modifySelfProfile(Map<String, Object> profileMap, final TIMCallBack callBack) {
        final String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            TIMManager.runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                }
            });
            return;
        }
        synchronized (mProfiles) {
            Map<String, Object> profile = mProfiles.get(user);
            if (profile == null) {
                profile = new HashMap<>();
                mProfiles.put(user, profile);
            }
            if (profileMap != null) profile.putAll(profileMap);
        }
        TIMManager.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) callBack.onSuccess();
            }
        });
    }

    /** The profile fields stored for a user (a copy; empty when none). */
    public Map<String, Object> getProfile(String identifier) {
        synchronized (mProfiles) {
            Map<String, Object> profile = mProfiles.get(identifier);
            return profile == null ? new HashMap<String, Object>() : new HashMap<>(profile);
        }
    }
}
