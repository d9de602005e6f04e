/*
 * Confirmation screen shown after a request to join a project. initData reads the project name and
 * an ApprovedTag flag from the intent. When the flag is true, the header says the request was
 * already made and the apply button is hidden; otherwise it says the application succeeded and the
 * button stays visible. It then animates the home image and calls CacheActivity.finishActivity,
 * and both the return area and the button simply finish this activity.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.CommonUtils;

public class ConsturctToApplyApproveSuccessfulActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;
    @BindView(R.id.home_img)
    ImageView homeImg;
    @BindView(R.id.tv_companyname)
    TextView projectsuccesstipsTxt;
    @BindView(R.id.tv_companyid)
    TextView projectNameTipsTxt;
    @BindView(R.id.btn_apply_join)
    Button btnApplyJoin;
    private String projectName = "";
    /**
     * Defaults to false, so without the extra the screen treats the request as a fresh, successful
     * application.
     */
    private Boolean ApprovedTag = false;//ApprovedTag是否是已经申请

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_company_application_approved);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("加入项目");
        tvTitleCenter.getPaint().setFakeBoldText(true);
        CommonUtils.setFakeBoldsText(projectsuccesstipsTxt);
        CommonUtils.setFakeBoldsText(projectNameTipsTxt);
        Intent intent = getIntent();
        if (intent != null) {
            projectName = intent.getStringExtra("projectName");
            ApprovedTag = intent.getBooleanExtra("ApprovedTag", false);
        }
        projectsuccesstipsTxt.setText(ApprovedTag ? "已申请!" : "申请成功!");
        projectNameTipsTxt.setText("等待“" + projectName + "”项目审核");
        // GONE rather than INVISIBLE, so a hidden button takes up no space in the layout.
        btnApplyJoin.setVisibility(ApprovedTag ? View.GONE : View.VISIBLE);
        AnimationUtil.setCenterZoom(homeImg);
        // Called at the end of setup, once this screen's content is filled in.
        finishOperation();
    }

    /**
     * 申请成功后，清出申请加入部分的activity在栈中数据
     */
    public void finishOperation() {
        CacheActivity.finishActivity();
    }

    @OnClick({R.id.return_layout, R.id.btn_apply_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            // The button leads nowhere else; it closes the screen exactly as the back area does.
            case R.id.btn_apply_join:
                finish();
                break;
        }
    }
}
