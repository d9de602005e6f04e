package com.ixnorio.cykjapp.activity.CommonModules;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 打开的页面登记表：一串逐级打开的选择页（选部门、选人员、申请加入等）各自在 onCreate 里
 * addActivity(this)，选择完成时调用 finishActivity() 把登记过的页面一起关闭，回到发起页。
 * 只保存弱引用，已被系统回收或已销毁的页面不会因登记而泄漏。
 */
public class CacheActivity {

    private static final List<WeakReference<Activity>> activityList = new ArrayList<>();

    private CacheActivity() {
    }

    /**
     * 登记一个页面；同一页面只登记一次。
     */
    public static synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        pruneDead();
        for (WeakReference<Activity> ref : activityList) {
            if (ref.get() == activity) {
                return;
            }
        }
        activityList.add(new WeakReference<>(activity));
    }

    /**
     * 关闭全部登记过且仍在运行的页面，并清空登记表。
     */
    public static void finishActivity() {
        List<Activity> toFinish = new ArrayList<>();
        synchronized (CacheActivity.class) {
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

    /** 去掉已回收或已在关闭的页面。 */
    private static void pruneDead() {
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity activity = activityList.get(i).get();
            if (activity == null || activity.isFinishing()) {
                activityList.remove(i);
            }
        }
    }
}
