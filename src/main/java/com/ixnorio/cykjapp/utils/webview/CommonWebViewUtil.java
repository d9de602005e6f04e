/*
 * Creates and manages WebViews from the imported web SDK. createWebView sets up zoom, caching,
 * storage and JavaScript and registers the caller's bridge objects. The two inner clients show
 * loading progress in a progress bar and copy the page title into a view; the web client also
 * sends non-web URL schemes to other apps and stops any page with a certificate error. The resume,
 * pause and destroy helpers forward lifecycle steps, and syncWebCookie writes a cookie string into
 * the shared cookie manager. The inner clients are non-static, so they are created through an
 * outer instance via getWebClient and getChromeClient.
 */
package com.ixnorio.cykjapp.utils.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

public class CommonWebViewUtil {
    private final static String TAG = "CommonWebViewUtil";

    /**
     * Returns a new object on each call; the class keeps no fields apart from its tag, so any
     * instance serves.
     */
    public static CommonWebViewUtil getInstance() {
        return new CommonWebViewUtil();
    }


    /**
     * 创建WebView
     */
    @SuppressLint("JavascriptInterface")
    public WebView createWebView(Context context, ViewGroup.LayoutParams layoutParams, Map<String, Object> javascriptInterfaceMap) {
        WebView webView = new WebView(context);
        // Removes these bridge names from the view before the caller's own interfaces are added
        // below, so page script can't reach them.
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");

        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSupportZoom(true);
        //设置webview推荐使用的窗口，使html界面自适应屏幕
        webSettings.setUseWideViewPort(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        //隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        //文本缩放百分比
        webSettings.setTextZoom(100);
        //是否支持插件（PDF选项使用）
        webSettings.setPluginsEnabled(true);
        //插件策略
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        //允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        //缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //启用或禁用WebView浏览器的缓存功能
        webSettings.setAppCacheEnabled(true);
        //应用缓存内容的最大尺寸
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //使用dom存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(-1);
        }
        // The fixed tag is appended directly to the default agent string with no separator.
        String ua = webSettings.getUserAgentString();
        //获取默认的UserAgent,修改用户代理
        webSettings.setUserAgentString(ua + "DJZ-Android-App/1.3.0");
        // JavaScript is turned on here, before the bridge objects below are registered.
        webSettings.setJavaScriptEnabled(true);

        //注册js接口
        if (javascriptInterfaceMap != null && javascriptInterfaceMap.size() > 0) {
            for (Map.Entry<String, Object> entry : javascriptInterfaceMap.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }

        }

        // With null, the layout parameters are left unset, so the caller supplies them when adding
        // the view to a parent.
        if (layoutParams != null) {
            webView.setLayoutParams(layoutParams);
        }
        return webView;
    }

    /**
     * 获取自定义的WebViewClient
     *
     * @param title 标题，传null表示无标题
     */
    public CommonWebClient getWebClient(View title) {
        // Uses the one-argument constructor, so the returned client manages no back or finish
        // button.
        return new CommonWebClient(title);
    }

    /**
     * 获取自定义的WebChromeClient
     *
     * @param title 标题，传null表示无标题
     * @param pb    进度条，传null表示无进度条
     */
    public CommonChromeClient getChromeClient(View title, ProgressBar pb) {
        return new CommonChromeClient(title, pb);
    }

    /**
     * webview恢复
     */
    public void resumeWebView(WebView webView) {
        if (webView != null) {
            // Called as a pair with pauseWebView, so that page timers paused there start again.
            webView.onResume();
            webView.resumeTimers();
        }
    }

    /**
     * webview暂停
     */
    public void pauseWebView(WebView webView) {
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }

    }

    /**
     * webview销毁
     */
    public void destroyWebView(WebView webView) {
        if (webView != null) {
            // The view is detached from its parent first, then its content is cleared with an
            // empty page, loading is stopped, script is disabled and history is cleared; destroy
            // comes last because the view can't be used after it.
            ViewParent viewParent = webView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }

    }

    /***
     * 同步 Cookies 到 WebView 中，多个 Cookies 以分号分隔.
     */
    public void syncWebCookie(Context context, String url, String cookie) {
        // Below Lollipop, CookieSyncManager has to exist before cookies are written, and sync is
        // used at the end in place of flush.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies already in the manager are removed before the new ones are written.
        cookieManager.removeSessionCookie();
        // Spaces are removed everywhere, including inside values. For example, "a=1; b=2" becomes
        // "a=1" and "b=2", and each is set for url. cookie must not be null.
        String cookies = cookie.replace(" ", "");
        String[] arrCookies = cookies.split(";");
        for (String arrCooky : arrCookies) {
            cookieManager.setCookie(url, arrCooky);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }

    }

    /**
     * Mirrors page loading into an optional progress bar and copies page titles into an optional
     * view; either one may be null.
     */
    public class CommonChromeClient extends WebChromeClient {
        private View mTitle;
        private ProgressBar pb;

        public CommonChromeClient() {
        }

        public CommonChromeClient(View title) {
            super();
            this.mTitle = title;
        }

        public CommonChromeClient(ProgressBar pb) {
            super();
            this.pb = pb;
        }

        public CommonChromeClient(View title, ProgressBar pb) {
            super();
            this.mTitle = title;
            this.pb = pb;
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is shown for any value below 100 and hidden at 100. For example, 35 shows it
            // at 35, and 100 sets the value and then hides it.
            if (pb != null) {
                if (pb.getVisibility() != View.VISIBLE) {
                    pb.setVisibility(View.VISIBLE);
                }

                pb.setProgress(newProgress);
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // Titles containing "http" are skipped because they look like URLs. Spaces are
            // stripped, and a title longer than 8 characters is cut to 8 plus "...". For example,
            // "My Long Page Title" becomes "MyLongPa...".
            if (mTitle != null && !TextUtils.isEmpty(title) && !title.contains("http") && !title.contains("https")) {//有标题，并且标题不为空
                String titleStr = title.replaceAll(" ", "");
                // A title view that is not a TextView is left unchanged.
                if (mTitle instanceof TextView) {
                    ((TextView) (mTitle)).setText(titleStr.length() > 8 ? titleStr.substring(0, 8) + "..." : titleStr);
                }
            }
        }
    }

    /**
     * Handles navigation, the back or finish button state, title updates and certificate errors
     * for the WebView.
     */
    public class CommonWebClient extends WebViewClient {
        private View title;
        private View finishBtn;

        public CommonWebClient() {

        }

        public CommonWebClient(View title) {
            this.title = title;
        }

        public CommonWebClient(View finishBtn, View title) {
            this.finishBtn = finishBtn;
            this.title = title;
        }

        /**
         * Returns true in every case, so the view never navigates on its own. An empty URL is
         * dropped, http, https, file or scheme-less URLs load in this view, and any other scheme
         * goes to an outside app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            if (TextUtils.isEmpty(str)) {
                return true;
            }

            // A URL without a scheme gives null here and falls through to loadUrl below.
            String scheme = Uri.parse(str).getScheme();
            if (scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)
                    && !"file".equalsIgnoreCase(scheme)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                    // NEW_TASK lets the view's context start the activity even when that context
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    webView.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the scheme, the failure is only logged and navigation
                    // still counts as handled.
                    LogUtils.d(TAG, "no handler for " + scheme);
                }
                return true;
            }

            webView.loadUrl(str);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // The button is shown only while the view has history to go back to; it stays null
            // unless the two-argument constructor was used.
            if (finishBtn != null) {
                if (webView.canGoBack()) {
                    //可以返回
                    finishBtn.setVisibility(View.VISIBLE);
                } else {
                    finishBtn.setVisibility(View.GONE);
                }
            }

            // Applies the same URL-like filter, space removal and 8-character cut as
            // onReceivedTitle, here to the title read from the view after loading.
            if (title != null && !TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().contains("http") && !webView.getTitle().contains("https")) {//有标题，并且标题不为空
                String titleStr = webView.getTitle().replaceAll(" ", "");
                if (title instanceof TextView) {
                    ((TextView) (title)).setText(titleStr.length() > 8 ? titleStr.substring(0, 8) + "..." : titleStr);
                }
            }

        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // The error is logged and the handler is cancelled, so any certificate error stops the
            // page from loading.
            LogUtils.d("ssl错误", sslError.toString());
            // 证书无效时拒绝加载
            if (sslErrorHandler != null) {
                sslErrorHandler.cancel();
            }

        }
    }
}
