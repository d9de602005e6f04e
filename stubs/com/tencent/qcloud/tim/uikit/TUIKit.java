/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

/** The kit's entry: init with the application context, login and logout. */
public class TUIKit {
    private static Context sAppContext;

    public static void init(Context context, int sdkAppID) {
        sAppContext = context == null ? null : context.getApplicationContext();
    }

    /** The context given to init, else the running application. */
    public static Context getAppContext() {
        if (sAppContext != null) return sAppContext;
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Logs userid in; the callback gets onSuccess(null) or onError(module, code, message). */
    public static void login(final String userid, String usersig, final IUIKitCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIKit", code, desc);
            }

            @Override
            public void onSuccess() {
                ConversationManagerKit.getInstance().notifyChanged();
                if (callback != null) callback.onSuccess(null);
            }
        });
    }

    /** Releases the kit after a logout: its views stop listening to the store. */
    public static void unInit() {
        ConversationManagerKit.getInstance().notifyChanged();
    }
}
