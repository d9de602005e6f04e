/* Stand-in for the iFlytek speech SDK (not served; a cloud speech recognition service): a plain version that hears the text of the system property cykj.speech (e.g. -Dcykj.speech=会议管理) and, when that is unset, nothing (onError 10118, no speech). Written from the project's callers. */
package com.iflytek.cloud;

import android.content.Context;

/** The SDK's set-up with the application id ("appid=..."). */
public class SpeechUtility {
    private static SpeechUtility sInstance;
    private final String mParams;

    private SpeechUtility(String params) {
        mParams = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        sInstance = new SpeechUtility(params);
        return sInstance;
    }

    public static SpeechUtility getUtility() { return sInstance; }

    public String getParams() { return mParams; }
}
