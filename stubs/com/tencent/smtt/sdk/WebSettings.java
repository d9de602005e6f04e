/* Stand-in for the Tencent X5 web view SDK (not served): com.tencent.smtt.sdk.WebSettings, written from the project's callers.
 * Hands each setting on to the android.webkit.WebSettings of the wrapped system web view. Settings that Android
 * no longer has (plugins, application cache, render priority) are accepted and have no effect there. */
package com.tencent.smtt.sdk;

public class WebSettings {

    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
    public static final int LOAD_NORMAL = 0;
    public static final int LOAD_CACHE_ELSE_NETWORK = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK;
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;
    public static final int LOAD_CACHE_ONLY = android.webkit.WebSettings.LOAD_CACHE_ONLY;

    public enum RenderPriority {
        NORMAL, HIGH, LOW
    }

    public enum PluginState {
        ON, ON_DEMAND, OFF
    }

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    /** Android ignores render priority since API 18. */
    public void setRenderPriority(RenderPriority priority) {
    }

    public void setSupportZoom(boolean support) {
        settings.setSupportZoom(support);
    }

    public void setUseWideViewPort(boolean use) {
        settings.setUseWideViewPort(use);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        settings.setBuiltInZoomControls(enabled);
    }

    public void setDisplayZoomControls(boolean enabled) {
        settings.setDisplayZoomControls(enabled);
    }

    public void setTextZoom(int textZoom) {
        settings.setTextZoom(textZoom);
    }

    /** The system web view has no plugins. */
    public void setPluginsEnabled(boolean enabled) {
    }

    /** The system web view has no plugins. */
    public void setPluginState(PluginState state) {
    }

    public void setLoadWithOverviewMode(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }

    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    public void setCacheMode(int mode) {
        settings.setCacheMode(mode);
    }

    /** The application cache was removed from Android (API 33); the HTTP cache still works. */
    public void setAppCacheEnabled(boolean flag) {
    }

    /** The application cache was removed from Android (API 33). */
    public void setAppCacheMaxSize(long appCacheMaxSize) {
    }

    public void setDomStorageEnabled(boolean flag) {
        settings.setDomStorageEnabled(flag);
    }

    public void setDatabaseEnabled(boolean flag) {
        settings.setDatabaseEnabled(flag);
    }

    public void setGeolocationEnabled(boolean flag) {
        settings.setGeolocationEnabled(flag);
    }

    public void setMixedContentMode(int mode) {
        settings.setMixedContentMode(mode);
    }

    public String getUserAgentString() {
        return settings.getUserAgentString();
    }

    public void setUserAgentString(String ua) {
        settings.setUserAgentString(ua);
    }

    public void setJavaScriptEnabled(boolean flag) {
        settings.setJavaScriptEnabled(flag);
    }

    public boolean getJavaScriptEnabled() {
        return settings.getJavaScriptEnabled();
    }
}
