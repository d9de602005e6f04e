/*
 * Shows a CAD drawing in an X5 WebView. initData reads moduleName, serverAddress and cadId from a
 * "params" bundle, sets the title, and calls initX5Url only when a server address is present.
 * initX5Url attaches the WebView and, 100 ms later, loads an address built from
 * HttpEnvConfig.getCadUrl, the drawing id, the encoded server address and the login token. Back
 * navigation walks page history before closing. onDestroy ends the app process before it releases
 * the WebView.
 */
package com.ixnorio.cykjapp.activity.webview;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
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
import com.zentarix.common.config.HttpEnvConfig;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.webview.CommonWebViewUtil;
import com.tencent.smtt.sdk.WebView;

public class ConstructCadMobileWebViewActivity extends CommonBaseActivity {

    /**
     * Stays null when the bundle has no server address, which is why onClick, onKeyDown and
     * onPause check it.
     */
    private WebView webView;

    private String serverAddress;
    private String moduleName;
    private String cadId;
    private Bundle bundleExtra;

    @BindView(R.id.rlayout_webview_container)
    RelativeLayout rlayoutWebviewContainer;
    @BindView(R.id.emptylayout)
    RelativeLayout emptylayout;
    @BindView(R.id.progressBar_common_web)
    ProgressBar progressBarCommonWeb;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView makesureTxt;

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
            moduleName = bundleExtra.getString("moduleName");
            serverAddress = bundleExtra.getString("serverAddress");
            // The "" default means the request carries "id=" rather than "id=null" when no id was
            // passed.
            cadId= bundleExtra.getString("cadId","");
        }
        tvTitleCenter.setText(AppUtility.isEmpty(moduleName)?"暂无":moduleName);
        // Without a server address no WebView is built and nothing loads; only the title is shown.
        if(AppUtility.isEmpty(serverAddress)){
            return;
        }
        initX5Url();
    }

    @OnClick(R.id.return_layout)
    public void onClick(View view) {
        if (view.getId() == R.id.return_layout) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    public void initX5Url() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout
                .LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        //        动态创建webview添加到布局中
        webView = CommonWebViewUtil.getInstance().createWebView(MyApplication.getContext(),
                layoutParams, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        webView.setWebViewClient(CommonWebViewUtil.getInstance().getWebClient(null));
        webView.setWebChromeClient(CommonWebViewUtil.getInstance().getChromeClient(null,
                progressBarCommonWeb));
        rlayoutWebviewContainer.addView(webView);
        // The load is queued on the WebView with a 100 ms delay, so it runs only after the view
        // has been added to the container.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getCadUrl must already end with a separator such as "?", since "id=" is appended
                // directly. With cadId "42" the result is getCadUrl + "id=42&url=" + encoded
                // server address + "&token=" + login token.
                String determineUrl= HttpEnvConfig.getCadUrl()+"id="+cadId+"&url="+AppUtility.EncodeServiceid(serverAddress)+"&token="+AppUtility.getBuildLoginToken();
                // the login token is left out of the log
                Log.v("lk",HttpEnvConfig.getCadUrl()+"id="+cadId + "地址");
                webView.loadUrl(determineUrl);
            }
        },100);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        // The null check covers a screen that opened without a server address and so never built a
        // WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && webView != null) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDestroy() {
        LogUtils.tag("lk").d("内存泄漏");
        // This ends the whole app process, not just this screen, so every other activity and
        // service in the process goes with it.
        android.os.Process.killProcess(android.os.Process.myPid());
        CommonWebViewUtil.getInstance().destroyWebView(webView);
        super.onDestroy();
    }
}
