/*
 * Starts MyService from any broadcast it receives, but only while Features.showForeground is set;
 * otherwise the broadcast is ignored.
 */
package com.ixnorio.cykjapp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixnorio.cykjapp.utils.processutilsmodels.Features;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Features.showForeground) {
            context.startService(new Intent(context, MyService.class));
        }
    }
}
