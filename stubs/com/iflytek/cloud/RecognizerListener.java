/* Stand-in for the iFlytek speech SDK (not served; a cloud speech recognition service): a plain version that hears the text of the system property cykj.speech (e.g. -Dcykj.speech=会议管理) and, when that is unset, nothing (onError 10118, no speech). Written from the project's callers. */
package com.iflytek.cloud;

import android.os.Bundle;

/** Told what happens during one listening session. */
public interface RecognizerListener {
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
