/* Stand-in for the iFlytek speech SDK (not served; a cloud speech recognition service): a plain version that hears the text of the system property cykj.speech (e.g. -Dcykj.speech=会议管理) and, when that is unset, nothing (onError 10118, no speech). Written from the project's callers. */
package com.iflytek.cloud;

/** A recognition result: JSON text of the form {"ws":[{"cw":[{"w":"..."}]}]}. */
public class RecognizerResult {
    private final String mJson;

    public RecognizerResult(String json) {
        mJson = json;
    }

    public String getResultString() { return mJson; }
}
