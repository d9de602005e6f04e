/* Stand-in for the Tencent X5 web view SDK (not served): com.tencent.smtt.export.external.interfaces.WebResourceRequest,
 * written from the project's callers; it carries the android.webkit request. */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {

    Uri getUrl();

    boolean isForMainFrame();

    boolean isRedirect();

    boolean hasGesture();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
