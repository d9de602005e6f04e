/*
 * Thin wrapper over Log.i that prefixes every tag with "Demo_" and logs the text "null" for a null
 * message.
 */
package com.tencent.qcloud.tim.demo.utils;

import android.util.Log;

/**
 * IM 模块的日志：统一加上 "Demo_" 前缀，便于在日志里筛出 IM 相关的输出。
 */
public class DemoLog {
    private static final String PRE = "Demo_";

    private DemoLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(PRE + tag, msg == null ? "null" : msg);
    }
}
