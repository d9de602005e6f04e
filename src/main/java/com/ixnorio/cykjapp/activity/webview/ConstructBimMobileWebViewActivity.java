/*
 * Shows a model page in an X5 WebView (com.tencent.smtt.sdk) and links the page's JavaScript to
 * native code. onCreate binds the views and calls initData, which reads a "params" bundle and sets
 * the title and the right-hand button. Only when a URL is present does it call initX5Url, which
 * builds, attaches and loads the WebView. For moduleType 2 or 3, commandpollresult then checks the
 * page's engine state every 3 seconds for up to 80 tries, and pushes the stored component key and
 * position into the page once it reports ready. The right-hand button reads the page's current
 * selection and hands it to ObjectUtils.getModuleValues.
 */
package com.ixnorio.cykjapp.activity.webview;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.webview.CommonWebViewUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import org.apache.commons.lang3.StringEscapeUtils;

public class ConstructBimMobileWebViewActivity extends CommonBaseActivity {

    /**
     * Stays null until initX5Url runs, and stays null for good when the bundle has no URL, so the
     * click, back-key and onPause paths check it first.
     */
    private WebView webView;

    private String url;
    private String moduleName;
    /**
     * Drives two separate choices: 0 and 3 hide the right-hand button, while 2 and 3 start engine
     * polling. So type 3 polls but shows no button, and type 2 does both.
     */
    private int moduleType=0;
    @BindView(R.id.tv_title_right)
    TextView makesureTxt;
    private String moduleId;
    private Bundle bundleExtra;
    /**
     * Counts failed engine checks in commandpollresult and is never reset, so one screen gets at
     * most 80 checks.
     */
    private int times=0;
    private static int flag=1;

    @BindView(R.id.rlayout_webview_container)
    RelativeLayout rlayoutWebviewContainer;
    @BindView(R.id.emptylayout)
    RelativeLayout emptylayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.progressBar_common_web)
    ProgressBar progressBarCommonWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_cy_bimmobile_webview);
        ButterKnife.bind(this);
        initData();
    }

    protected void initData() {
        CacheActivity.addActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            bundleExtra = intent.getBundleExtra("params");
        }
        if (bundleExtra != null) {
            url = bundleExtra.getString("url","");
            moduleName = bundleExtra.getString("moduleName");
            moduleType = bundleExtra.getInt("moduleType");
            moduleId= bundleExtra.getString("moduleId");
        }
        // Only the ".rvt" suffix is removed from the title, e.g. "floor1.rvt" becomes "floor1"; an
        // empty or missing name shows the placeholder text instead.
        tvTitleCenter.setText(AppUtility.isEmpty(moduleName)?"暂无":moduleName.replace(".rvt",""));
        // Visible only when moduleType is neither 0 nor 3, e.g. for 1 or 2.
        makesureTxt.setVisibility(moduleType==0?View.GONE:(moduleType==3?View.GONE:View.VISIBLE));
        // Without a URL no WebView is created, so the page never loads and polling never starts.
        if(AppUtility.isEmpty(url)){
            return;
        }
        Log.v("lk",url + "地址");
        initX5Url();
    }

    @OnClick({R.id.return_layout,R.id.tv_title_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.return_layout://返回
                // Page history is walked back first; the screen closes only when the page has
                // nothing left to go back to.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_title_right://构件设置
                if (webView == null) {
                    break;
                }
                // The script call is posted to the WebView's own queue so it runs on the thread
                // that owns the view.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:getBindingInfoByAndroid()", new ValueCallback<String>(){
                            @Override
                            public void onReceiveValue(String value) {
                                // The code checks "&" and "&&&" both bare and with the first and
                                // last characters removed, so a wrapped result such as "&" in
                                // quotes also counts as no selection. A value shorter than two
                                // characters other than these reaches substring.
                                if (!AppUtility.isEmpty(value)&& !TextUtils.equals("&",value)&&!TextUtils.equals("&&&",value)) {
                                    if (TextUtils.equals("&",value.substring(1,value.length()-1))||TextUtils.equals("&&&",value.substring(1,value.length()-1))){
                                        AppUtility.showVipInfoToast("请选择构件");
                                    }else {
                                        // unescapeJava turns escape sequences in the returned
                                        // text, such as \" , back into plain characters before the
                                        // value is logged and parsed.
                                        LogUtils.tag("lk").d(StringEscapeUtils.unescapeJava(value));
                                        ObjectUtils.getModuleValues(StringEscapeUtils.unescapeJava(value),moduleId,moduleName);

                                    }
                                }else {
                                    AppUtility.showVipInfoToast("请选择构件");
                                }
                            }
                        });
                    }
                });
                break;
        }
    }

    public void initX5Url() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout
                .LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        //        动态创建webview添加到布局中
        webView = CommonWebViewUtil.getInstance().createWebView(this, layoutParams, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        webView.setWebViewClient(CommonWebViewUtil.getInstance().getWebClient(null));
        // The chrome client is given the progress bar so that page-load progress is shown on it.
        webView.setWebChromeClient(CommonWebViewUtil.getInstance().getChromeClient(null, progressBarCommonWeb));
        rlayoutWebviewContainer.addView(webView);
        webView.loadUrl(url);
        // Polling starts straight after loadUrl without waiting for the page to finish; the retry
        // loop in commandpollresult covers a page that is not ready yet.
        initLoadSuccessState();
    }

    private void initLoadSuccessState(){
        if (moduleType == 2||moduleType == 3){
            commandpollresult();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the return button: page history first,
        // then the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        CommonWebViewUtil.getInstance().resumeWebView(webView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView == null) {
            return;
        }
        CommonWebViewUtil.getInstance().pauseWebView(webView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before super.onDestroy; then the handler's pending runnables are
        // dropped so no queued poll fires on a destroyed screen.
        CommonWebViewUtil.getInstance().destroyWebView(webView);
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
    /**
     * Created when the activity is constructed, so it posts to the main thread's looper;
     * commandpollresult schedules all its delayed checks here.
     */
    private Handler handler=new Handler();

    /**
     * Each call schedules one check 3000 ms later. When getEngineState returns "-1" or nothing,
     * times goes up and the method schedules itself again. Otherwise it sends
     * setBindingInfoByAndroid with the stored key and position, then calls getTest and only logs
     * the result. Example: if the engine is ready at the fourth check, times ends at 3, about 12 s
     * after the first call. After 80 failed checks, about 240 s, it shows a timeout toast and
     * stops.
     */
    public void commandpollresult() {
        if (times < 80){
            handler.postDelayed(new Runnable(){
                public void run() {
                    // moduleType is read again when the delayed task runs, so the check goes on
                    // only while the type is 2 or 3.
                    if(moduleType == 2||moduleType == 3){
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.evaluateJavascript("javascript:getEngineState()", new ValueCallback<String>(){
                                    @Override
                                    public void   onReceiveValue(String value) {
                                        //此处为 js 返回的结果
                                        LogUtils.d(value);
                                        // "-1" or an empty result means the engine is not ready
                                        // yet; any other value is taken as ready.
                                        if (!TextUtils.equals(value,"-1")&&!AppUtility.isEmpty(value)){
                                            // The key and position are joined in without quotes,
                                            // so each must already be a valid JavaScript
                                            // expression, such as a number or a quoted string.
                                            final String test="javascript:setBindingInfoByAndroid(" +AppUtility.getCompKeyInModel()+
                                                    "," +AppUtility.getPositionInModel()+ ")";
                                            LogUtils.d("成功"+AppUtility.getCompKeyInModel()+"分割"+AppUtility.getPositionInModel());
                                            webView.evaluateJavascript(test, new ValueCallback<String>() {

                                                @Override
                                                public void onReceiveValue(String value) {
                                                    webView.evaluateJavascript("javascript:getTest()", new ValueCallback<String>() {
                                                        @Override
                                                        public void onReceiveValue(String value) {
                                                            LogUtils.d(value);
                                                        }
                                                    });
                                                }
                                            });
                                        }else {
                                            // Retry path: count this failure and schedule the next
                                            // 3-second check.
                                            times++;
                                            commandpollresult();
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }, 3000);
        }else {
            // Reached once times hits 80; nothing more is scheduled.
            AppUtility.showVipInfoToast("模型设置构件超时!");
        }
    }
}
