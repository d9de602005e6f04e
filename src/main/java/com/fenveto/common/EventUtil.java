/*
 * Starts an activity named by its fully qualified class name, found by reflection so the caller
 * needs no compile-time link to it. If that class is absent, it only logs an error and does
 * nothing.
 */
package com.fenveto.common;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class EventUtil {

    public static void open(Context context, String path) {
        try {
            Class className = Class.forName(path);
            context.startActivity(new Intent(context, className));
        } catch (ClassNotFoundException e) {
            Log.e("EventUtil", "未集成，无法跳转");
        }
    }

    public static void open(Context context, String path,Intent intent) {
        try {
            Class className = Class.forName(path);
            // The caller's intent keeps its extras and flags; only its target class is replaced.
            intent.setClass(context,className);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            Log.e("EventUtil", "未集成，无法跳转");
        }
    }
}
