/* Stand-in for the Tencent X5 web view SDK (not served): com.tencent.smtt.sdk.CookieManager, written from the project's callers.
 * Hands on to android.webkit.CookieManager. */
package com.tencent.smtt.sdk;

public class CookieManager {

    private static CookieManager instance;

    private CookieManager() {
    }

    public static synchronized CookieManager getInstance() {
        if (instance == null) instance = new CookieManager();
        return instance;
    }

    private static android.webkit.CookieManager system() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        system().setAcceptCookie(accept);
    }

    public void removeSessionCookie() {
        system().removeSessionCookies(null);
    }

    public void setCookie(String url, String value) {
        system().setCookie(url, value);
    }

    public String getCookie(String url) {
        return system().getCookie(url);
    }

    public void flush() {
        system().flush();
    }
}
