/*
 * Lets the user look up a person by ID or phone number and, if they are not already a member, open
 * that person's detail screen to invite them. On creation, initServiceUrl decides between project
 * and enterprise context and picks the status endpoint to match. A tap on the find button sends a
 * GET lookup for the trimmed input. onSuccess receives both replies and tells them apart by URL.
 * The lookup reply is parsed into centerUserInfoBean and triggers a POST for that user's apply
 * status. The status reply then either shows an "already a member" toast or opens
 * ConstructCommonMenberDetailInfosActivity with the bean.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.CenterUserInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;

/**
 * 邀请成员
 */
public class ConsturctToOrganizationInviteMembersActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.et_company)
    EditText etContent;

    @BindView(R.id.img_common_delete)
    ImageButton imgCommonDelete;

    @BindView(R.id.company_view)
    View companyLineView;

    /**
     * Carries the looked-up user from the lookup reply to the status reply, where it is passed on
     * to the detail screen.
     */
    private CenterUserInfoBean centerUserInfoBean;
    /**
     * Trimmed search text captured by toFindDetail and encoded into the lookup URL.
     */
    private String inputString;
    /**
     * Set in initData. getInstance returns null until the first onCreate, then returns the last
     * created screen until that screen is destroyed.
     */
    private static ConsturctToOrganizationInviteMembersActivity instance;


    private int index = 0;
    /**
     * Set by initServiceUrl; true selects the project endpoint and projectSn key, false the
     * enterprise endpoint and erpSn key.
     */
    private Boolean inProjectIndex = false;
    /**
     * Endpoint path chosen in initServiceUrl; it is empty until then, so it must be set before
     * getErpUserApplyStatus builds a URL.
     */
    private String getErpUserApplyStatusListUrl = "";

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
        // Clears the static reference only when it still points at this screen, so destroying an
        // older screen does not wipe a newer one's instance.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initData() {
        // Runs first so that inProjectIndex and the status path are set before any click can send
        // a request.
        initServiceUrl();
        tvTitleCenter.setText("邀请成员");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        etContent.setHint(R.string.avator_member);

        instance = this;
    }
    public static ConsturctToOrganizationInviteMembersActivity getInstance() {
        return instance;
    }
    /**
     * Lets other screens close this one through getInstance, skipping the call if the screen is
     * already finishing.
     */
    public void onfinish() {
        if (this != null && !isFinishing()) {
            this.finish();
        }
    }

    public void setListener() {
        // When the field gains focus, the clear button and dark underline appear only if it holds
        // text. When it loses focus, both are always reset, whatever the text.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!AppUtility.isEmpty(etContent.getText().toString().trim())) {
                        imgCommonDelete.setVisibility(View.VISIBLE);
                        companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToOrganizationInviteMembersActivity.this, R.color.task_blackcolor));
                    }
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToOrganizationInviteMembersActivity.this, R.color.underline));
                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty, so "  " hides the clear button just as ""
                // does.
                if (s.toString().trim().length() > 0) {
                    imgCommonDelete.setVisibility(View.VISIBLE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToOrganizationInviteMembersActivity.this, R.color.task_blackcolor));
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToOrganizationInviteMembersActivity.this, R.color.underline));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 处理点击事件
     *
     * @param v
     */
    @OnClick({R.id.return_layout, R.id.find_btn, R.id.img_common_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.find_btn:
                toFindDetail();
                break;
            case R.id.return_layout:
                // 关闭当前页面
                this.finish();
                break;
            case R.id.img_common_delete:
                // Setting empty text fires onTextChanged, which hides the clear button.
                // requestFocus keeps the field ready for new input.
                etContent.setText("");
                etContent.requestFocus();
                break;
        }
    }

    /**
     * Validates the input and starts the two-step lookup; blank input stops here with a toast and
     * sends nothing.
     */
    public void toFindDetail() {
        inputString = etContent.getText().toString().trim();
        if (AppUtility.isEmpty(inputString)) {
            AppUtility.showVipInfoToast("请输入ID或者手机号");
            return;
        }
        getUserInfoBy();
    }

    /***
     * 方法功能：获取用户信息根据搜索key：手机号或用户
     * 方法入参类型：
     * 参数名       参数作用    是否必须 参数类型
     * searchKey    查询条件    是       String
     * */
    public void getUserInfoBy() {
        // Uri.encode escapes the key so input such as "+86 138" or text containing '&' cannot
        // break the query string.
        String servicUrl = HttpEnvConfig.getHttpUrl("service-passcard/getUserInfoBy?searchKey=" + Uri.encode(inputString));
        HttpUtils.getRequets(servicUrl, null, this, this, true);
    }

    public void getErpUserApplyStatus(String userSn) {
        // In enterprise context this builds, for example,
        // service-enterprise/getErpUserApplyStatus?erpSn=<company id>&userSn=<sn>; project context
        // swaps in the project path and projectSn.
        String keyName = inProjectIndex ? "?projectSn=" : "?erpSn=";
        String keyValue = inProjectIndex ? AppUtility.getInnerProjectId() : AppUtility.getInnerCommantId();
        String getErpUserApplyStatusListApi = HttpEnvConfig.getHttpUrl(getErpUserApplyStatusListUrl + keyName + keyValue + "&userSn=" + userSn);
        HttpUtils.postRequest(getErpUserApplyStatusListApi, null, this, this);
    }

    @Override
    public void onSuccess(String url, String s) {
        if (s != null) {
            // Only the lookup reply matches the full lookup URL prefix; every other reply on this
            // screen is treated as the status reply.
            if (url.contains(HttpEnvConfig.getHttpUrl("service-passcard/getUserInfoBy"))) {
                centerUserInfoBean = JSON.parseObject(s, CenterUserInfoBean.class);
                // The status request needs the userSn from the lookup, so the two requests always
                // run one after the other.
                getErpUserApplyStatus(centerUserInfoBean.getUserSn());
            } else {
                // A status body of "1" or "3" means the person is already in the project or
                // enterprise; any other body opens the detail screen.
                if (TextUtils.equals(s.toString(), "1") || TextUtils.equals(s.toString(), "3")) {
                    AppUtility.showVipInfoToast(inProjectIndex ? "此人员已在项目!" : "此人员已在企业!");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CenterUserInfoBean", centerUserInfoBean);
                    IntentUtil.get().goActivity(this, ConstructCommonMenberDetailInfosActivity.class, bundle);
                }
            }
        } else {
            // A null body from either request is reported as an invalid ID or phone number.
            AppUtility.showVipInfoToast("请输入有效ID或者手机号");
        }

    }

    /**
     * Reads the current context once per screen and fixes both the flag and the endpoint path for
     * its lifetime.
     */
    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        getErpUserApplyStatusListUrl = inProjectIndex ? "service-project/getProjectUserApplyStatus" : "service-enterprise/getErpUserApplyStatus";
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }

    /**
     * Errors and failures have no handling here, so the screen stays as it is and waits for new
     * input.
     */
    @Override
    public void onError(String url, Response resonse) {

    }

    @Override
    public void onFail(String url, SimpleResponse response) {

    }
}
