/*
 * Service that waits a given delay, launches the launch activity of a given package, and then
 * stops itself. Each start reads the delay in milliseconds and the package name from the intent,
 * then posts the launch on a main-thread handler.
 */
package com.ixnorio.cykjapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class killSelfService extends Service {

    private Handler handler = new Handler();
    private static long stopDelayed = 1;
    private String PackageName;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as delivered on a sticky restart, ends this start and asks not to be
        // restarted.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        stopDelayed = intent.getLongExtra("Delayed", 1);
        PackageName = intent.getStringExtra("PackageName");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = getPackageManager().getLaunchIntentForPackage(PackageName);
                startActivity(intent);
                killSelfService.this.stopSelf();
            }
        }, stopDelayed);
        return super.onStartCommand(intent, flags, startId);
    }

}
