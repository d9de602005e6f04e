/* Stand-in for the Tencent X5 web view SDK (not served): com.tencent.smtt.export.external.interfaces.WebResourceError,
 * written from the project's callers; it carries the android.webkit error. */
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {

    public abstract int getErrorCode();

    public abstract CharSequence getDescription();

    @Override
    public String toString() {
        return "WebResourceError{" + getErrorCode() + ", " + getDescription() + "}";
    }
}
