/*
 * Shows a cloud-disk file read-only through a WPS page hosted in a WebView, or passes the file on
 * to a PDF page viewer. onCreate binds the views, then initData reads the file bean from the
 * intent and, depending on the size check, either forwards it to
 * CommonWpsFilePreViewInBigDataActivity or builds the WebView and calls WpsUrl. WpsUrl posts the
 * file details to the getWpsInfo service with this activity as the callback. onSuccess makes the
 * returned address a query parameter of the bundled gywps/index.html asset and loads it, while
 * blank, failed or errored responses show the empty layout. Back navigation walks the WebView
 * history first, and the lifecycle methods hand the WebView to CommonWebViewUtil.
 */
package com.ixnorio.cykjapp.activity.webview;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.config.ConstantCode;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.bean.PostWpsUrlFileRequest;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.webview.CommonWebViewUtil;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * @描述: 预览wps文件
 */
public class CommonWpsFilePreViewActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.emptylayout)
    RelativeLayout emptylayout;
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

    /**
     * Created in initData only on the small-file branch and added to rlayoutWebviewContainer; the
     * back handlers and lifecycle methods all read it.
     */
    private WebView webView;
    private String docId;
    private String fileId;
    private int module;
    /**
     * Request holder for the getWpsInfo call; WpsUrl overwrites its request fields with the values
     * copied out of listBean.
     */
    private PostWpsUrlFileRequest parameter = new PostWpsUrlFileRequest();
    private long fileSize = 0;
    private QueryPageFileListBean.ListBean listBean;
    private String fileName;
    /**
     * Set by initServiceUrl; when true, WpsUrl also sends the project id.
     */
    private Boolean inProjectIndex = false;
    private String wpsUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_common_webview);
        ButterKnife.bind(this);
        // initData runs after ButterKnife.bind because it writes to tvTitleCenter and the
        // container views; initTitleBar then installs the back handler.
        initData();
        initTitleBar();
    }

    protected void initTitleBar() {
        returnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back control steps back through WebView history first; only when
                // there is no history does it finish, setting RESULT_COMMON_WEBVIEW_BACK as the
                // result for the caller.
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
        if (intent != null && intent.getExtras() != null) {
            // Module defaults to 0 when the WpsModule extra is absent; id, uuid, name and size all
            // come from the serialized CloudDiskBeans bean.
            module = getIntent().getIntExtra("WpsModule", 0);
            listBean = (QueryPageFileListBean.ListBean) getIntent().getSerializableExtra("CloudDiskBeans");
            docId = listBean.getId();
            fileId = listBean.getFileUuid();
            fileName = listBean.getFileName();
            fileSize = listBean.getFileSize();
        }

        //判断文件大小是否超过20M
        if (AppUtility.checkFileSizeIsLimit(fileSize, 20)) {
            LogUtils.tag("lk").d("大于20M分割" + AppUtility.getFormatSize(fileSize));
            //跳转分页显示
            Bundle bundle = new Bundle();
            bundle.putSerializable("CloudDiskBeans", listBean);
            // The same bean is handed on under the same key, which the big-file activity reads
            // back in initResource.
            IntentUtil.get().goActivityOnfinish(this, CommonWpsFilePreViewInBigDataActivity.class, bundle);
        } else {
            LogUtils.tag("lk").d("小于于20M分割" + AppUtility.getFormatSize(fileSize));
            //小于20M直接webView显示
            initServiceUrl();
            tvTitleCenter.setText(fileName);
            CommonUtils.setFakeBoldsText(tvTitleCenter);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            //创建WebView
            webView = CommonWebViewUtil.getInstance().createWebView(this, params, null);
            // 关闭远程调试
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(false);
            }
            //设置Webview
            webView.setWebChromeClient(CommonWebViewUtil.getInstance().getChromeClient(null, progressBarCommonWeb));
            rlayoutWebviewContainer.addView(webView);
            WpsUrl();
        }
    }

    //wps方法
    public void WpsUrl() {
        parameter.request.docId = docId;
        parameter.request.erpSn = AppUtility.getInnerCommantId();
        parameter.request.fileId = fileId;
        parameter.request.fileName = fileName;
        parameter.request.fileSize = fileSize;
        parameter.request.module = module;
        // Only read permission is ever requested here.
        parameter.request.permission = "read";
        // projectSn is written only in project state; otherwise the field keeps its previous
        // value.
        if (inProjectIndex) {
            parameter.request.projectSn = AppUtility.getInnerProjectId();
        }
        // The request goes out as a map of these fields; the result arrives in onSuccess, onFail
        // or onError on this activity.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-wps/docFile/getWpsInfo"), parameter.request.toMap(), this, this);
    }

    @Override
    public void onStart(String url, Request mRequest) {

    }

    @Override
    public void onSuccess(String url, String response) {
        if (StringUtils.isNotBlank(response)) {
            wpsUrl = response.toString();
            try {
                // The raw address is percent-encoded as UTF-8 so its own ? and & do not split the
                // outer query string; for example, a?b=c&d becomes a%3Fb%3Dc%26d.
                wpsUrl = URLEncoder.encode(wpsUrl, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String fullUrl = "file:///android_asset/gywps/index.html?wpsUrl=" + wpsUrl + "&token=" + AppUtility.getBuildLoginToken();
            // The logged text is cut at &token=, which always occurs in fullUrl, so the login
            // token stays out of the log.
            LogUtils.d(fullUrl.substring(0, fullUrl.indexOf("&token=")));
            webView.loadUrl(fullUrl);
        } else {
            // A blank body is handled like a failure: the empty layout replaces the page and the
            // progress bar is hidden.
            emptylayout.setVisibility(View.VISIBLE);
            progressBarCommonWeb.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        emptylayout.setVisibility(View.VISIBLE);
        progressBarCommonWeb.setVisibility(View.GONE);
    }

    @Override
    public void onError(String url, Response response) {
        emptylayout.setVisibility(View.VISIBLE);
        progressBarCommonWeb.setVisibility(View.GONE);
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed while WebView history exists. Otherwise the default
        // handling runs, which does not set the RESULT_COMMON_WEBVIEW_BACK result that the
        // title-bar control sets.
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
        // The WebView is handed off for destruction before super.onDestroy runs.
        CommonWebViewUtil.getInstance().destroyWebView(webView);
        super.onDestroy();
    }

    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
    }
}
