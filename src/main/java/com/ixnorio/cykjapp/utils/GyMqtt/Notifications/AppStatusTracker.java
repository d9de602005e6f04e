/*
 * Counts started activities from the lifecycle callbacks and writes the foreground or background
 * flag to preferences only when that count crosses zero; the other callbacks do nothing, and the
 * tracker must be registered with the Application to receive them.
 */
package com.ixnorio.cykjapp.utils.GyMqtt.Notifications;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixnorio.cykjapp.utils.PrefUtility;

/**
 * 记录应用处于前台还是后台（偏好 "AppStatus"：前台 / 后台），NotificationUtils 据此决定
 * 收到推送时只更新角标（前台）还是同时发通知栏消息（后台）。以可见页面数计：有页面在
 * onStart 与 onStop 之间为前台，最后一个页面 onStop 后为后台。
 */
public class AppStatusTracker implements Application.ActivityLifecycleCallbacks {

    public static final String KEY = "AppStatus";
    public static final String FOREGROUND = "前台";
    public static final String BACKGROUND = "后台";

    /**
     * Moving from one page to another starts the new activity before the old one stops, so the
     * count goes 1, 2, 1 and no flag is written.
     */
    private int started;

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so only the step from 0 to 1 writes the
        // foreground flag.
        if (started++ == 0) {
            PrefUtility.put(KEY, FOREGROUND);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative when a stop arrives without a matching
        // start; the pre-decrement means only the step from 1 to 0 writes the background flag.
        if (started > 0 && --started == 0) {
            PrefUtility.put(KEY, BACKGROUND);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
