/*
 * Starts activities, phone calls and the browser through Intents. get() lazily creates a single
 * shared instance and also replaces the static Intent. The instance methods reuse that Intent, so
 * each of them must be reached through a fresh get(); otherwise a second call would keep the
 * previous target and extras. The static methods build their own Intent and read extras from the
 * launching Intent.
 */
package com.ixnorio.cykjapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class IntentUtil {

    /**
     * Extra key read by getData and getParcelableExtra; nothing in this class writes it.
     */
    public static final String OPEN_ACTIVITY_KEY = "open_activity";

    /**
     * Used by every instance method and reset only by get().
     */
    private static Intent intent;
    private static IntentUtil manager;

    private IntentUtil() {
    }

    /**
     * Creates the instance on first use, and on every call gives the shared Intent an empty state.
     */
    public static IntentUtil get() {
        if (manager == null) {
            manager = new IntentUtil();
        }
        intent = new Intent();
        return manager;
    }

    /**
     * 跳转Activity
     *
     * @param context
     * @param activity
     */
    public void goActivity(Context context, @SuppressWarnings("rawtypes") Class<? extends Activity> activity) {
        intent.setClass(context, activity);
        context.startActivity(intent);
    }

    /**
     * 跳转Activity 带数据
     *
     * @param context
     * @param activity 要跳转的Activity
     * @param bundle   要传递的数据<字符串常量<srtring,int,boolean等>,值>
     */
    public void goActivity(Context context, Class<?> activity, Bundle bundle) {
        intent.setClass(context, activity);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转Activity并关闭当前Activity
     *
     * @param context
     * @param activity
     */
    public void goActivityOnfinish(Context context, @SuppressWarnings("rawtypes") Class<? extends Activity> activity) {
        // context must be an Activity because it is cast for finish(); the new activity is started
        // before the current one finishes.
        intent.setClass(context, activity);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * 跳转Activity并关闭当前Activity 带数据
     *
     * @param context
     * @param activity 要跳转的Activity
     * @param bundle   要传递的数据<字符串常量<srtring,int,boolean等>,值>
     */
    public void goActivityOnfinish(Context context, Class<?> activity, Bundle bundle) {
        intent.setClass(context, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T getData(Activity context) {
        return (T) context.getIntent().getSerializableExtra(OPEN_ACTIVITY_KEY);
    }

    /**
     * sting string
     * boolean boolean
     * int integer
     * float float
     * double double
     *
     * @param activity
     * @param context
     * @param map
     */
    public static void skipAnotherActivity(Activity activity, Class<? extends Activity> context, HashMap<String, ? extends Object> map) {
        // Only String, Boolean, Integer, Float and Double values are copied into the Intent;
        // values of any other type are skipped without an error.
        Intent mIntent = new Intent(activity, context);
        Iterator<? extends Map.Entry<String, ? extends Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ? extends Object> next = iterator.next();
            String key = next.getKey();
            Object value = next.getValue();
            if (value instanceof String) {
                mIntent.putExtra(key, (String) value);
            }
            if (value instanceof Boolean) {
                mIntent.putExtra(key, (boolean) value);
            }
            if (value instanceof Integer) {
                mIntent.putExtra(key, (int) value);
            }
            if (value instanceof Float) {
                mIntent.putExtra(key, (float) value);
            }
            if (value instanceof Double) {
                mIntent.putExtra(key, (double) value);
            }
        }
        activity.startActivity(mIntent);
    }

    /**
     * 直接拨打指定号码
     *
     * @param context
     * @param phoneNum
     */
    public static void openCall(Context context, String phoneNum) {
        // Hyphens are removed, so 010-1234-5678 becomes 01012345678 before it goes into the tel:
        // URI.
        final String phone = phoneNum.replaceAll("-", "");
        Intent intent = new Intent();
        // ACTION_CALL dials at once instead of opening the dialer, and it needs the CALL_PHONE
        // permission at runtime.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        // setFlags replaces any flags already set instead of adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 打开系统浏览器并访问指定网址
     *
     * @param context
     * @param url
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The URL must carry a scheme that some installed app handles, or startActivity throws
        // ActivityNotFoundException.
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    public <T> T getParcelableExtra(Activity context) {
        return context.getIntent().getParcelableExtra(OPEN_ACTIVITY_KEY);
    }
}
