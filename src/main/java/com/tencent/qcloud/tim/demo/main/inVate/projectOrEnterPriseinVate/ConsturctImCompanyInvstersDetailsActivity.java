package com.tencent.qcloud.tim.demo.main.inVate.projectOrEnterPriseinVate;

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
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Detail screen for one company invitation, loaded by id and answered by agree or refuse. Status
 * -1 is open, 0 is refused and 1 is agreed, going by the labels set for each.
 */
public class ConsturctImCompanyInvstersDetailsActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;
    @BindView(R.id.round_img)
    RoundImageView roundImg;
    @BindView(R.id.peosonname_txt)
    TextView peosonnameTxt;
    @BindView(R.id.nodataimg_layout)
    RelativeLayout nodataimgLayout;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.tv_companyid)
    TextView tvCompanyid;
    @BindView(R.id.agree_btn)
    Button agreeBtn;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    /**
     * Set in initData to the most recently created screen and cleared in onDestroy.
     */
    private static ConsturctImCompanyInvstersDetailsActivity instance;
    private String invateId;
    private String subject;
    private PullUserInfoBean PullUserInfoBean;
    //拒绝描述
    private String inputString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_company_invatersdetail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        instance = this;
        Intent intent = getIntent();
        // The keys "InvateId" and "Subject" must match what the launching code puts in the intent.
        if ((intent != null) && (getIntent().getExtras() != null)) {
            invateId = getIntent().getStringExtra("InvateId");
            subject = getIntent().getStringExtra("Subject");
        }
        tvTitleCenter.setText("企业信息");
        getPullUserInfoBy();
    }


    /**
     * 获取单个邀请详情
     */
    public void getPullUserInfoBy() {
        HashMap<String, Object> hashMap = null;
        // A null map sends no extra parameters, so the id travels only in the query string.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-enterprise/getErpPullUserInfoById?id=" + invateId), hashMap, this, this, true);
    }

    /**
     * Reads PullUserInfoBean, so it is only called after onSuccess has parsed the detail response.
     */
    public void loadCompanyLogo() {
        // The placeholder layout and the image are mutually exclusive: an empty logo shows the
        // placeholder, and any other value shows the image.
        nodataimgLayout.setVisibility(AppUtility.isEmpty(PullUserInfoBean.getLogo()) ? View.VISIBLE : View.GONE);
        roundImg.setVisibility(AppUtility.isEmpty(PullUserInfoBean.getLogo()) ? View.GONE : View.VISIBLE);
        peosonnameTxt.setText(CommonUtils.getTwoDigitsTheAfter(CommonUtils.getEmptyPersonData(PullUserInfoBean.getErpName())));
        if (AppUtility.isEmpty(PullUserInfoBean.getLogo())) {
            roundImg.setImageDrawable(CommonUtils.getDrawable(this, com.fenveto.common.R.mipmap.icon_cy_defaultimg_nodata));
        } else {
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + PullUserInfoBean.getLogo(), roundImg, this, com.fenveto.common.R.mipmap.icon_cy_defaultimg_nodata);
        }
        // Only when the Subject extra equals the logged-in user's sig does an open invitation show
        // the buttons. Refused or agreed invitations turn the agree button into a grey label.
        switch (PullUserInfoBean.getStatus()) {
            case -1:
                if (TextUtils.equals(subject, AppUtility.getBuildLoginUserSig())) {
                    agreeBtn.setVisibility(View.VISIBLE);
                    refuseBtn.setVisibility(View.VISIBLE);
                } else {
                    agreeBtn.setVisibility(View.GONE);
                    refuseBtn.setVisibility(View.GONE);
                }
                break;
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

    public static ConsturctImCompanyInvstersDetailsActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    public void onfinish() {
        // Returns early when the screen is already closing, so it can be called more than once
        // through getInstance.
        if (this == null || this.isFinishing()) {
            return;
        } else {
            finish();
        }
    }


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
                // Only an open invitation (-1) sends agree. For 0 or 1 the click does nothing.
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
            // UTF-8 percent-encoding keeps spaces, "&" and Chinese text from breaking the query;
            // for example, "a b&c" becomes "a+b%26c". Agree also sends this field, which is empty
            // unless a refusal was typed earlier.
            refuseReason = URLEncoder.encode(String.valueOf(inputString), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            refuseReason = inputString;
        }
        // The status is 1 for agree (from onClick) and 0 for refuse (from the dialog).
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("/service-enterprise/operatePullErpUser?id=" + invateId + "&status=" + type + "&refuseReason=" + refuseReason), hashMap, this, this, true);
    }

    /**
     * 输入拒绝原因框框
     */
    public void loadDialog() {
        CommonBimDialog CompanyRefuseDialog = new CommonBimDialog(this, "提示", 0);
        CompanyRefuseDialog.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
                inputString = content;
                operatePullErpUser(0);
            }

            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(ConsturctImCompanyInvstersDetailsActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }


    @Override
    public void onSuccess(String url, String info) {
        // The branch depends on this path matching the one used to build the request, leading
        // slash included; if they differ, no branch runs.
        if (url.contains(HttpEnvConfig.getHttpUrl("/service-enterprise/operatePullErpUser"))) {
            AppUtility.showVipInfoToast("操作成功");
            finish();
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getErpPullUserInfoById"))) {
            // The bean must be assigned before loadCompanyLogo, which reads it.
            PullUserInfoBean = JSON.parseObject(info, PullUserInfoBean.class);
            tvCompanyid.setText("ID:" + PullUserInfoBean.getErpSn());
            tvCompanyname.setText(CommonUtils.getEmptyPersonData(PullUserInfoBean.getErpName()));
            CommonUtils.setFakeBoldsText(tvCompanyid);
            CommonUtils.setFakeBoldsText(tvCompanyname);
            CommonUtils.setFakeBoldsText(tvTitleCenter);
            loadCompanyLogo();
        }
    }

    /**
     * Failures leave the screen unchanged and show no message.
     */
    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    @Override
    public void onAfter(String url) {

    }
}
