/*
 * Shows one pending company-invitation record passed in through the intent and lets the user
 * accept or refuse it. onCreate binds the views and calls initData, which reads the record, fills
 * the name and ID texts and calls loadCompanyLogo. Agree calls operatePullErpUser(1) directly.
 * Refuse opens a text dialog, stores the confirmed text in inputString and then calls
 * operatePullErpUser(0). The POST result comes back through the HttpUtilsInterface callbacks, and
 * only onSuccess acts on it: it shows a toast, posts a sticky CommonEvent and closes the screen.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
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
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ConsturctCompanyInvstersDetailsActivity extends CommonBaseActivity implements HttpUtilsInterface {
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
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.agree_btn)
     Button agreeBtn;
    @BindView(R.id.refuse_btn)
     Button refuseBtn;
    /**
     * Holds the most recently created instance, set in initData, cleared in onDestroy and returned
     * by getInstance.
     */
    private static ConsturctCompanyInvstersDetailsActivity instance;
    /**
     * Record read from the intent extra "QueryUserErpPullInfosBean"; its ErpSn, ErpName and Logo
     * fill the screen, and its Id goes into the request URL.
     */
    private QueryUserErpPullInfosBean.ListBean queryUserErpPullInfosBean;
    /**
     * Refusal text from the dialog. It stays set after a refusal, so any later request from this
     * screen sends the same text.
     */
    private String inputString = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_company_invatersdetail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Assigned first, so a newer screen replaces an older one's reference; onDestroy clears it
        // only while it still points here.
        instance = this;
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            queryUserErpPullInfosBean = (QueryUserErpPullInfosBean.ListBean) getIntent().getSerializableExtra("QueryUserErpPullInfosBean");
        }
        tvTitleCenter.setText("企业信息");
        // From here on the record must be present, because every value shown below is read through
        // it.
        tvCompanyid.setText("ID:" + queryUserErpPullInfosBean.getErpSn());
        tvCompanyname.setText(CommonUtils.getEmptyPersonData(queryUserErpPullInfosBean.getErpName()));
        CommonUtils.setFakeBoldsText(tvCompanyid);
        CommonUtils.setFakeBoldsText(tvCompanyname);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        loadCompanyLogo();
    }
    /**
     * Returns the live instance, or null before any instance exists and after the last one has
     * been destroyed.
     */
    public static ConsturctCompanyInvstersDetailsActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // The reference is compared before clearing so that destroying an older instance does not
        // wipe the reference held by a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.return_layout, R.id.agree_btn, R.id.refuse_btn,})
    public void onClick(View view) {
        // Dispatches on the clicked view's id: return closes the screen, agree posts status 1 at
        // once, and refuse asks for a reason first.
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.agree_btn:
                operatePullErpUser(1);
                break;
            case R.id.refuse_btn:
                loadDialog();
                break;
        }
    }

    // status=0/1,refuseReason
    public void operatePullErpUser(int status) {
        String refuseReason = String.valueOf(inputString);
        try {
            // the reason is free text typed by the user
            refuseReason = URLEncoder.encode(refuseReason, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 were unavailable the text would be sent unencoded, but Java requires every
            // platform to support UTF-8.
            e.printStackTrace();
        }
        // Builds the endpoint with its query parameters inline. For id 42, status 0 and reason
        // "too busy" the path ends in operatePullErpUser?id=42&status=0&refuseReason=too+busy,
        // because URLEncoder turns the space into a plus sign.
        String operatePullErpUserUrl = HttpEnvConfig.getHttpUrl("/service-enterprise/operatePullErpUser?id=" + queryUserErpPullInfosBean.getId() + "&status=" + status + "&refuseReason=" + refuseReason);
        // Sends a POST with no body; this activity is passed both as the context and as the
        // HttpUtilsInterface that receives the result callbacks.
        HttpUtils.postRequest(operatePullErpUserUrl, null, ConsturctCompanyInvstersDetailsActivity.this, ConsturctCompanyInvstersDetailsActivity.this, true);
    }

    public void loadDialog() {
        CommonBimDialog commonBimDialog = new CommonBimDialog(this, "提示", 0);
        commonBimDialog.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onCancelClickListener(View view) {
                // Cancel hides the soft keyboard and closes the dialog without sending a request.
                AppUtility.hintKeyBoard(ConsturctCompanyInvstersDetailsActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String conTentInfo) {
                CommonBimDialog.setLoadingDialogDismiss();
                // inputString must be set before operatePullErpUser runs, because that method
                // reads the field instead of taking the text as an argument.
                inputString = conTentInfo;
                operatePullErpUser(0);
            }
        });
    }

    public void loadCompanyLogo() {
        // The placeholder layout and the logo image are mutually exclusive: an empty logo id shows
        // the placeholder and hides the image, and any other value does the reverse.
        nodataimgLayout.setVisibility(AppUtility.isEmpty(queryUserErpPullInfosBean.getLogo()) ? View.VISIBLE : View.GONE);
        roundImg.setVisibility(AppUtility.isEmpty(queryUserErpPullInfosBean.getLogo()) ? View.GONE : View.VISIBLE);
        // The placeholder text is derived from the company name by
        // CommonUtils.getTwoDigitsTheAfter.
        peosonnameTxt.setText(CommonUtils.getTwoDigitsTheAfter(CommonUtils.getEmptyPersonData(queryUserErpPullInfosBean.getErpName())));
        if (AppUtility.isEmpty(queryUserErpPullInfosBean.getLogo())) {
            roundImg.setImageDrawable(CommonUtils.getDrawable(this, R.mipmap.icon_cy_defaultimg_nodata));
        } else {
            // The logo value is used as a file id, so a logo of 7 gives
            // service-file/downloadFile?fileInfoId=7; the default image resource is passed along
            // with the load.
            String logoUrl = "service-file/downloadFile?fileInfoId=" + queryUserErpPullInfosBean.getLogo();
            DownFileCallloadingUtil.GlideLoadPreView(logoUrl, roundImg, this, R.mipmap.icon_cy_defaultimg_nodata);
        }
    }

    public void onfinish() {
        // Finishes only while the screen is not already finishing, so repeated calls do not call
        // finish twice.
        if (this != null && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void onSuccess(String url, String response) {
        // The request URL carries its query string, so a contains check against the bare endpoint
        // URL matches it whatever the id, status and reason were.
        if (url.contains(HttpEnvConfig.getHttpUrl("/service-enterprise/operatePullErpUser"))) {
            AppUtility.showVipInfoToast("操作成功");
            // Notifies other parts of the app through EventBusUtil with the tag
            // "leeHandleErpInviteMeUrl", posted as a sticky event.
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("a", "leeHandleErpInviteMeUrl"));
            finish();
        }
    }

    /**
     * This screen adds no handling for failed or erroring requests, so it stays open and agree or
     * refuse can be pressed again; the start and after callbacks are likewise empty.
     */
    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    @Override
    public void onError(String url, Response response) {

    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }
}
