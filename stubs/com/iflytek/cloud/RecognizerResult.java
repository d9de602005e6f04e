/* Stand-in for the iFlytek speech SDK (not served; a cloud speech recognition service): a plain version that hears nothing, so every listening session ends in onError (10118, no speech). Written from the project's callers. */
package com.iflytek.cloud;

/** A recognition result: JSON text of the form {"ws":[{"cw":[{"w":"..."}]}]}. */
public class RecognizerResult {
    private final String mJson;

    public RecognizerResult(String json) {
        mJson = json;
    }

    public String getResultString() { return mJson; }
}
