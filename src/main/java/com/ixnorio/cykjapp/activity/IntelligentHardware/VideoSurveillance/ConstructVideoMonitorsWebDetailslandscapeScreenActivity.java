/*
 * Shows a camera's monitoring web page full screen with no title bar, in a web view created at
 * runtime and added to a container layout. onCreate binds the views, then initResource reads the
 * camera bean from the intent and starts a looping dot animation in dotView, then initData builds
 * the page address, loads it and installs the progress listener. When loading reaches 100 percent
 * the web container is shown and the black cover layout is hidden. The activity's pause, resume
 * and destroy callbacks are passed on to the web view, and the back key walks the web history
 * first.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.CameraBriefInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.webview.CommonWebViewUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * @Describe 视频   横屏webview
 */

public class ConstructVideoMonitorsWebDetailslandscapeScreenActivity extends CommonBaseActivity {
    @BindView(R.id.progressBar_common_web)
    ProgressBar progressBarCommonWeb;
    @BindView(R.id.rlayout_webview_container)
    RelativeLayout rlayoutWebviewContainer;
    @BindView(R.id.dotView)
    TextView dotView;
    @BindView(R.id.blacklayout)
    RelativeLayout blacklayout;


    /**
     * Created once in initDotTxt and set to repeat forever, so onDestroy has to cancel it.
     */
    ValueAnimator valueAnimator;
    private WebView webView;

    private CameraBriefInfoBean cameraBriefInfoBean;
    private String cameraId;
    /**
     * Indexed by the animated value modulo its length, so the label gets one to four dots.
     */
    private String[] dotText = new String[]{".", "..", "...", "...."};
    private String loadingTxt = "加载中";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏属性
        setContentView(R.layout.activity_cy_constructvideo_landscape);
        // Binding must follow setContentView so that the annotated fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        initResource();
        initData();
    }

    public void initResource(){
        Intent it = getIntent();
        if (it != null && it.getExtras() != null) {
            cameraBriefInfoBean = (CameraBriefInfoBean) getIntent().getSerializableExtra("CameraBriefInfoBean");
        }
        // Relies on the intent carrying a CameraBriefInfoBean; its id becomes the cameraId query
        // parameter of the page address.
        cameraId = cameraBriefInfoBean.getId();
        initDotTxt();
    }

    protected void initData() {
        RelativeLayout.LayoutParams pamas = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        webView = CommonWebViewUtil.getInstance().createWebView(this, pamas, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        // For example, camera id 12 gives the monitor address followed by ?cameraId=12&token= and
        // then the login token.
        String url = HttpEnvConfig.getMonitorUrl() + "?cameraId=" + cameraId + "&token=" + AppUtility.getBuildLoginToken();
        // The logged address leaves out the token part.
        LogUtils.d(HttpEnvConfig.getMonitorUrl() + "?cameraId=" + cameraId);
        webView.setWebViewClient(CommonWebViewUtil.getInstance().getWebClient(null));
        // initLisener, called at the end of this method, sets another chrome client on the same
        // view after this one.
        webView.setWebChromeClient(CommonWebViewUtil.getInstance().getChromeClient(null, progressBarCommonWeb));

        rlayoutWebviewContainer.addView(webView);
        webView.loadUrl(url);
        initLisener();
    }

    public void initDotTxt() {
        // The null check keeps a second call from adding another update listener; a repeat call
        // only restarts the existing animator.
        if (valueAnimator == null) {
            // Emits whole values 0 to 4 over one second; 4 modulo 4 is 0, so a cycle shows one,
            // two, three and four dots, then one dot again before it restarts.
            valueAnimator = ValueAnimator.ofInt(0, 4).setDuration(1000);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int code = (int) animation.getAnimatedValue();
                    dotView.setText(loadingTxt + dotText[code % dotText.length]);
                }
            });
        }
        valueAnimator.start();
    }

    public void initLisener() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView mWebView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Only a complete load swaps the black cover for the page; lower progress values
                // change nothing here.
                if (newProgress == 100) {
                    rlayoutWebviewContainer.setVisibility(View.VISIBLE);
                    blacklayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history while there is any; when none is left, the
        // superclass handles the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the activity's resume to the web view through the shared helper, matching the
        // pause in onPause.
        CommonWebViewUtil.getInstance().resumeWebView(webView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommonWebViewUtil.getInstance().pauseWebView(webView);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the endless animation from updating dotView after the activity is gone.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        CommonWebViewUtil.getInstance().destroyWebView(webView);
        super.onDestroy();
    }
}
