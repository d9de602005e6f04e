/*
 * Shows one project invitation fetched by its id and lets the invited user agree to it or refuse
 * it. onCreate binds the views, then initData reads the "InvateId" and "Subject" extras, sizes the
 * picture area and sends the detail GET request. onSuccess routes each response by its URL: the
 * detail response is parsed into PullUserInfoBean and fills the name, id, logo and button state,
 * while the operate response shows a toast and closes the screen. Agree posts status 1 directly;
 * refuse goes through a dialog that stores the typed reason in inputString before posting status
 * 0.
 */
package com.tencent.qcloud.tim.demo.main.inVate.projectOrEnterPriseinVate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.PullUserInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Receives every network callback for its own requests, because it passes itself as the
 * HttpUtilsInterface in each call.
 */
public class ConsturctIMProjectInvstersDetailsActivity extends CommonBaseActivity implements HttpUtilsInterface {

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
    @BindView(R.id.agree_btn)
    Button agreeBtn;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    /**
     * Set in initData to the most recently created screen and cleared in onDestroy.
     */
    private static ConsturctIMProjectInvstersDetailsActivity instance;
    /**
     * Taken from the "InvateId" extra and placed unencoded into both request URLs; it stays null
     * when the intent has no extras.
     */
    private String invateId;
    /**
     * Compared with AppUtility.getBuildLoginUserSig() to decide whether the agree and refuse
     * buttons are shown for a status of -1.
     */
    private String subject;
    /**
     * Null until the detail response has been parsed; loadImg and the agree click both read it.
     */
    private PullUserInfoBean PullUserInfoBean;
    /**
     * Height in pixels for the picture area: half of the screen width minus 30dp, worked out in
     * initWidth.
     */
    private int WEIGTH;
    //拒绝描述
    private String inputString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_project_invatersdetail);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because initData writes to tvTitleCenter straight away.
        initData();
    }

    private void initData() {
        instance = this;
        Intent intent = getIntent();
        // Without extras, both invateId and subject keep their null defaults.
        if ((intent != null) && (getIntent().getExtras() != null)) {
            invateId = getIntent().getStringExtra("InvateId");
            subject = getIntent().getStringExtra("Subject");
        }
        // Computed before the request is sent, so WEIGTH is ready when loadImg runs from
        // onSuccess.
        initWidth();
        tvTitleCenter.setText("项目详情");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        getPullUserInfoBy();
    }


    /**
     * 获取单个邀请详情
     */
    public void getPullUserInfoBy() {
        HashMap<String, Object> hashMap = null;
        // The query string carries the id, so no parameter map is needed; this path must keep
        // matching the contains check in onSuccess.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getProjectPullUserInfoById?id=" + invateId), hashMap, this, this, true);
    }

    public void initWidth() {
        // Example: a 1080px-wide screen at density 3 gives 1080 - 90 = 990, which div turns into
        // "495.00" and Math.round turns into 495.
        Integer itemswidth = CommonUtils.getScreenWidth(this) - AppUtility.dip2px(this, 30.0F);
        String widths = ArithUtils.div(String.valueOf(itemswidth), "2", 2);
        WEIGTH = Math.round(Float.valueOf(widths));
    }

    public void loadImg() {
        // With no logo id, the project name is shown as text over the default image; otherwise the
        // file is loaded by its id, with the same default used as placeholder.
        if (AppUtility.isEmpty(PullUserInfoBean.getLogo())) {
            noimgTxt.setVisibility(View.VISIBLE);
            noimgTxt.setText(PullUserInfoBean.getPname());
            roundRuleimg.setImageDrawable(CommonUtils.getDrawable(this, com.fenveto.common.R.mipmap.icon_cy_defaultimg_nodata));
        } else {
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + PullUserInfoBean.getLogo(), roundRuleimg, this, com.fenveto.common.R.mipmap.icon_cy_defaultimg_nodata);
        }
        // The cast requires PicLayout's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams linearLayoutPrams = (LinearLayout.LayoutParams) PicLayout.getLayoutParams();
        linearLayoutPrams.height = WEIGTH;
        PicLayout.setLayoutParams(linearLayoutPrams);
    }

    /**
     * Returns null before any screen has run initData and after the registered screen is
     * destroyed.
     */
    public static ConsturctIMProjectInvstersDetailsActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only when it still points at this screen, so destroying an older
        // screen does not drop a newer screen's reference.
        if (instance == this) {
            instance = null;
        }
    }

    public void onfinish() {
        // Skips finish when the screen is already finishing.
        if (this == null || this.isFinishing()) {
            return;
        } else {
            finish();
        }
    }


    /**
     * Errors, like failures in onFail, leave the screen as it is, with no message shown.
     */
    @Override
    public void onError(String url, Response response) {

    }

    @Override
    public void onStart(String url, Request request) {

    }

    @OnClick({R.id.return_layout, R.id.agree_btn, R.id.refuse_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.agree_btn:
                // Agree acts only on status -1; for statuses 0 and 1 the button is just a label
                // and a click does nothing.
                switch (PullUserInfoBean.getStatus()) {
                    case -1:
                        operatePullErpUser(1);
                        break;
                }
                break;
            case R.id.refuse_btn:
                loadDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 执行操作请求
     */
    public void operatePullErpUser(int type) {
        HashMap<String, Object> hashMap = null;
        String refuseReason;
        try {
            // The reason is URL-encoded as UTF-8 because it goes into the query string, for
            // example a space becomes "+"; if encoding fails, the raw text is sent.
            refuseReason = URLEncoder.encode(String.valueOf(inputString), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            refuseReason = inputString;
        }
        // Carries the leading slash; onSuccess matches this response with the same slash-prefixed
        // path, so the two must be changed together.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("/service-project/operatePullProjectUser?id=" + invateId + "&status=" + type + "&refuseReason=" + refuseReason), hashMap, this, this, true);
    }

    /**
     * 输入拒绝原因框框
     */
    public void loadDialog() {
        CommonBimDialog CompanyRefuseDialog = new CommonBimDialog(this, "提示", 0);
        CompanyRefuseDialog.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                // inputString is set before operatePullErpUser runs, because that method reads the
                // field to build the refuseReason value.
                CommonBimDialog.setLoadingDialogDismiss();
                inputString = content;
                operatePullErpUser(0);
            }

            @Override
            public void onCancelClickListener(View view) {
                // Cancel only hides the keyboard and the dialog; no request is sent and
                // inputString is unchanged.
                AppUtility.hintKeyBoard(ConsturctIMProjectInvstersDetailsActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }


    @Override
    public void onSuccess(String url, String info) {
        // Responses are told apart by the base URL plus path being contained in the request URL,
        // which includes the query string.
        if (url.contains(HttpEnvConfig.getHttpUrl("/service-project/operatePullProjectUser"))) {
            AppUtility.showVipInfoToast("操作成功");
            finish();
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getProjectPullUserInfoById"))) {
            // Replaces any earlier bean, so later agree clicks use this latest status.
            PullUserInfoBean = JSON.parseObject(info, PullUserInfoBean.class);
            projectNameTxt.setText(PullUserInfoBean.getPname());
            projectidTxt.setText("项目ID:" + PullUserInfoBean.getProjectSn());
            loadImg();
            switch (PullUserInfoBean.getStatus()) {
                case -1:
                    // Both buttons appear only when the Subject extra equals the login signature
                    // value; a null subject matches only a null signature.
                    if (TextUtils.equals(subject, AppUtility.getBuildLoginUserSig())) {
                        agreeBtn.setVisibility(View.VISIBLE);
                        refuseBtn.setVisibility(View.VISIBLE);
                    } else {
                        agreeBtn.setVisibility(View.GONE);
                        refuseBtn.setVisibility(View.GONE);
                    }
                    break;
                // Status 0 and status 1 both hide refuse and turn agree into a grey label with
                // fixed text.
                case 0:
                    refuseBtn.setVisibility(View.GONE);
                    agreeBtn.setText("已拒绝");
                    agreeBtn.setBackground(CommonUtils.getDrawable(this, R.drawable.shape_rect_r4_d3d3d3));
                    break;
                case 1:
                    refuseBtn.setVisibility(View.GONE);
                    agreeBtn.setText("已同意");
                    agreeBtn.setBackground(CommonUtils.getDrawable(this, R.drawable.shape_rect_r4_d3d3d3));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    @Override
    public void onAfter(String url) {

    }
}
