/*
 * Shows a page given by the caller in a full-size web view built by CommonWebViewUtil, placed in a
 * container under a title bar with a progress bar. The address arrives as the "url" string of the
 * "params" bundle. initData creates the web view before initTitleBar, whose back handler uses it.
 * Both the on-screen return button and the hardware back key step back through page history first
 * and leave only when none is left. The web view is resumed, paused and destroyed along with the
 * activity.
 */
package com.ixnorio.cykjapp.activity.webview;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.config.ConstantCode;
import com.ixnorio.cykjapp.utils.webview.CommonWebViewUtil;
import com.tencent.smtt.sdk.WebView;

/**
 * 放置webview的Activity
 */

public class CommonPreviewPictureWebViewActivity extends CommonBaseActivity {
    // bundle data
    private Bundle bundleExtra;
    /**
     * Stays null when the intent has no params bundle; otherwise a missing key gives "".
     */
    private String url;
    //webview
    private WebView webView;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.progressBar_common_web)
    ProgressBar progressBarCommonWeb;
    @BindView(R.id.rlayout_webview_container)
    RelativeLayout rlayoutWebviewContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_common_webview);
        ButterKnife.bind(this);
        // Order matters: the listener set in initTitleBar dereferences webView, which initData
        // creates.
        initData();
        initTitleBar();
    }

    protected void initTitleBar() {
        returnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // Only this button sets a result code; leaving through the back key below does
                    // not.
                    setResult(ConstantCode.RESULT_COMMON_WEBVIEW_BACK);
                    finish();
                }
            }
        });
    }

    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            bundleExtra = intent.getBundleExtra("params");
        }
        if (bundleExtra != null) {
            url = bundleExtra.getString("url", "");
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        webView = CommonWebViewUtil.getInstance().createWebView(CommonPreviewPictureWebViewActivity.this, params, null);
        //SDK版本>=4.4时关闭网页调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        LogUtils.d(url);
        // The title view and progress bar are handed to the clients from CommonWebViewUtil; this
        // activity never updates them itself.
        webView.setWebChromeClient(CommonWebViewUtil.getInstance().getChromeClient(tvTitleCenter, progressBarCommonWeb));
        webView.setWebViewClient(CommonWebViewUtil.getInstance().getWebClient(tvTitleCenter));
        rlayoutWebviewContainer.addView(webView);
        webView.loadUrl(url);

    }

    /**
     * 点击后退按钮,让WebView后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when there is history to go back to; otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        CommonWebViewUtil.getInstance().resumeWebView(webView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommonWebViewUtil.getInstance().pauseWebView(webView);

    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, while the activity and its container still exist.
        CommonWebViewUtil.getInstance().destroyWebView(webView);
        super.onDestroy();

    }
}
