/*
 * Fetches a worker's identity card record by worker id and shows its two side images, falling back
 * to a no-data view. onCreate binds the views, routes the three tappable areas to onClick and
 * calls initData, which sets the fixed texts, reads the id extra and sends the request. The
 * activity is its own HttpUtilsInterface receiver, so the reply arrives in onSuccess, onFail or
 * onError. Only onSuccess sets faceId and backId, which both the image loading and the tap
 * handlers read afterwards. Until a successful reply those ids are null, so taps show the no-photo
 * toasts.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.zentarix.common.config.Service;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.CardInfoBean;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.StretchScrollView;

/**
 * 劳务人员身份证信息：人像面和国徽面。
 * The worker id comes in the "LabourId" extra; the card is loaded from
 * service-project/worker/findWorkerIdCardBy. Tapping a side opens the full image viewer.
 * Same layout and behaviour as the certificate detail (ConsturctWorksDetailInfoActivity).
 */
public class ConsturctlabourCardInfoActivity extends CommonBaseActivity implements HttpUtilsInterface {

    TextView tvTitleCenter;
    TextView tvFaceCard;
    TextView tvNoDate;
    ImageView faceImg;
    TextView tvBackCard;
    ImageView backImg;
    RelativeLayout backInnerlayout;
    LinearLayout contentLayout;
    StretchScrollView stretchScrollView;
    RelativeLayout nodataLayout;

    /**
     * Worker id from the LabourId extra, appended to the request query as it is.
     */
    private String id;
    private CardInfoBean cardInfoBean;
    /**
     * File info ids for the two sides, set only from a successful card reply; each becomes the
     * fileInfoId of a download path.
     */
    private String faceId, backId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_card_detail);
        tvTitleCenter = (TextView) findViewById(R.id.tv_title_center);
        tvFaceCard = (TextView) findViewById(R.id.tv_face_card);
        tvNoDate = (TextView) findViewById(R.id.nodata_txt);
        faceImg = (ImageView) findViewById(R.id.face_img);
        tvBackCard = (TextView) findViewById(R.id.tv_back_card);
        backImg = (ImageView) findViewById(R.id.back_img);
        backInnerlayout = (RelativeLayout) findViewById(R.id.back_innerlayout);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        stretchScrollView = (StretchScrollView) findViewById(R.id.stretchScrollView);
        nodataLayout = (RelativeLayout) findViewById(R.id.nodataLayout);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsturctlabourCardInfoActivity.this.onClick(v);
            }
        };
        findViewById(R.id.return_layout).setOnClickListener(clickListener);
        findViewById(R.id.face_innerlayout).setOnClickListener(clickListener);
        backInnerlayout.setOnClickListener(clickListener);
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("身份证");
        tvNoDate.setText("暂无数据");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        tvFaceCard.setText("人像面");
        tvBackCard.setText("国徽面");
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            id = intent.getStringExtra("LabourId");
        }
        // Sent on every creation; no earlier result is reused.
        getCardInfos();
    }

    public void getCardInfos() {
        // POST with a null body; the worker id travels in the query string. The activity is passed
        // twice, and since it implements HttpUtilsInterface it receives the callbacks.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(Service.GET_findWorkerIdCardBy + "?workerId=" + id), null, this, this);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String s) {
        // contains is used because the received URL carries the workerId query after the base
        // address that is built here.
        if (url.contains(HttpEnvConfig.getHttpUrl(Service.GET_findWorkerIdCardBy))) {
            if (s != null) {
                // A null body skips parsing and leaves cardInfoBean as it was, which is null on
                // the first reply.
                cardInfoBean = JSON.parseObject(s, CardInfoBean.class);
            }
            if (cardInfoBean != null) {
                faceId = cardInfoBean.getCardFaceId();
                backId = cardInfoBean.getCardBackId();
            }
            // One side is enough to show both slots; a missing side gets the no-image icon.
            if (AppUtility.isNotEmpty(faceId) || AppUtility.isNotEmpty(backId)) {
                // Example: faceId "a1" with backId null shows the scroll view, loads the face from
                // service-file/downloadFile?fileInfoId=a1 and puts the no-image icon in the back
                // slot.
                stretchScrollView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
                loadFaceLogo(faceId);
                loadBackLogo(backId);
            } else {
                showNoData();
            }
        }
    }

    /**
     * Shared by the empty reply, onFail and onError; it hides the scroll view that holds both
     * sides.
     */
    private void showNoData() {
        stretchScrollView.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failure leaves faceId and backId as they were, so after a failed first request the
        // taps still show the no-photo toasts.
        showNoData();
    }

    @Override
    public void onError(String url, Response response) {
        showNoData();
    }

    @Override
    public void onAfter(String url) {

    }

    /**
     * An empty id shows the no-image icon at once; otherwise the relative download path goes to
     * GlideLoadPreView with icon_cy_defaultimg_nodata as the fallback resource.
     */
    public void loadFaceLogo(String url) {
        if (AppUtility.isEmpty(url)) {
            faceImg.setImageDrawable(CommonUtils.getDrawable(this, R.mipmap.icon_construct_information_noimg));
        } else {
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + url, faceImg, this, R.mipmap.icon_cy_defaultimg_nodata);
        }
    }

    /**
     * Makes the same two-way choice as loadFaceLogo, for the back image view.
     */
    public void loadBackLogo(String url) {
        if (AppUtility.isEmpty(url)) {
            backImg.setImageDrawable(CommonUtils.getDrawable(this, R.mipmap.icon_construct_information_noimg));
        } else {
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + url, backImg, this, R.mipmap.icon_cy_defaultimg_nodata);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.face_innerlayout:
                if (AppUtility.isEmpty(faceId)) {
                    AppUtility.showVipInfoToast("暂无人像面照片");
                } else {
                    // No extras go on the intent; the path reaches the viewer only through the
                    // static serviceContent field, so it is set before startActivity.
                    BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId=" + faceId;
                    startActivity(new Intent(this, BuildShowImageActivity.class));
                }
                break;
            case R.id.back_innerlayout:
                if (AppUtility.isEmpty(backId)) {
                    AppUtility.showVipInfoToast("暂无国徽面照片");
                } else {
                    // Overwrites the same static field the face branch uses, so the viewer gets
                    // whichever side was tapped last.
                    BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId=" + backId;
                    startActivity(new Intent(this, BuildShowImageActivity.class));
                }
                break;
            default:
                break;
        }
    }
}
