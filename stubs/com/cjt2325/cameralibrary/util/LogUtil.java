/* Stand-in for the camera library's LogUtil (not served): com.cjt2325.cameralibrary.util.LogUtil, written from the project's callers. */
package com.cjt2325.cameralibrary.util;

import android.util.Log;

public class LogUtil {

    private static final String DEFAULT_TAG = "CJT";

    public static void d(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }
}
