package com.ixnorio.cykjapp.utils.GyMqtt.Notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildEmptyActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.model.bean.ImQueryMsgInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.GyMqtt.GyUnReadCountUtils;
import com.ixnorio.cykjapp.utils.PrefUtility;

public class NotificationUtils {
    private static  long[] pattern = {0,1100};
    public static void setNotification(ImQueryMsgInfoBean message){
        // The new count includes the incoming message: an unread value of 4 gives 5.
        int noti_num= AppUtility.getIntMoney(AppUtility.getUnreadNumber())+1;
        // If the preference is missing, the app is treated as foreground, so only the badge
        // changes and nothing is posted.
        String AppStatus = PrefUtility.get("AppStatus", "前台");
        if(AppStatus.equals("前台")){
            GyUnReadCountUtils.setBadgeCountNumber(noti_num);
        }else if(AppStatus.equals("后台")){
            GyUnReadCountUtils.setBadgeCountNumberAndNotification(noti_num,message);
            // For this manufacturer, only the badge-and-notification call above runs and this
            // method posts nothing itself.
            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")){
                return;
            }
            // The id is in 0 to 9999 and is also the PendingIntent request code. With
            // FLAG_UPDATE_CURRENT, two messages drawing the same id replace each other's entry and
            // extras.
            int notification_id = (int) (Math.random() * 10000);
            if(AppUtility.isNotificationEnabled(MyApplication.getInstance().getContext())){
                pattern = new long[]{0,1100};
                String contentStr=NotificationMessageBeanUtils.getNotificationMessageBean(message);
                NotificationManager notificationManager = (NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                //适配8.0，设置NotificationChannel
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // The channel must exist before notify on 8.0 and later, and its id must equal
                    // the builder's "channelId".
                    createNotificationChannel(notificationManager);
                }
                NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(MyApplication.getContext(), "channelId");
                //适配android 7.0分组
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    mNotificationBuilder.setGroupSummary(false)
                            .setGroup("group");
                }
                mNotificationBuilder
                        .setContentTitle(NotificationMessageBeanUtils.getNotificationMessageTitle(message)) //设置通知标题
                        .setContentText(contentStr) //设置通知内容
                        .setTicker(contentStr)
                        .setWhen(System.currentTimeMillis())
                        .setPriority(Notification.PRIORITY_DEFAULT)//设置该通知优先级
                        .setAutoCancel(true) //设置这个标志当用户单击面板就可以让通知将自动取消
                        .setOngoing(false)//true，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                        .setVibrate(pattern) //设置震动模式
                        .setSound(null)//android8.0之后使用channel设置声音
                        .setDefaults(Notification.DEFAULT_ALL) //0xffffffff
                        .setSmallIcon(R.drawable.icon_small)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(contentStr));
                Intent intent= new Intent(MyApplication.getInstance().getContext(), BuildEmptyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Notification",message);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtras(bundle);
                PendingIntent pendingIntent = PendingIntent.getActivity(MyApplication.getInstance().getContext(), notification_id, intent,PendingIntent.FLAG_UPDATE_CURRENT);
                mNotificationBuilder.setContentIntent(pendingIntent);
                notificationManager.notify(notification_id, mNotificationBuilder.build());
            }else{
                Log.v("lk","条件不允许");
            }
        }else{
            Log.v("lk","通知栏不允许");
        }

    }

    /**
     * Creating a channel whose id already exists leaves its importance, lights and vibration
     * unchanged. Edits here only reach installs where the channel is new.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createNotificationChannel(NotificationManager notificationManager) {
        NotificationChannel notificationChannel = new NotificationChannel("channelId", "通知", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true); //是否开启指示灯
        notificationChannel.enableVibration(true); //是否允许震动
        notificationChannel.setLightColor(Color.RED); //指示灯颜色
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); //设置上锁界面可见
        notificationChannel.setShowBadge(true); //设置是否显示角标
        notificationChannel.setBypassDnd(true); //设置是否绕过免打扰模式
        // On 8.0 and later this channel pattern, not the builder's pattern, governs vibration.
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400});
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

}
