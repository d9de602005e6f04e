/*
 * Shows a looked-up project's logo, name and ID, and sends the user either to the apply page or
 * straight into the project, depending on projectType. All data comes from the launching intent: a
 * "projectType" string extra and a Serializable MyProjectInfoBean under "MyProjectInfoBean".
 * initData computes the picture height before loadImg uses it. onClick chooses the next activity
 * from the same projectType that set the button text, and a static instance lets other screens
 * finish it through getInstance and onfinish.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.MyProjectInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

/**
 * 加入项目(项目信息）
 */

public class ConsturctToApplyInProjectInfoActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.round_ruleimg)
    RoundImageView roundRuleimg;
    @BindView(R.id.tv_projectname)
    TextView projectNameTxt;
    @BindView(R.id.tv_projectid)
    TextView projectidTxt;
    @BindView(R.id.tv_nodata)
    TextView noimgTxt;
    @BindView(R.id.pic_layout)
    RelativeLayout PicLayout;//图片的插入layout
    @BindView(R.id.btn_apply_join)
    Button btnApplyJoin;//申请加入按钮


    /**
     * Holds the bean's project serial, not a separate extra.
     */
    private String projectId;
    private String projectName;
    /**
     * Compared against "0", "1", "2" and "3", and it picks both the button text and the click
     * target.
     */
    private String projectType;


    private MyProjectInfoBean myProjectInfoBean;
    /**
     * Holds the last instance that ran initData, and getInstance returns it.
     */
    private static ConsturctToApplyInProjectInfoActivity instance = null;

    //图片的宽度高度
    private int WEIGTH;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_inproject_toapply);
        ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        // Must run before loadImg, which sets the picture layout height from WEIGTH.
        initWidth();
        CacheActivity.addActivity(ConsturctToApplyInProjectInfoActivity.this);
        tvTitleCenter.setText("加入项目");
        tvTitleCenter.getPaint().setFakeBoldText(true);
        instance = this;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                projectType = intent.getStringExtra("projectType");
                // The bean must be present whenever extras exist, since its name and serial are
                // read straight away.
                myProjectInfoBean = (MyProjectInfoBean) bundle.getSerializable("MyProjectInfoBean");
                projectName = myProjectInfoBean.getProjectName();
                projectId = myProjectInfoBean.getProjectSn();
            }
        }
        projectNameTxt.setText(projectName);
        projectidTxt.setText("项目ID:" + projectId);
        // "0" and "2" show the apply label; any other value, including null, shows the enter
        // label.
        btnApplyJoin.setText(TextUtils.equals("0", projectType) || TextUtils.equals("2", projectType) ? "申请加入" : "立即进入");
        loadImg();
    }

    public void initWidth() {
        // Screen width less 30dp. WEIGTH comes from passing this value and "2" to ArithUtils.div
        // with scale 2, then parsing the returned string as a float and rounding it.
        int semiscreen = CommonUtils.getScreenWidth(this) - AppUtility.dip2px(this, 30f);
        WEIGTH = Math.round(Float.valueOf(ArithUtils.div(String.valueOf(semiscreen), "2", 2)));
    }

    public void loadImg() {
        //加载图片
        if (AppUtility.isEmpty(myProjectInfoBean.getLogo())) {
            noimgTxt.setVisibility(View.VISIBLE);
            noimgTxt.setText(projectName);
            roundRuleimg.setImageDrawable(CommonUtils.getDrawable(this, R.mipmap.icon_cy_defaultimg_nodata));
        } else {
            // The logo field is a file-info ID, used as a query value in a download path, and the
            // same default image is given to GlideLoadPreView.
            String url = "service-file/downloadFile?fileInfoId=" + myProjectInfoBean.getLogo();
            DownFileCallloadingUtil.GlideLoadPreView(url, roundRuleimg, ConsturctToApplyInProjectInfoActivity.this, R.mipmap.icon_cy_defaultimg_nodata);
        }
        //重新设置高度
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) PicLayout.getLayoutParams();
        // Runs whether or not a logo exists, so the picture area always takes the computed height.
        // The cast needs PicLayout's parent in the layout to be a RelativeLayout.
        layout.height = WEIGTH;
        PicLayout.setLayoutParams(layout);

    }


    public static ConsturctToApplyInProjectInfoActivity getInstance() {
        return instance;
    }

    /**
     * Finishes only if the activity is not already finishing.
     */
    public void onfinish() {
        if (this != null && (!isFinishing()))
            finish();
    }

    //点击事件
    @OnClick({R.id.return_layout, R.id.btn_apply_join})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.return_layout://返回键
                finish();
                break;

            case R.id.btn_apply_join:
                // projectType must be non-null here, because a switch on a null String throws
                // NullPointerException. Values other than the four listed do nothing.
                switch (projectType) {
                    case "0"://申请加入
                    case "2":
                        Bundle bundle = new Bundle();
                        // The apply page receives the serial and name under "projectId" and
                        // "projectName".
                        bundle.putString("projectId", projectId);
                        bundle.putString("projectName", projectName);
                        IntentUtil.get().goActivity(ConsturctToApplyInProjectInfoActivity.this, ConsturctToApplyProjectTheShowActivity.class, bundle);
                        break;
                    case "1"://立即进入：
                    case "3":
                        Bundle bundle1 = new Bundle();
                        // The project page receives the serial, the name and the bean's getErpSn
                        // value under the Inner* keys, with isIndex set true.
                        bundle1.putString("InnerProjectId", projectId);
                        bundle1.putString("InnerProjectName", projectName);
                        bundle1.putString("InnerCompanyId", myProjectInfoBean.getErpSn());
                        bundle1.putBoolean("isIndex", true);
                        IntentUtil.get().goActivity(ConsturctToApplyInProjectInfoActivity.this, ConstructProjectCommonModulesActivity.class, bundle1);
                        break;
                }
                break;

            default:
                break;

        }

    }


}
