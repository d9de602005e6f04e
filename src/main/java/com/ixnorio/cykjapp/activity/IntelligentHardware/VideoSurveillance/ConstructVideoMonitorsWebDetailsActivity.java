/*
 * Shows one camera's live video page in an embedded web view and sends pan/tilt and snapshot
 * commands for that camera over HTTP. onCreate must run initResource before initData, because the
 * page URL and every request use the cameraId read from the launching intent's
 * CameraBriefInfoBean. All requests report back through the HttpUtilsInterface callbacks, and
 * onSuccess tells them apart by URL. A pan/tilt command sets monitorControl until a response
 * clears it. A snapshot first posts takeCamera, then polls commandpollresult once a second through
 * the shared handler, counted by times, until a poll succeeds or the limit is reached.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.cunoraz.gifview.library.GifView;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.PostplayCameraInfo;
import com.ixnorio.cykjapp.model.bean.CameraBriefInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.webview.CommonWebViewUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 视频监控
 */
public class ConstructVideoMonitorsWebDetailsActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.item_ivImage)
    ImageView somehowScreenImg;
    @BindView(R.id.dotView)
    TextView dotView;
    @BindView(R.id.control_image)
    ImageView controlImage;
    @BindView(R.id.playcamera_gifview)
    GifView gifLoadView;
    @BindView(R.id.videoMonitor_txt)
    TextView videoMonitorTxt;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.progressBar_common_web)
    ProgressBar progressBarCommonWeb;
    @BindView(R.id.rlayout_webview_layout)
    RelativeLayout webViewParentLayout;
    @BindView(R.id.rlayout_webview_container)
    RelativeLayout rlayoutWebviewContainer;
    @BindView(R.id.blacklayout)
    RelativeLayout blackLayout;
    @BindView(R.id.capitalpic_gifview)
    GifView capitalpicGifView;
    /**
     * Drives the looping "加载中" dot text in dotView; it is built once in initDotTxt and cancelled
     * in onDestroy.
     */
    ValueAnimator valueAnimator;

    /**
     * Dot suffixes picked by the animator step modulo 4, so the text cycles from one to four dots.
     */
    private String[] dotText = new String[]{".", "..", "...", "...."};
    private String loadingTxt = "加载中";
    private WebView webView;
    /**
     * Id returned by takeCamera and sent with each commandpollresult poll.
     */
    private String commandId = "";
    private String cameraId;
    private int webViewHeight;
    /**
     * Number of commandpollresult polls sent for the current snapshot; gettakeCameraInfo resets it
     * to 0 and commandpollresult stops at 15.
     */
    private int times = 0;
    /**
     * Runs the delayed polls; onDestroy clears its queue and sets it to null.
     */
    private Handler handler = new Handler();
    /**
     * True while a pan/tilt command is waiting for its response; the direction buttons ignore taps
     * while it is set.
     */
    private Boolean monitorControl = false;
    /**
     * Static, so the 15 second snapshot throttle is shared by every instance of this screen.
     */
    private static long lastTimeDialog = 0;
    /**
     * One request object reused by every playCamera call; its fields are overwritten before each
     * post.
     */
    private PostplayCameraInfo postplayCameraInfo = new PostplayCameraInfo();
    private String playCameraDirection = "";
    private CameraBriefInfoBean cameraBriefInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_cy_constructvideo_monitordetail);
        ButterKnife.bind(this);
        initResource();
        initData();
        initTitleBar();
    }

    /**
     * The title back button steps back through the web view history first, and only finishes with
     * result code 2005 when there is no history. It reads webView, so it is set up after initData.
     */
    protected void initTitleBar() {
        returnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    setResult(2005);
                    finish();
                }
            }
        });
    }

    /**
     * Routes the title button, snapshot, direction and preview taps. Each direction case passes
     * the exact string that changeBG matches, so the arrow icon and the command always agree.
     */
    @OnClick({R.id.tv_title_right, R.id.capitalpic_layout, R.id.top_layout, R.id.left_txt, R.id.right_txt, R.id.bottom_layout,R.id.item_ivImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                Bundle bundle_ = new Bundle();
                bundle_.putString("cameraId", cameraId);
                IntentUtil.get().goActivity(this, ConstructCameraPhotoListActivity.class, bundle_);
                break;
            case R.id.capitalpic_layout:
                // A hidden snapshot spinner means the previous snapshot has ended, so the throttle
                // is cleared and a new snapshot can start at once.
                if (capitalpicGifView.getVisibility() == View.GONE) {
                    lastTimeDialog = 0;
                }
                // While a snapshot is running, taps within 15 s are dropped; for example, a tap
                // 5000 ms after the last one returns here.
                if ((System.currentTimeMillis() - lastTimeDialog < 15000)) {
                    return;
                }
                capitalpicGifView.setVisibility(View.VISIBLE);
                gettakeCameraInfo();
                lastTimeDialog = System.currentTimeMillis();
                break;
            case R.id.top_layout:
                if (monitorControl) {
                    return;
                }
                playCamera("TILT_UP");
                break;
            case R.id.left_txt:
                if (monitorControl) {
                    return;
                }
                playCamera("PAN_LEFT");
                break;
            case R.id.right_txt:
                if (monitorControl) {
                    return;
                }
                playCamera("PAN_RIGHT");
                break;
            case R.id.bottom_layout:
                if (monitorControl) {
                    return;
                }
                playCamera(" TILT_DOWN");
                break;

            case R.id.item_ivImage:
                Bundle bundle = new Bundle();
                bundle.putSerializable("CameraBriefInfoBean", cameraBriefInfoBean);
                IntentUtil.get().goActivity(this, ConstructVideoMonitorsWebDetailslandscapeScreenActivity.class,bundle);
                break;
        }
    }

    /**
     * Reads the camera bean from the intent and fills the title and name views. It also sizes the
     * video area and starts the loading dots. cameraBriefInfoBean is read even when the intent has
     * no extras.
     */
    public void initResource() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            cameraBriefInfoBean = (CameraBriefInfoBean) getIntent().getSerializableExtra("CameraBriefInfoBean");
        }
        cameraId = cameraBriefInfoBean.getId();
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("抓拍记录");
        videoMonitorTxt.setText(cameraBriefInfoBean.getCameraName());
        CommonUtils.setFakeBoldsText(videoMonitorTxt);
        initWidth();
        initDotTxt();

    }

    /**
     * Builds the web view at full container size and loads the monitor page for cameraId with the
     * login token appended. It then installs the listener that reveals the video once loading
     * completes.
     */
    protected void initData() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView = CommonWebViewUtil.getInstance().createWebView(this, lp, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        String url = HttpEnvConfig.getMonitorUrl() + "?cameraId=" + cameraId + "&token=" + AppUtility.getBuildLoginToken();
        // the login token is kept out of the log
        LogUtils.d(HttpEnvConfig.getMonitorUrl() + "?cameraId=" + cameraId);
        tvTitleCenter.setText("视频监控");
        webView.setWebViewClient(CommonWebViewUtil.getInstance().getWebClient(null));
        webView.setWebChromeClient(CommonWebViewUtil.getInstance().getChromeClient(null, progressBarCommonWeb));
        rlayoutWebviewContainer.addView(webView);
        webView.loadUrl(url);
        initLisener();
    }


    public void initDotTxt() {
        if (valueAnimator == null) {
            // Animates 0 to 4 over one second, repeating forever. The end value 4 maps to index 0,
            // so a step of 2 shows "加载中..." and a step of 4 shows "加载中.".
            valueAnimator = ValueAnimator.ofInt(0, 4).setDuration(1000);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int step = (int) animation.getAnimatedValue();
                    dotView.setText(loadingTxt + dotText[step % dotText.length]);
                }
            });
        }
        valueAnimator.start();
    }

    /**
     * Starts a snapshot. The poll counter is reset before the request, so the next polling run
     * gets its full 15 tries.
     */
    public void gettakeCameraInfo() {
        times = 0;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/takeCamera?id=" + cameraId), null, this, this, true);
    }


    /**
     * Each poll increments times before posting, so the counter measures polls sent rather than
     * polls answered.
     */
    public void getcommandpollresult(String commandId) {
        times++;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/commandpollresult?commandId=" + commandId), null, this, this, true);
    }

    /**
     * Sends a move of 2000 ms at speed 2 in the given direction. The arrow icon and loading
     * spinner stay up until onSuccess, onFail or onError calls dimissControl.
     */
    public void playCamera(String control) {
        // changeBG gets the direction of this call, once it has been stored.
        playCameraDirection = control;
        changeBG(playCameraDirection);
        gifLoadView.setVisibility(View.VISIBLE);
        monitorControl = true;
        postplayCameraInfo.request.duration = 2000;
        postplayCameraInfo.request.id = cameraId;
        postplayCameraInfo.request.speed = 2;
        postplayCameraInfo.request.control = control;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/playCamera"), postplayCameraInfo.request.toMap(), this, this, false);
    }

    /**
     * Replaces the chrome client set in initData with one that only watches for full load.
     */
    public void initLisener() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // At 100 % the video container and preview image are shown and the black cover is
                // hidden.
                if (newProgress == 100) {
                    rlayoutWebviewContainer.setVisibility(View.VISIBLE);
                    somehowScreenImg.setVisibility(View.VISIBLE);
                    blackLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });
    }

    public void initWidth() {
        // Height is screen width × 13 / 24 in integer arithmetic; a 1080 px wide screen gives 585
        // px.
        webViewHeight = (DisplayUtils.getScreenWidth(this) * 13) / 24;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webViewParentLayout.getLayoutParams();
        layoutParams.height = webViewHeight;
        webViewParentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key also pops web history before closing the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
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
        // Pending polls are removed so no request fires after the screen is gone.
        CommonWebViewUtil.getInstance().destroyWebView(webView);
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }


    @Override
    public void onSuccess(String url, String response) {
        if (response != null) {
            // URLs are matched by prefix containment, so a takeCamera URL with its ?id= query
            // still hits this branch. The raw response text is stored as the command id for
            // polling.
            if (url.contains(HttpEnvConfig.getHttpUrl("service-project/takeCamera"))) {
                commandId = response.toString();
                commandpollresult();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/commandpollresult"))) {
                AppUtility.showVipInfoToast("抓拍成功");
                capitalpicGifView.setVisibility(View.GONE);
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/playCamera"))) {
                dimissControl();
            }
        } else {
            // A null response still ends any pending pan/tilt state.
            dimissControl();
        }
    }

    @Override
    public void onFail(String url, SimpleResponse data) {
        // Every failure resets the pan/tilt controls, and a failed poll schedules the next poll.
        dimissControl();
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/commandpollresult"))) {
            commandpollresult();
        }
    }

    @Override
    public void onError(String url, Response data) {
        dimissControl();
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onStart(String url, Request response) {
    }

    /**
     * Schedules the next poll one second later while fewer than 15 have been sent. After the 15th
     * poll fails, times is 15, so the failure toast is shown and the snapshot spinner is hidden,
     * which also clears the throttle.
     */
    public void commandpollresult() {
        if (times < 15) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getcommandpollresult(commandId);
                }
            }, 1000);
        } else {
            AppUtility.showVipInfoToast("指令执行失败");
            capitalpicGifView.setVisibility(View.GONE);
        }
    }

    /**
     * Ends a pan/tilt command: it re-enables the direction buttons, hides the spinner and restores
     * the neutral arrow icon.
     */
    public void dimissControl() {
        monitorControl = false;
        gifLoadView.setVisibility(View.INVISIBLE);
        controlImage.setImageDrawable(CommonUtils.getDrawable(ConstructVideoMonitorsWebDetailsActivity.this, R.mipmap.icon_construct_videocommon));
    }


    /**
     * Shows the arrow icon for a direction string; a string matching no case leaves the current
     * icon.
     */
    public void changeBG(String position) {
        switch (position) {
            // 向左
            case "PAN_LEFT":
                controlImage.setImageDrawable(CommonUtils.getDrawable(ConstructVideoMonitorsWebDetailsActivity.this, R.mipmap.icon_construct_videoleft));
                break;
            // 向右
            case "PAN_RIGHT":
                controlImage.setImageDrawable(CommonUtils.getDrawable(ConstructVideoMonitorsWebDetailsActivity.this, R.mipmap.icon_construct_videoright));
                break;
            case "TILT_UP":
                controlImage.setImageDrawable(CommonUtils.getDrawable(ConstructVideoMonitorsWebDetailsActivity.this, R.mipmap.icon_construct_videotop));
                break;
            case " TILT_DOWN":
                controlImage.setImageDrawable(CommonUtils.getDrawable(ConstructVideoMonitorsWebDetailsActivity.this, R.mipmap.icon_construct_videobottom));
                break;
        }

    }
}
