/*
 * Handles one badge-count request per intent on the IntentService worker thread. A count of zero
 * or less cancels the badge notification and clears the launcher badge. A positive count posts, or
 * replaces, a single quiet, auto-cancelling notification that carries the number. ShortcutBadger
 * stamps the count onto the built notification before it is posted, and tapping the notification
 * opens the app's launch activity.
 */
package com.ixnorio.cykjapp.service.XiaoMi;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.ixnorio.cykjapp.R;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 小米桌面角标：MIUI 的角标数字只能挂在一条通知上，所以这里发一条只带未读数的通知
 * （CommonUtils.applyBadgeCount 在小米手机上延时启动本服务，extra "badgeCount" 为未读数）。
 * 未读数为 0 时取消这条通知并清除角标。
 */
public class BadgeEmptyBadgeXiaoMiIntentService extends IntentService {
    /** 角标通知固定用一个 id，新的未读数替换旧的那条。 */
    private static final int BADGE_NOTIFICATION_ID = 0x2002;
    private static final String CHANNEL_ID = "cykj_badge";

    public BadgeEmptyBadgeXiaoMiIntentService() {
        super("BadgeEmptyBadgeXiaoMiIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing extra reads as 0 and takes the clear branch; for example, badgeCount 5 posts
        // the text with 5 and setNumber(5), while 0 or -1 clears the badge.
        int badgeCount = intent.getIntExtra("badgeCount", 0);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (badgeCount <= 0) {
            manager.cancel(BADGE_NOTIFICATION_ID);
            ShortcutBadger.removeCount(getApplicationContext());
            return;
        }
        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            // Low importance keeps the badge notification from sounding or popping up; the channel
            // is created once and reused for later counts.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small)
                .setContentTitle(appName)
                .setContentText("您有" + badgeCount + "条未读消息")
                .setNumber(badgeCount)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSound(null)
                .setWhen(System.currentTimeMillis());
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                piFlags |= PendingIntent.FLAG_IMMUTABLE;
            }
            // The request code equals the notification id, so this PendingIntent stays distinct
            // from the one the foreground service makes for the same launch intent;
            // FLAG_UPDATE_CURRENT refreshes an existing one.
            builder.setContentIntent(PendingIntent.getActivity(this, BADGE_NOTIFICATION_ID, launch, piFlags));
        }
        Notification notification = builder.build();
        // ShortcutBadger 在 MIUI 上把数字写进这条通知的 extraNotification
        ShortcutBadger.applyNotification(getApplicationContext(), notification, badgeCount);
        manager.notify(BADGE_NOTIFICATION_ID, notification);
    }
}
