/*
 * Lets the user type or scan a project ID, looks the project up and hands the result on to the
 * next step. The ID field is prefilled from the intent's "projectId" extra. The find button sends
 * a GET for the project info, and the parsed bean supplies the serial and name for a follow-up
 * POST for the user's apply status. That second response goes to
 * ThreadLocalUtils.jugeProjectyPages together with the bean, so the three fields shared by both
 * requests mean the status call must follow the info response. A scan result from CaptureActivity
 * goes to ThreadLocalUtils.AcceptTheBarcode instead, and a static instance lets other screens
 * reach the live activity.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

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
import com.cjt2325.cameralibrary.util.LogUtil;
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
import com.ixnorio.cykjapp.model.bean.MyProjectInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.ThreadLocalUtils;

/**
 * 加入项目
 */

public class ConsturctToApplyForProjectActivity extends CommonBaseActivity implements HttpUtilsInterface {


    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;//返回键
    @BindView(R.id.img_mybuy_search)
    ImageButton scanCodeImg;//扫一扫图标
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;//右侧图标
    @BindView(R.id.img_common_delete)
    ImageButton imgCommonDelete;//输入框的清除按钮
    @BindView(R.id.et_company)
    EditText etCompany;//输入项目ID
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.company_view)
    View companyLineView;
    @BindView(R.id.find_btn)
    Button findBtn;

    /**
     * Starts empty and may become null when the intent lacks the extra. toFindCompany replaces it
     * with the typed text, and onSuccess replaces it with the server's project serial.
     */
    private String projectId = "";//保存项目的id
    private String projectName;//保存项目的名字
    /**
     * Set from the info response and passed on with the status response, so it only holds data
     * after the first request has succeeded.
     */
    private MyProjectInfoBean myProjectInfoBean;
    /**
     * Holds the most recent instance that ran initData, and onDestroy clears it.
     */
    private static ConsturctToApplyForProjectActivity instance = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_comapny_join);
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if it still points here, so destroying an older copy does not wipe
        // a newer instance that has since registered itself.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    private void initData() {
        CacheActivity.addActivity(ConsturctToApplyForProjectActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("projectId");
        }
        // A missing extra leaves null here, which shows as empty text; toFindCompany re-reads the
        // field before any request is sent.
        etCompany.setText(projectId);
        etCompany.setHint("请输入项目ID");
        tvTitleCenter.setText("加入项目");
        tvTitleCenter.getPaint().setFakeBoldText(true);
        scanCodeImg.setVisibility(View.VISIBLE);
        scanCodeImg.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.icon_cy_richscan));
        instance = this;
    }


    /**
     * Returns null until an instance has run initData, and again once that instance is destroyed.
     */
    public static ConsturctToApplyForProjectActivity getInstance() {
        return instance;
    }

    /**
     * Finishes only when not already finishing, so repeated calls through getInstance have no
     * further effect.
     */
    public void onfinish() {
        if (this != null && (!isFinishing()))
            finish();
    }


    /**
     * Call only after ButterKnife.bind, since both listeners use bound views. onCreate runs it
     * after initData, so the prefill fires no watcher, and a prefilled ID shows the clear button
     * only once the field gains focus.
     */
    public void setListener() {

        //文本输入框监听事件
        etCompany.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the clear button and dark underline only when the trimmed
                // text is non-empty. Losing focus always hides the button and restores the plain
                // underline.
                if (hasFocus) {
                    if (!AppUtility.isEmpty(etCompany.getText().toString().trim())) {
                        imgCommonDelete.setVisibility(View.VISIBLE);
                        companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToApplyForProjectActivity.this, R.color.task_blackcolor));
                    }
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToApplyForProjectActivity.this, R.color.underline));
                }
            }
        });

        etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, matching the trim done before the lookup,
                // so blanks never show the clear button.
                if (s.toString().trim().length() > 0) {
                    imgCommonDelete.setVisibility(View.VISIBLE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToApplyForProjectActivity.this, R.color.task_blackcolor));
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToApplyForProjectActivity.this, R.color.underline));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //点击事件
    @OnClick({R.id.img_mybuy_search, R.id.return_layout, R.id.img_common_delete, R.id.find_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout://返回键
                finish();
                break;
            case R.id.img_mybuy_search://二维码扫描
                toCapture();
                break;
            case R.id.find_btn://查找项目
                toFindCompany();
                break;

            case R.id.img_common_delete://删除按键
                // Setting empty text fires onTextChanged, which hides the clear button; focus then
                // returns to the field so the user can type again.
                etCompany.setText("");
                etCompany.requestFocus();
                break;

            default:
                break;

        }

    }


    /**
     * Reads the trimmed field text into projectId and, if it is non-empty, requests the project
     * info, whose reply arrives in onSuccess. Blank input shows a toast and sends nothing.
     */
    public void toFindCompany() {
        projectId = etCompany.getText().toString().trim();
        if (AppUtility.isEmpty(projectId)) {
            AppUtility.showVipInfoToast("请输入项目ID");
            return;
        }
        // The ID goes in as a path segment of the info URL, and this activity serves as both
        // context and callback.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getProjectInfoBy/" + projectId), null, this, this, true);
    }


    /**
     * 获取项目状态
     */
    public void getErpUserApplyStatus() {
        // Uses projectId as the projectSn query value, so it must run after onSuccess has replaced
        // projectId with the serial from the info response.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getProjectUserApplyStatus?projectSn=" + projectId), null, this, this);
    }


    @Override
    public void onSuccess(String url, String response) {

        if (response != null) {
            // Responses are routed by checking whether the URL contains each endpoint's base. The
            // status URL carries a query string, so it matches only through a contains test, not
            // through equality.
            if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getProjectInfoBy/"))) {

                myProjectInfoBean = JSON.parseObject(response, MyProjectInfoBean.class);
                // Overwrites the typed or scanned ID with the project serial from the response
                // before the status request uses it.
                projectId = myProjectInfoBean.getProjectSn();
                projectName = myProjectInfoBean.getProjectName();
                getErpUserApplyStatus();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getProjectUserApplyStatus"))) {

                // Hands the status response to ThreadLocalUtils.jugeProjectyPages along with the
                // serial, name and bean saved from the first response.
                ThreadLocalUtils.jugeProjectyPages(this, response, projectId, projectName, myProjectInfoBean, 0);
            }
        } else {
            // A null body from either request only shows a toast, and no further request is made.
            AppUtility.showVipInfoToast("请稍后操作");
        }
    }

    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * onFail and onError are empty, so a failed lookup leaves the screen unchanged and this class
     * shows no message.
     */
    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    @Override
    public void onError(String url, Response response) {

    }

    @Override
    public void onAfter(String url) {

    }


    //跳转到二维码扫描
    public void toCapture() {
        Intent i = new Intent();
        i.setClass(this, CaptureActivity.class);
        // Request code 1, but onActivityResult treats every RESULT_OK result as a scan, whatever
        // the request code.
        startActivityForResult(i, 1);
    }

    //接受扫描二维码之后返回的内容

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans pass through with no message.
        if (resultCode == RESULT_OK) {
            String scanResult = data.getStringExtra("code");
            LogUtil.d(scanResult);
            // A result without a "code" extra shows a toast asking the user to scan again.
            if (scanResult == null) {
                AppUtility.showVipInfoToast("暂无数据,请重新扫码!!!");
                return;
            }
            // CommonUtils.secondMatchMethod tests the result against "loginGuid", and its outcome
            // picks 1 or 0 as the last argument to ThreadLocalUtils.AcceptTheBarcode.
            boolean isFind = CommonUtils.secondMatchMethod(scanResult, "loginGuid");
            ThreadLocalUtils.AcceptTheBarcode(scanResult, this, isFind ? 1 : 0);

        }
    }
}
