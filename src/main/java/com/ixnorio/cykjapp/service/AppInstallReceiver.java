/*
 * Broadcast receiver whose onReceive is empty, so every broadcast delivered here is ignored.
 */
package com.ixnorio.cykjapp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
