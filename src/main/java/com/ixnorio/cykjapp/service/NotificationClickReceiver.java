/*
 * Logs that a notification was clicked, along with the intent's "Notification" string extra, and
 * takes no other action.
 */
package com.ixnorio.cykjapp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 点击通知触发事件判断
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("lk0", "userClick:我被点击啦！！！ ");
        Log.v("lk", intent.getStringExtra("Notification"));
    }
}
