/* Stand-in for the iFlytek speech SDK (not served; a cloud speech recognition service): a plain version that hears the text of the system property cykj.speech (e.g. -Dcykj.speech=会议管理) and, when that is unset, nothing (onError 10118, no speech). Written from the project's callers. */
package com.iflytek.cloud;

/** Why a session failed: a code and a description. */
public class SpeechError extends Exception {
    /** No speech was heard before the end-of-speech timeout. */
    public static final int ERROR_NO_SPEECH = 10118;

    private final int mErrorCode;
    private final String mDescription;

    public SpeechError(int errorCode, String description) {
        super(description);
        mErrorCode = errorCode;
        mDescription = description;
    }

    public int getErrorCode() { return mErrorCode; }

    public String getErrorDescription() { return mDescription; }

    /** The description, with the code appended when withCode is true. */
    public String getPlainDescription(boolean withCode) {
        return withCode ? mDescription + ".(错误码:" + mErrorCode + ")" : mDescription;
    }
}
