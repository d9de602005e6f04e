/*
 * Hosts a web page in a web view made by CommonWebViewUtil and added to a full-size container. Its
 * address, optional title and display mode come from the "params" bundle of the starting intent.
 * The webType string decides how the title bar and the loading progress are handled before the
 * page loads, and every branch adds the view to the container before loadUrl. Back navigation and
 * lifecycle handling match the picture preview screen: page history is walked back first, and the
 * web view follows resume, pause and destroy.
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

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.config.ConstantCode;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.utils.webview.CommonWebViewUtil;
import com.tencent.smtt.sdk.WebView;

/**
 * 放置webview的Activity
 */

public class CommonWebViewActivity extends CommonBaseActivity {
    private String url;
    /**
     * Mode selector: "1", "2", any other text, or blank; see initData.
     */
    private String webType;
    /**
     * Used as the fixed title only in mode "2".
     */
    private String title;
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
// bundle data
    private Bundle bundleExtra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_common_webview);
        ButterKnife.bind(this);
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
        // Missing keys default to "", so a bundle without webType falls through to the blank
        // branch.
        if (bundleExtra != null) {
            webType = bundleExtra.getString("webType", "");
            url = bundleExtra.getString("url", "");
            title = bundleExtra.getString("title", "");
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        webView = CommonWebViewUtil.getInstance().createWebView(CommonWebViewActivity.this, params, null);
        //SDK版本>=4.4时关闭网页调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        // A blank webType takes the same path as the default case.
        if (StringUtils.isNotBlank(webType)) {
            switch (webType) {
                case "1":
                    //该类为阅读用户协议所打开的web页，不需进行显示进度条，并不需要处理title显示
                    progressBarCommonWeb.setVisibility(View.GONE);
                    // Neither client is replaced in this branch, so the web view keeps whatever
                    // createWebView set up.
                    tvTitleCenter.setText("用户协议");
                    rlayoutWebviewContainer.addView(webView);
                    webView.loadUrl(url);
                    break;
                case "2":
                    // tvTitleCenter is not handed to either client here, only
                    // progressBarCommonWeb, so the caller's title is set only by this line.
                    tvTitleCenter.setText(title);
                    webView.setWebViewClient(CommonWebViewUtil.getInstance().getWebClient(null));
                    webView.setWebChromeClient(CommonWebViewUtil.getInstance().getChromeClient(null,progressBarCommonWeb));
                    rlayoutWebviewContainer.addView(webView);
                    webView.loadUrl(url);
                    break;
                default:
                    // Any other mode: the title view and the progress bar both go to the clients,
                    // as in the picture preview screen.
                    webView.setWebViewClient(CommonWebViewUtil.getInstance().getWebClient(tvTitleCenter));
                    webView.setWebChromeClient(CommonWebViewUtil.getInstance().getChromeClient(tvTitleCenter, progressBarCommonWeb));
                    rlayoutWebviewContainer.addView(webView);
                    webView.loadUrl(url);
                    break;
            }
        }else{
            webView.setWebViewClient(CommonWebViewUtil.getInstance().getWebClient(tvTitleCenter));
            webView.setWebChromeClient(CommonWebViewUtil.getInstance().getChromeClient(tvTitleCenter, progressBarCommonWeb));
            rlayoutWebviewContainer.addView(webView);
            webView.loadUrl(url);
        }

    }

    /**
     * 点击后退按钮,让WebView后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when there is page history; otherwise the default handling
        // closes the screen.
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
        // Destroyed before super.onDestroy, while the activity and its container are still alive.
        CommonWebViewUtil.getInstance().destroyWebView(webView);
        super.onDestroy();

    }
}
