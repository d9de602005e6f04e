/*
 * Saves the unread message count to preferences and shows it on the launcher icon through
 * ShortcutBadger. The second method instead sends the count and the message to BadgeIntentService
 * on one manufacturer's devices.
 */
package com.ixnorio.cykjapp.utils.GyMqtt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.model.bean.ImQueryMsgInfoBean;
import com.ixnorio.cykjapp.service.BadgeIntentService;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 未读消息数：保存数量并设置桌面图标角标。
 */
public class GyUnReadCountUtils {

    private GyUnReadCountUtils() {
    }

    /** 保存未读数并设置角标（应用在前台时） */
    public static void setBadgeCountNumber(int count) {
        Context context = MyApplication.getContext();
        // The count is saved before the context check, so the stored number stays current even
        // when no context is available.
        PrefPutDataSourceUtilits.putUnreadNumber(String.valueOf(count));
        if (context != null) {
            ShortcutBadger.applyCount(context, count);
        }
    }

    /**
     * 保存未读数，并在后台时设置角标：小米桌面的角标随通知显示，交给 BadgeIntentService
     * 发通知并设置数量；其他桌面直接设置角标（通知由 NotificationUtils 发出）。
     */
    public static void setBadgeCountNumberAndNotification(int count, ImQueryMsgInfoBean message) {
        Context context = MyApplication.getContext();
        PrefPutDataSourceUtilits.putUnreadNumber(String.valueOf(count));
        if (context == null) {
            return;
        }
        // The manufacturer name is compared ignoring case. On a match, the count and the bean go
        // to the service as intent extras under "badgeCount" and "ImQueryMsgInfoBean", and
        // applyCount is not called here.
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            Intent intent = new Intent(context, BadgeIntentService.class);
            intent.putExtra("badgeCount", count);
            intent.putExtra("ImQueryMsgInfoBean", message);
            context.startService(intent);
        } else {
            ShortcutBadger.applyCount(context, count);
        }
    }
}
