/* Stand-in for the OkHttpUtils library (not served): com.lzy.okhttputils.OkHttpUtils, written from the project's callers.
 * The app only cancels tagged requests through it; it works on the same OkHttpClient as the OkGo replacement. */
package com.lzy.okhttputils;

import com.lzy.okgo.OkGo;

public class OkHttpUtils {

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();

    private OkHttpUtils() {
    }

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    /** Cancels the queued and running calls that carry this tag. */
    public void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }
}
