/*
 * Keeps a static list of weak references to activities so that one later call can finish them all
 * together. Both methods lock on the class, and entries whose activity is gone or finishing are
 * dropped as they are found.
 */
package com.tencent.qcloud.tim.demo.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 即时通讯选人页面的登记表：多选人员时逐级打开的部门页（企业/项目部门列表）在 onCreate 里
 * addActivity(this)；发起页（建会议、建任务、巡检等）收到选人结果后调用 finishActivity()
 * 把这些部门页一起关闭。与 CacheActivity 分开登记，两条选择流程互不影响。
 * 只保存弱引用。
 */
public class CacheImActivity {

    private static final List<WeakReference<Activity>> activityList = new ArrayList<>();

    private CacheImActivity() {
    }

    /**
     * 登记一个页面；同一页面只登记一次。
     */
    public static synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // The loop walks backwards so that removing by index does not skip an entry. It prunes
        // cleared or finishing entries on the way, and it returns early on a match so the same
        // activity is never added twice.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity item = activityList.get(i).get();
            if (item == null || item.isFinishing()) {
                activityList.remove(i);
            } else if (item == activity) {
                return;
            }
        }
        activityList.add(new WeakReference<>(activity));
    }

    /**
     * 关闭全部登记过且仍在运行的页面，并清空登记表。
     */
    public static void finishActivity() {
        // The activities are collected and the list is cleared under the lock, but finish() is
        // called after the lock is released.
        List<Activity> toFinish = new ArrayList<>();
        synchronized (CacheImActivity.class) {
            for (WeakReference<Activity> ref : activityList) {
                Activity activity = ref.get();
                if (activity != null) {
                    toFinish.add(activity);
                }
            }
            activityList.clear();
        }
        for (Activity activity : toFinish) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
