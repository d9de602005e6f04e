/*
 * Lets a user join an enterprise by typing or scanning its ID, then routes on to the page the
 * server's apply status calls for. Pressing find runs toFindCompany, which sends a GET for the
 * enterprise. onSuccess parses that reply, stores its name, serial and logo in fields, and then
 * posts the apply-status query. When that second reply arrives, the stored values are handed to
 * ThreadLocalUtils.jugeCompanyPages. Scanning starts CaptureActivity, and any successful result
 * goes to ThreadLocalUtils.AcceptTheBarcode. A static instance field lets other code reach the
 * live screen, and onfinish lets it close the screen.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.capture.CaptureActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.MyEnterPriseInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.ThreadLocalUtils;

public class ConsturctToJoinCompanyActivity extends CommonBaseActivity implements HttpUtilsInterface {

    /**
     * Logo from the latest enterprise lookup. It is passed on, along with the name and ID, once
     * the apply-status reply arrives.
     */
    private String  logo;
    /**
     * Set in initData and cleared in onDestroy while it still refers to that screen. getInstance
     * returns the most recently created screen, which may already be finishing.
     */
    private static ConsturctToJoinCompanyActivity instance;
    /**
     * Parsed body of the latest enterprise lookup. It is replaced on each successful lookup.
     */
    private MyEnterPriseInfoBean myEnterPriseInfoBean;

    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.img_mybuy_search)
    ImageButton scanCodeImg;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;
    @BindView(R.id.img_common_delete)
    ImageButton imgCommonDelete;
    @BindView(R.id.company_view)
    View companyLineView;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.find_btn)
    Button findBtn;

    private int index = 0;
    /**
     * Written three times along the flow: from the intent extra, then from the trimmed field text
     * on find, then from the server's erpSn after lookup.
     */
    private String companyId = ""; // 要加入的企业id
    private String companyName = ""; // 要加入的企业名称


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_comapny_join);
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    /**
     * Registers the screen with CacheActivity and pre-fills the ID field from the "companyId"
     * extra. If that extra is absent, companyId becomes null here, but toFindCompany reads the
     * field text again before any request goes out.
     */
    private void initData() {

        CacheActivity.addActivity(this);

        Intent intent = getIntent();
        if (intent != null) {
            companyId = intent.getStringExtra("companyId");
        }

        etCompany.setText(companyId);
        tvTitleCenter.setText("加入企业");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        scanCodeImg.setVisibility(View.VISIBLE);
        scanCodeImg.setImageDrawable(CommonUtils.getDrawable(ConsturctToJoinCompanyActivity.this, R.drawable.icon_cy_richscan));
        // Published last, once the views are set up, so getInstance never returns a screen whose
        // initData is still running.
        instance = this;
    }

    public static ConsturctToJoinCompanyActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older screen's late onDestroy from clearing the reference to
        // a newer screen.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Guards against calling finish on a screen that is already finishing.
     */
    public void onfinish(){
        if (!isFinishing())
            finish();
    }

    /**
     * Two listeners keep the delete button and the underline colour in step with the field. The
     * focus listener reacts to focus changes, and the text watcher reacts to every edit.
     */
    public void setListener() {
        etCompany.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the delete button only when the trimmed text is non-empty.
                // Losing focus always hides it and restores the plain underline, even if text
                // remains.
                if (hasFocus) {
                    if (!AppUtility.isEmpty(etCompany.getText().toString().trim())) {
                        imgCommonDelete.setVisibility(View.VISIBLE);
                        companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToJoinCompanyActivity.this, R.color.task_blackcolor));
                    }
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToJoinCompanyActivity.this, R.color.underline));
                }
            }
        });
        etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means whitespace-only input, such as "  ", counts as empty and hides
                // the delete button. This runs whether or not the field has focus.
                if (s.toString().trim().length() > 0) {
                    imgCommonDelete.setVisibility(View.VISIBLE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToJoinCompanyActivity.this, R.color.task_blackcolor));
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToJoinCompanyActivity.this, R.color.underline));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.return_layout, R.id.img_mybuy_search, R.id.find_btn, R.id.img_common_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout: // 返回
                finish();

                break;
            case R.id.img_mybuy_search: // 扫码
                toCapture();

                break;
            case R.id.img_common_delete: // 删除
                // Setting the text to empty fires onTextChanged, which hides the delete button.
                // requestFocus then keeps the cursor in the field.
                etCompany.setText("");
                etCompany.requestFocus();

                break;
            case R.id.find_btn: // 查找企业
                toFindCompany();

                break;

        }

    }

    /*****
     * 查询企业
     */
    public void toFindCompany() {
        companyId = etCompany.getText().toString().trim();

        // For input of "   ", the trimmed ID is empty, so only a toast appears and no request is
        // sent.
        if (AppUtility.isEmpty(companyId)) {
            AppUtility.showVipInfoToast("请输入企业ID");
        } else {

            // The ID is appended as a path segment; for ID 123 the path ends in
            // getEnterpriseInfoBy/123. onSuccess recognises the reply by the tag containing this
            // URL without the ID.
            String url = HttpEnvConfig.getHttpUrl("service-enterprise/getEnterpriseInfoBy/" + companyId);
            HttpUtils.getRequets(url, null, this, this, true);
        }
    }


    /*****
     * 查询企业申请状态
     */
    public void getErpUserApplyStatus() {
        // Sends companyId as erpSn after the lookup reply has replaced it with the server's
        // serial. Called out of that order, it would send whatever the field last held.
        String url = HttpEnvConfig.getHttpUrl("service-enterprise/getErpUserApplyStatus?erpSn=" + companyId);
        HttpUtils.postRequest(url, null, this, this);
    }


    @Override
    public void onSuccess(String tag, String result) {

        // Only onSuccess moves the flow forward. The error, fail, start and after callbacks below
        // take no action.
        if (result != null) {

            if (tag.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getEnterpriseInfoBy/"))) { // 查询企业
                // The second request depends on these three fields being updated here first, so
                // the lookup must finish before getErpUserApplyStatus runs.
                myEnterPriseInfoBean = JSON.parseObject(result, MyEnterPriseInfoBean.class);
                companyName = myEnterPriseInfoBean.getErpName();
                companyId = myEnterPriseInfoBean.getErpSn();
                logo = myEnterPriseInfoBean.getLogo();
                // The early return keeps this reply from also being matched against the status
                // URL.
                getErpUserApplyStatus();
                return;

            } else if (tag.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getErpUserApplyStatus"))) { // 查询企业申请状态
                ThreadLocalUtils.jugeCompanyPages(ConsturctToJoinCompanyActivity.this, result, companyId, companyName, logo, 0);

            }

        } else {
            AppUtility.showVipInfoToast("请稍后操作");
        }

    }

    @Override
    public void onError(String tag, Response response) {

    }

    @Override
    public void onFail(String tag, SimpleResponse response) {

    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onAfter(String tag) {

    }


    /**
     * 扫码
     */
    public void toCapture() {

        // 跳转到拍照界面扫描二维码
        Intent intent = new Intent();
        intent.setClass(ConsturctToJoinCompanyActivity.this, CaptureActivity.class);
        ConsturctToJoinCompanyActivity.this.startActivityForResult(intent, 1);

    }


    /**
     * 扫码结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not the request code 1 set in toCapture, so any result
        // returned with RESULT_OK is treated as a scan.
        if (resultCode == RESULT_OK) {  //扫描完成
            String code = data.getStringExtra("code");
            if (code==null){
                AppUtility.showVipInfoToast("暂无数据,请重新扫码!!!");
                return;
            }
            // The barcode is passed on with tag 1 when CommonUtils.secondMatchMethod returns true
            // for "loginGuid", and with tag 0 otherwise.
            boolean codeBoolean = CommonUtils.secondMatchMethod(code, "loginGuid");
            int tag = 0;
            if (codeBoolean) {
                tag = 1;
            }
            ThreadLocalUtils.AcceptTheBarcode(code,ConsturctToJoinCompanyActivity.this, tag);
        }
    }

}
