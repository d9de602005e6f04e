/* Stand-in for the Tencent IM SDK (not served; a cloud messaging service): a plain in-process version written from the project's callers. */
package com.tencent.imsdk;

/** Told whether a request succeeded. */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
