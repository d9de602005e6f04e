/*
 * Confirms a login request identified by a scanned QR key. The key arrives as the "qrCodeKey"
 * extra of the starting intent and is kept in a field. onCreate then bolds the title and tip texts
 * and zooms the success image from its centre. Tapping agree posts the key to the scanLoginQrCode
 * endpoint, and only the success callback acts, by showing a toast and closing. Back and refuse
 * simply close the screen.
 */
package com.ixnorio.cykjapp.activity.CommonFunction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;

/**
 * 扫码登陆
 */

public class ConsturctScanLoginQrCodeInfoActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.home_img)
    ImageView successInfoImg;
    @BindView(R.id.tips_success)
    TextView tipsSuccess;
    @BindView(R.id.tipone_txt)
    TextView tiponeTxt;
    @BindView(R.id.tiptwo_txt)
    TextView tiptwoTxt;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    /**
     * Set only in initReource; it stays null when the intent, its extras or the key are missing.
     */
    private String qrCodeKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_loginscan_qrcode);
        ButterKnife.bind(this);
        // initReource runs before initData and before any click can arrive, so qrCodeKey is
        // already read when toLogin builds the URL.
        initReource();
        initData();
    }

    private void initReource() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                qrCodeKey = bundle.getString("qrCodeKey");
            }
        }
    }

    private void initData() {
        tvTitleCenter.setText("扫码登陆");
        tvTitleCenter.getPaint().setFakeBoldText(true);
        tipsSuccess.getPaint().setFakeBoldText(true);
        tiponeTxt.getPaint().setFakeBoldText(true);
        tiptwoTxt.getPaint().setFakeBoldText(true);
        /*********中心放大**********/
        AnimationUtil.setCenterZoom(successInfoImg);
    }

    @OnClick({R.id.return_layout, R.id.refuse_btn, R.id.agree_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.refuse_btn:
                finish();
                break;
            case R.id.agree_btn:
                toLogin();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void toLogin() {
        // The key is appended as it is to the query string; through string concatenation a null
        // key becomes the text null.
        String url = HttpEnvConfig.getHttpUrl("service-passcard/pass/scanLoginQrCode?qrCodeKey=" + qrCodeKey);
        // The activity passes itself twice; as HttpUtilsInterface it receives the outcome through
        // the callbacks below, each keyed by a URL tag.
        HttpUtils.postRequest(url, null, this, this, true);
    }

    @Override
    public void onStart(String urlTag, Request request) {

    }

    @Override
    public void onSuccess(String urlTag, String response) {
        // The match uses contains on the endpoint URL without its query, so any tag that includes
        // that prefix, such as one carrying the full URL with qrCodeKey, counts as the login
        // reply.
        if (urlTag.contains(HttpEnvConfig.getHttpUrl("service-passcard/pass/scanLoginQrCode"))) {
            AppUtility.showVipInfoToast("操作成功");
            finish();
        }
    }

    /**
     * Errors and failures do nothing here, so the screen stays open and the user can tap agree
     * again or refuse.
     */
    @Override
    public void onError(String urlTag, Response errorResponse) {
    }

    @Override
    public void onFail(String urlTag, SimpleResponse errorResponse) {

    }

    @Override
    public void onAfter(String urlTag) {

    }
}
