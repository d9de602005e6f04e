/*
 * Shows a detail screen for one enterprise. onCreate inflates the layout, binds the views through
 * ButterKnife and fades the window in, then initView fills the views. It uses the company name
 * from AppUtility and three string extras from the launching Intent. The "ErpLog" extra feeds the
 * round introduction image and the "ErpImg" extra feeds the small photo; each id is appended to
 * "service-file/downloadFile?fileInfoId=" and handed to DownFileCallloadingUtil. The fields
 * description, erpLog and erpImg are shared between initView and onClick, so a tap on the photo
 * depends on initView having stored erpImg first.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.EnterpriseKanban;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructEnterPriseKanbanEnterpriseDeatilActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.introduce_img)
    RoundImageView introduceImg;
    @BindView(R.id.tv_noimg)
    TextView noimgTxt;
    @BindView(R.id.introduce_txt)
    TextView introduceTxt;
    @BindView(R.id.tv_comprehensive_thelog)
    TextView tvComprehensiveThelog;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    /**
     * Copied from the launching Intent in initView; all three stay null when the Intent carries no
     * extras bundle.
     */
    private String description;
    private String erpLog;
    private String erpImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityanalysis_enterprisekanban_enterprisedetail);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout, and initView reads them right after.
        ButterKnife.bind(this);
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());
        initView();
    }

    public void initView() {
        tvTitleCenter.setText("企业详情");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        Intent intent = getIntent();
        // If there is no extras bundle, the three strings keep their null value, and the later
        // empty checks treat that as no data.
        if (intent != null && intent.getExtras() != null) {
            erpImg = intent.getStringExtra("ErpImg");
            erpLog = intent.getStringExtra("ErpLog");
            description = intent.getStringExtra("Description");
        }
        // The company name comes from AppUtility rather than from the Intent, so it does not
        // depend on the extras.
        introduceTxt.setText(AppUtility.getInnerCompanyName());
        tvComprehensiveThelog.setText(CommonUtils.getEmptyData(description));

        // With no log file id, the text label built from the company name is made visible and the
        // default no-data image is set.
        if (AppUtility.isEmpty(erpLog)){
            noimgTxt.setVisibility(View.VISIBLE);
            noimgTxt.setText(CommonUtils.getTwoDigitsTheAfter(AppUtility.getInnerCompanyName()));
            introduceImg.setImageDrawable(CommonUtils.getDrawable(ConstructEnterPriseKanbanEnterpriseDeatilActivity.this,R.mipmap.icon_cy_defaultimg_nodata));
        }

        // This runs in both branches, with the same default mipmap passed as the fallback image.
        DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + erpLog,introduceImg,this, R.mipmap.icon_cy_defaultimg_nodata);
        loadCompanyLogo(erpImg);

    }
    /**
     * For a non-empty id, shows the photo view and loads that file into it; otherwise sets it to
     * GONE, which removes it from the layout.
     */
    public void loadCompanyLogo(String icon) {
        if (!AppUtility.isEmpty(icon)) {
            imgPhoto.setVisibility(View.VISIBLE);
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + icon,imgPhoto,this, R.mipmap.icon_cy_defaultimg_nodata);
        } else {
            imgPhoto.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.return_layout,R.id.img_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.img_photo: //跳转大图
                // A tap with no image id does nothing. The viewer receives its path through the
                // static field BuildShowImageActivity.serviceContent, so that field must be set
                // before startActivity.
                if (AppUtility.isEmpty(erpImg)) return;
                Intent BuildShowImageIntent = new Intent(ConstructEnterPriseKanbanEnterpriseDeatilActivity.this, BuildShowImageActivity.class);
                BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId=" + erpImg;
                startActivity(BuildShowImageIntent);
                break;
            default:
                break;
        }
    }
}
