/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.base;

/** Told how a kit request ended. */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
