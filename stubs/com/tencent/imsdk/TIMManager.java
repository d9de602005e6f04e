/* Stand-in for the Tencent IM SDK (not served; a cloud messaging service): a plain in-process version written from the project's callers. */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds who is logged in. There is no server: logging in and out always succeeds (for a
 * non-empty user id); callbacks arrive on the main thread, as the SDK delivers them.
 */
public class TIMManager {
    /** Error code for a request made while no user is logged in. */
    public static final int ERR_NOT_LOGGED_IN = 6014;
    /** Error code for a missing or empty parameter. */
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final TIMManager INSTANCE = new TIMManager();
    private volatile String mLoginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return mLoginUser;
    }

    /** Logs a user in (used by TUIKit.login). */
    public void login(final String identifier, String userSig, final TIMCallBack callBack) {
        if (identifier == null || identifier.trim().isEmpty()) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) callBack.onError(ERR_INVALID_PARAMETERS, "invalid parameters: empty identifier");
                }
            });
            return;
        }
        mLoginUser = identifier;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) callBack.onSuccess();
            }
        });
    }

    public void logout(final TIMCallBack callBack) {
        mLoginUser = null;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) callBack.onSuccess();
            }
        });
    }

    /** Runs r on the main thread (posted, like the SDK's callbacks). */
    public static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
