/* Stand-in for the Tencent X5 web view SDK (not served): com.tencent.smtt.export.external.interfaces.SslErrorHandler,
 * written from the project's callers; it hands on to android.webkit.SslErrorHandler. */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void proceed();

    void cancel();
}
