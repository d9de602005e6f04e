/*
 * Shows one project invitation passed in through the intent and lets the user agree to it or
 * refuse it with a typed reason. onCreate binds the views, then initData reads the selected
 * ListBean, sizes the logo area from the screen width and fills in the name, ID and logo. Agree
 * sends status 1 at once; refuse first opens a dialog whose text becomes the refuseReason, then
 * sends status 0. The activity is its own HTTP callback, and a successful operate call posts a
 * CommonEvent and closes the screen.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.QueryUserErpPullInfosBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConsturctProjectInvstersDetailsActivity extends CommonBaseActivity implements HttpUtilsInterface {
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
    RelativeLayout PicLayout;
    /**
     * Static handle to the live screen, set in initData and cleared in onDestroy, so other code
     * can reach it through getInstance.
     */
    private static ConsturctProjectInvstersDetailsActivity instance;
    private QueryUserErpPullInfosBean.ListBean queryUserErpPullInfosBean;//选定的获取需要操作获取项目的字段
    /**
     * Despite the name, this value becomes the logo container's height: half of the screen width
     * less a 30dp margin.
     */
    private int WEIGTH;//logo 加载高

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_project_invatersdetail);
        // Binding must come before initData, which writes to the bound views straight away.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        instance = this;
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Every later step dereferences this bean, so callers must put it in the intent under
            // this key.
            queryUserErpPullInfosBean = (QueryUserErpPullInfosBean.ListBean) getIntent().getSerializableExtra("QueryUserErpPullInfosBean");
        }
        // Must run before loadImg, which applies WEIGTH as the container height.
        initWidth();
        tvTitleCenter.setText("项目详情");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        projectNameTxt.setText(queryUserErpPullInfosBean.getPname());
        projectidTxt.setText("项目ID:" + queryUserErpPullInfosBean.getProjectSn());
        loadImg();
    }

    public void initWidth() {
        int ScreenWeigth = CommonUtils.getScreenWidth(ConsturctProjectInvstersDetailsActivity.this);
        int px30 = AppUtility.dip2px(ConsturctProjectInvstersDetailsActivity.this, 30f);
        String ImgWeigth = String.valueOf(ScreenWeigth - px30);//获取需要显示的项目logo图片的宽度
        // For a 1080 px screen and a 30dp margin of 90 px, 990 is divided by 2 to two decimals and
        // rounded, giving a height of 495.
        WEIGTH = Math.round(Float.valueOf(ArithUtils.div(ImgWeigth, "2", 2)));
    }

    /**
     * 加载项目logo
     */
    public void loadImg() {
        // With no logo ID, the project name is shown as text over the default image instead of
        // loading anything.
        if (AppUtility.isEmpty(queryUserErpPullInfosBean.getLogo())) {
            noimgTxt.setVisibility(View.VISIBLE);
            noimgTxt.setText(queryUserErpPullInfosBean.getPname());
            roundRuleimg.setImageDrawable(CommonUtils.getDrawable(ConsturctProjectInvstersDetailsActivity.this, R.mipmap.icon_cy_defaultimg_nodata));
        } else {
            // The logo ID is appended to a relative download path, and the same default image is
            // passed to the loader.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + queryUserErpPullInfosBean.getLogo(), roundRuleimg, ConsturctProjectInvstersDetailsActivity.this, R.mipmap.icon_cy_defaultimg_nodata);
        }
        // The cast only works while pic_layout sits inside a LinearLayout; any other parent throws
        // a ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) PicLayout.getLayoutParams();
        params.height = WEIGTH;
        PicLayout.setLayoutParams(params);
    }

    public static ConsturctProjectInvstersDetailsActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // Only clear the handle if it still points here, so a newer instance is not nulled when an
        // older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * 关闭当前Activity
     */
    public void onfinish() {
        if (this != null && !this.isFinishing()) {
            this.finish();
        }
    }

    @Override
    public void onStart(String whichApi, Request<String, ? extends Request> request) {

    }

    /**
     * 同意或拒绝 项目邀请，给项目超长接口
     */
    public void operatePullErpUser(int status) {
        // inputString is URL-encoded into refuseReason; it starts empty, so an agree sent before
        // any refusal carries an empty reason.
        String url = HttpEnvConfig.getHttpUrl("/service-project/operatePullProjectUser?id=" + queryUserErpPullInfosBean.getId() + "&status=" + status + "&refuseReason=" + Uri.encode(inputString));
        // The activity is passed as the callback, so the outcome arrives in onSuccess, onError or
        // onFail.
        HttpUtils.postRequest(url, null, this, this, true);
    }

    /**
     * Holds the refusal text typed in the dialog until operatePullErpUser reads it.
     */
    private String inputString = "";

    @OnClick({R.id.return_layout, R.id.agree_btn, R.id.refuse_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.agree_btn://同意
                operatePullErpUser(1);
                break;
            case R.id.refuse_btn://拒绝
                // Refusing sends nothing yet; the request goes out only after the dialog is
                // confirmed.
                loadDialog();
                break;
        }
    }

    /**
     * 加载 操作对话框
     */
    public void loadDialog() {
        new CommonBimDialog(ConsturctProjectInvstersDetailsActivity.this, "提示", 0).setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String datum) {
                CommonBimDialog.setLoadingDialogDismiss();
                // The reason must be stored before the call, because operatePullErpUser reads
                // inputString when it builds the URL.
                inputString = datum;
                operatePullErpUser(0);
            }

            @Override
            public void onCancelClickListener(View view) {
                // Hides the soft keyboard opened for typing the reason before closing the dialog.
                AppUtility.hintKeyBoard(ConsturctProjectInvstersDetailsActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    @Override
    public void onSuccess(String url, String result) {
        // The sent URL carries query parameters, so it is matched by prefix with contains rather
        // than by equality.
        if (url.contains(HttpEnvConfig.getHttpUrl("/service-project/operatePullProjectUser"))) {
            AppUtility.showVipInfoToast("操作成功");
            // The sticky event tagged leeHandleProInviteMeUrl is posted before finishing, so
            // listeners learn the invitation was handled.
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("a", "leeHandleProInviteMeUrl"));
            finish();
        }
    }

    @Override
    public void onError(String url, Response<String> arg1) {

    }

    @Override
    public void onFail(String url, SimpleResponse data) {

    }

    @Override
    public void onAfter(String url) {

    }
}
