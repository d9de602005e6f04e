/* Stand-in for the Tencent X5 web view SDK (not served): com.tencent.smtt.sdk.WebChromeClient, written from the project's callers.
 * WebView hands the system chrome client's events to it. */
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
