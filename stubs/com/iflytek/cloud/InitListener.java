/* Stand-in for the iFlytek speech SDK (not served; a cloud speech recognition service): a plain version that hears the text of the system property cykj.speech (e.g. -Dcykj.speech=会议管理) and, when that is unset, nothing (onError 10118, no speech). Written from the project's callers. */
package com.iflytek.cloud;

/** Told when an engine has been set up (code 0 = success). */
public interface InitListener {
    void onInit(int code);
}
