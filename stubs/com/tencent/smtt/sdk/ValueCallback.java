/* Stand-in for the Tencent X5 web view SDK (not served): com.tencent.smtt.sdk.ValueCallback, written from the project's callers. */
package com.tencent.smtt.sdk;

/** Receives a value (such as the result of evaluateJavascript); it is an android.webkit.ValueCallback too. */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
