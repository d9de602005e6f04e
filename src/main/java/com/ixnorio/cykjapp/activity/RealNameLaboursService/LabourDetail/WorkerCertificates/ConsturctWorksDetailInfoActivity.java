/*
 * Shows the front and back images of one certificate passed in by the list screen, and opens a
 * full-screen viewer on tap. initData sets the fixed texts and reads the WorkerCertificatesBean
 * from the "WorkerCertificatesInfoBean" extra. It keeps the bean's face and back file ids, which
 * onClick uses later. If either id is non-empty, both images load, and each falls back to a local
 * placeholder when its own id is empty. If both are empty, the scroll view is hidden and the
 * no-data layout is shown. Taps pass a download path to BuildShowImageActivity through a static
 * field and then start it.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.WorkerCertificates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.CardInfoBean;
import com.ixnorio.cykjapp.model.bean.WorkerCertificatesBean;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.StretchScrollView;

public class ConsturctWorksDetailInfoActivity extends CommonBaseActivity {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.tv_face_card)
    TextView tvFaceCard;

    @BindView(R.id.nodata_txt)
    TextView tvNoDate;
    @BindView(R.id.face_img)
    ImageView faceImg;
    @BindView(R.id.tv_back_card)
    TextView tvBackCard;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_innerlayout)
    RelativeLayout backInnerlayout;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.stretchScrollView)
    StretchScrollView stretchScrollView;

    @BindView(R.id.nodataLayout)
    RelativeLayout nodataLayout;
    private WorkerCertificatesBean workerCertificatesBean;
    private CardInfoBean cardInfoBean;
    /**
     * File ids, not URLs. Each is turned into the path service-file/downloadFile?fileInfoId=<id>
     * for both the thumbnail and the full-screen viewer.
     */
    private String faceId, backId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_card_detail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("资格证书详情");
        tvNoDate.setText("暂无数据");
        // The title text is set before CommonUtils.setFakeBoldsText is applied to the view.
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        tvFaceCard.setText("正面");
        tvBackCard.setText("反面");
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());

        Intent intent = getIntent();
        if (null != intent && null != intent.getExtras()) {
            workerCertificatesBean = (WorkerCertificatesBean) getIntent().getSerializableExtra("WorkerCertificatesInfoBean");
        }
        // The bean is read without a null check, so this screen must be started with the extra
        // present.
        faceId = workerCertificatesBean.getFaceId();
        backId = workerCertificatesBean.getBackId();

        // Example: faceId "7" and backId "" enter this branch. The front downloads file 7 and the
        // back shows icon_construct_information_noimg.
        if (AppUtility.isNotEmpty(faceId) || AppUtility.isNotEmpty(backId)) {
            loadFaceLogo(faceId);
            loadBackLogo(backId);
        } else {
            stretchScrollView.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * An empty id shows the local noimg drawable. Otherwise the relative download path goes to
     * GlideLoadPreView together with the icon_cy_defaultimg_nodata resource.
     */
    public void loadFaceLogo(String url) {

        if (AppUtility.isEmpty(url)) {
            faceImg.setImageDrawable(CommonUtils.getDrawable(this, R.mipmap.icon_construct_information_noimg));
        } else {
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + url, faceImg, this, R.mipmap.icon_cy_defaultimg_nodata);
        }
    }

    /**
     * Same rule as loadFaceLogo, applied to the back image view.
     */
    public void loadBackLogo(String url) {

        if (AppUtility.isEmpty(url)) {
            backImg.setImageDrawable(CommonUtils.getDrawable(this, R.mipmap.icon_construct_information_noimg));
        } else {
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + url, backImg, this, R.mipmap.icon_cy_defaultimg_nodata);
        }

    }

    @OnClick({R.id.return_layout, R.id.face_innerlayout, R.id.back_innerlayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.face_innerlayout:
                // An empty id shows a toast and opens nothing.
                if (AppUtility.isEmpty(faceId)) {
                    AppUtility.showVipInfoToast("暂无正面照");
                } else {
                    Intent intent = new Intent(this, BuildShowImageActivity.class);
                    // The path reaches the viewer through a static field, not the intent. It must
                    // be set before startActivity, and the next tap overwrites it.
                    BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId=" + faceId;
                    startActivity(intent);
                }
                break;
            case R.id.back_innerlayout:
                if (AppUtility.isEmpty(backId)) {
                    AppUtility.showVipInfoToast("暂无反面照");
                } else {
                    Intent intent = new Intent(this, BuildShowImageActivity.class);

                    BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId=" + backId;
                    startActivity(intent);
                }
                break;

        }
    }

}
