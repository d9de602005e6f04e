/*
 * Turns an incoming intent into a system notification for an instant-message bean, with a launcher
 * badge count attached. onHandleIntent runs on the IntentService worker thread. It reads the badge
 * count and the serialized bean, and stops early when the bean is judged empty. When notifications
 * are enabled, it builds the notification and makes a tap open BuildEmptyActivity with the bean as
 * an extra. It then hands the notification to ShortcutBadger and posts it under a random id.
 */
package com.ixnorio.cykjapp.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildEmptyActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.model.bean.ImQueryMsgInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.GyMqtt.Notifications.NotificationMessageBeanUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeIntentService extends IntentService {

    private ImQueryMsgInfoBean imQueryMsgInfoBean;
    /**
     * Vibration timing in milliseconds: wait 0, then vibrate 1100. The field is static, so all
     * instances share it, and it is reassigned to the same value before each notification is
     * posted.
     */
    private static long[] pattern = {0, 1100};  //震动参数

    public BadgeIntentService() {
        super("BadgeIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            AppUtility.showVipInfoToast("到小米推送这里");
            // A missing badgeCount extra falls back to 0.
            int badgeCount = intent.getIntExtra("badgeCount", 0);
            imQueryMsgInfoBean = (ImQueryMsgInfoBean) intent.getSerializableExtra("ImQueryMsgInfoBean");
            // Returns without posting anything when CommonUtils.allFieldIsNULL reports the bean as
            // empty.
            if (CommonUtils.allFieldIsNULL(imQueryMsgInfoBean)) {
                return;
            }
            // Random id in 0 to 9999. It is also the PendingIntent request code, so with
            // FLAG_UPDATE_CURRENT each notification keeps its own tap extras instead of replacing
            // another one's.
            int notificationId = (int) (Math.random() * 10000);
            //必须检查手机的通知栏是否允许通知
            if (AppUtility.isNotificationEnabled(MyApplication.getContext())) {
                pattern = new long[]{0, 1100};  //(停止，震动)
                //发送通知
                String detail = NotificationMessageBeanUtils.getNotificationMessageBean(imQueryMsgInfoBean);

                NotificationManager mNotificationManager = (NotificationManager) MyApplication.getContext().getSystemService(NOTIFICATION_SERVICE);
				Context mContext = MyApplication.getContext();

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext);
                // Grouping is applied only from Android N (API 24) upward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    notificationBuilder.setGroupSummary(false).setGroup("group");
                }
                notificationBuilder
                        .setContentTitle(NotificationMessageBeanUtils.getNotificationMessageTitle(imQueryMsgInfoBean))
                        .setContentText(detail)//通知栏：文字内容
                        .setTicker(detail)//通知栏:跑马灯文字滚动显示
                        .setWhen(System.currentTimeMillis())//通知栏:时间
                        .setPriority(Notification.PRIORITY_DEFAULT)//设置HUB模式：该通知不要单独显示，请将它合并到通知队列中
                        .setAutoCancel(true)//通知栏：自动消失
                        .setOngoing(false)//通知栏：左右滑动删除
                        .setVibrate(pattern)//设置震动参数
                        .setSound(null)//设置声音，设置过后无声音
                        .setSmallIcon(R.drawable.icon_small)  //通知栏:小图标
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(detail));
                Intent clickIntent = new Intent(MyApplication.getContext(), BuildEmptyActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("Notification", imQueryMsgInfoBean);
                clickIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//singleTop启动模式
                clickIntent.putExtras(mBundle);
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent that has
                // the same request code and intent.
                PendingIntent pendingIntent = PendingIntent.getActivity(MyApplication.getContext(), notificationId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder.setContentIntent(pendingIntent);
                Notification notification = notificationBuilder.build();
                // Attaches the badge count to the built notification, which must happen before it
                // is posted by notify.
                ShortcutBadger.applyNotification(getApplicationContext(), notification, badgeCount);
                //执行通知
                mNotificationManager.notify(notificationId, notification);
            }
        } else {
            Log.v("lk", "通知栏不允许");
        }
    }
}
