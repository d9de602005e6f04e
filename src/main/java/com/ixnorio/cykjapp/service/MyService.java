/*
 * Keeps the process in the foreground with an ongoing minimum-priority notification that reopens
 * the app when tapped. Each start request checks Features.showForeground. When the flag is off,
 * the service removes its notification, stops itself and asks not to be restarted. When it is on,
 * the service enters the foreground and asks the system to recreate it after a kill. On
 * destruction, if the flag is still on, it broadcasts to MyReceiver so the service can be started
 * again.
 */
package com.ixnorio.cykjapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.processutilsmodels.Features;

/**
 * 本地前台服务：登录后（ConsturctLoginTabActivity、ConstructProcessingExcessiveActivity）启动，
 * 用一条常驻通知把应用保持为前台进程，应用退到后台时也不容易被系统回收，点通知回到应用。
 * 只在 Features.showForeground 为 true 时工作；服务被销毁时发广播给 MyReceiver，由它再次拉起本服务。
 */
public class MyService extends Service {
    private static final String TAG = "MyService";
    /** 前台通知的 id。 */
    private static final int FOREGROUND_ID = 0x1001;
    /** Android 8.0 以上前台通知使用的渠道。 */
    private static final String CHANNEL_ID = "cykj_foreground";

    @Override
    public IBinder onBind(Intent intent) {
        // 只通过 startService 启动，不提供绑定
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!Features.showForeground) {
            // 前台服务已关闭（例如退出登录），不再保活
            stopForegroundCompat();
            stopSelf();
            return START_NOT_STICKY;
        }
        try {
            startForeground(FOREGROUND_ID, buildNotification());
        } catch (RuntimeException e) {
            // 系统不允许此时进入前台（如后台启动限制）：作为普通服务继续运行
            Log.w(TAG, "startForeground failed: " + e.getMessage());
        }
        // 被系统杀掉后由系统重新创建
        return START_STICKY;
    }

    private Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26 (O). The channel is created once and checked first,
        // because after creation a channel's importance cannot be changed by the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getAppName(), NotificationManager.IMPORTANCE_MIN);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }
        // Before O the builder ignores the channel id, so the same builder code serves every
        // version.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small)
                .setContentTitle(getAppName())
                .setContentText(getAppName() + "正在运行")
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setWhen(System.currentTimeMillis());
        // 点击通知回到应用（启动页；应用已在运行时回到当前任务栈）
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            // NEW_TASK is needed because the launch comes from a service rather than an activity;
            // RESET_TASK_IF_NEEDED brings an existing task forward instead of stacking another
            // launcher activity on it.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_IMMUTABLE exists only from API 23 (M) and is required on newer releases, so
                // it is added only where the constant is available.
                piFlags |= PendingIntent.FLAG_IMMUTABLE;
            }
            builder.setContentIntent(PendingIntent.getActivity(this, FOREGROUND_ID, launch, piFlags));
        }
        return builder.build();
    }

    private String getAppName() {
        CharSequence label = getApplicationInfo().loadLabel(getPackageManager());
        // Falls back to the package name when no label loads, so the title, text and channel name
        // are never built from null.
        return label == null ? getPackageName() : label.toString();
    }

    private void stopForegroundCompat() {
        // STOP_FOREGROUND_REMOVE is available from API 24 (N); the boolean overload used below
        // that level also removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
    }

    @Override
    public void onDestroy() {
        stopForegroundCompat();
        super.onDestroy();
        // 仍需保活时通知 MyReceiver 重新启动本服务
        if (Features.showForeground) {
            // The explicit component intent makes the broadcast reach only MyReceiver.
            sendBroadcast(new Intent(this, MyReceiver.class));
        }
    }
}
