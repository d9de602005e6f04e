/*
 * Wraps Android logging behind a compile-time DEBUG flag; because the flag is false, each method
 * returns without writing anything to the log.
 */
package com.ixnorio.cykjapp.lib;

import android.util.Log;

public class DebugUtil {

    /**
     * The flag is a compile-time constant, so with it set to false the guarded Log calls below
     * never run.
     */
    private static final boolean DEBUG = false;
    private static final String TAG = "PLA";

    public static void LogError(String msg) {
        if (DEBUG) {
            Log.e("XXX_ERROR:", msg);
        }
    }

    public static void LogDebug(String msg) {
        if (DEBUG) {
            Log.d("XXX_DEBUG:", msg);
        }
    }
    public static void i(String msg){
        if (DEBUG) Log.i("xxxBSL",msg);
    }
}
