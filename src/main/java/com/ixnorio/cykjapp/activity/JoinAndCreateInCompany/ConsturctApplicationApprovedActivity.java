package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.CommonUtils;

/**
 * 申请加入企业的结果页: 刚申请成功 (ApprovedTag false), 或已申请过、等待审核 (ApprovedTag true)。
 * 项目的同类页面是 InProjectAbout/ConsturctToApplyApproveSuccessfulActivity。
 * Extras: companyName, companyId, companyLogo (扫码进入时), ApprovedTag.
 */
public class ConsturctApplicationApprovedActivity extends CommonBaseActivity implements View.OnClickListener {
    TextView tvTitleCenter;
    TextView tvTimechooce;
    ImageView homeImg;
    TextView companysuccesstipsTxt;
    TextView companyNameTipsTxt;
    Button btnApplyJoin;

    private String companyName = "";
    private String companyId = "";
    private Boolean ApprovedTag = false;//ApprovedTag是否是已经申请

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_company_application_approved);
        tvTitleCenter = (TextView) findViewById(R.id.tv_title_center);
        tvTimechooce = (TextView) findViewById(R.id.tv_timechooce);
        homeImg = (ImageView) findViewById(R.id.home_img);
        companysuccesstipsTxt = (TextView) findViewById(R.id.tv_companyname);
        companyNameTipsTxt = (TextView) findViewById(R.id.tv_companyid);
        btnApplyJoin = (Button) findViewById(R.id.btn_apply_join);
        btnApplyJoin.setOnClickListener(this);
        findViewById(R.id.return_layout).setOnClickListener(this);
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("加入企业");
        tvTitleCenter.getPaint().setFakeBoldText(true);
        CommonUtils.setFakeBoldsText(companysuccesstipsTxt);
        CommonUtils.setFakeBoldsText(companyNameTipsTxt);
        Intent intent = getIntent();
        if (intent != null) {
            companyName = intent.getStringExtra("companyName");
            companyId = intent.getStringExtra("companyId");
            ApprovedTag = intent.getBooleanExtra("ApprovedTag", false);
        }
        if (companyName == null) companyName = "";
        companysuccesstipsTxt.setText(ApprovedTag ? "已申请!" : "申请成功!");
        companyNameTipsTxt.setText("等待“" + companyName + "”企业审核");
        // 企业ID 写在时间行上, 没有ID时不显示
        if (companyId == null || companyId.isEmpty()) {
            tvTimechooce.setVisibility(View.GONE);
        } else {
            tvTimechooce.setText("企业ID: " + companyId);
        }
        // 已申请过时不再显示按钮
        btnApplyJoin.setVisibility(ApprovedTag ? View.GONE : View.VISIBLE);
        AnimationUtil.setCenterZoom(homeImg);
        finishOperation();
    }

    /**
     * 申请成功后，清出申请加入部分的activity在栈中数据
     */
    public void finishOperation() {
        CacheActivity.finishActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
            case R.id.btn_apply_join:
                finish();
                break;
            default:
                break;
        }
    }
}
