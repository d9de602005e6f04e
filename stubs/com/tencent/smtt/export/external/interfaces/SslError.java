/* Stand-in for the Tencent X5 web view SDK (not served): com.tencent.smtt.export.external.interfaces.SslError,
 * written from the project's callers; it carries the android.webkit SSL error. */
package com.tencent.smtt.export.external.interfaces;

import android.net.http.SslCertificate;

public interface SslError {

    SslCertificate getCertificate();

    int getPrimaryError();

    String getUrl();

    boolean hasError(int error);
}
