/*
 * Lets the user check an ID card number against the company blacklist and opens a results list
 * when the check succeeds. The number is trimmed and checked locally first: it must be non-empty
 * and IDCardUtil must return "YES". Only then is it posted, with the company id, as query
 * parameters to the blacklist endpoint. The activity is its own HTTP callback, and only onSuccess
 * acts: it opens the results screen, or shows a dialog when the response is null. Focus and text
 * listeners keep the clear button and the underline colour in step with whether the field holds
 * text.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.Utils.IDCardUtil;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;

public class ConsturctToCheckInBlacklistActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.et_company)
    EditText etCheckResult;
    @BindView(R.id.img_common_delete)
    ImageButton imgCommonDelete;
    @BindView(R.id.company_view)
    View checkReslutLineView;
    @BindView(R.id.find_btn)
    Button findBtn;

    /**
     * Trimmed ID number captured when the check button is tapped; onSuccess reads it later, so
     * later edits to the field do not change what is forwarded.
     */
    private String checkContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_comapny_join);
        // Binding must come before initData and setListener, because both use the bound view
        // fields, which are null until bind runs.
        ButterKnife.bind(this);
        initData();
        setListener();
    }




    private void initData() {
        tvTitleCenter.setText("黑名单核验");
        findBtn.setText("点击核验");
        etCheckResult.setHint("请输入身份证号");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
    }

    public void setListener() {
        etCheckResult.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the clear button and dark underline only if the field
                // already has text; losing focus always hides them, even when text remains.
                if (true == hasFocus) {
                    //获取焦点
                    if (!AppUtility.isEmpty(etCheckResult.getText().toString().trim())) {
                        imgCommonDelete.setVisibility(View.VISIBLE);
                        checkReslutLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToCheckInBlacklistActivity.this, R.color.task_blackcolor));
                    }
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    checkReslutLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToCheckInBlacklistActivity.this, R.color.underline));
                }
            }
        });
        etCheckResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed before it is measured, so whitespace-only input such as "  "
                // hides the clear button and resets the underline.
                if (s.toString().trim().length() > 0) {
                    imgCommonDelete.setVisibility(View.VISIBLE);
                    checkReslutLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToCheckInBlacklistActivity.this, R.color.task_blackcolor));
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    checkReslutLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToCheckInBlacklistActivity.this, R.color.underline));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @OnClick({R.id.find_btn, R.id.return_layout, R.id.img_common_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.find_btn:
                toCheckResult();
                break;
            case R.id.img_common_delete:
                // Clearing the text fires onTextChanged with empty text, which hides the clear
                // button and resets the underline; requestFocus keeps the cursor in the field.
                etCheckResult.setText("");
                etCheckResult.requestFocus();
                break;
            case R.id.return_layout:
                finish();
                break;
        }
    }

    public void toCheckResult() {
        checkContent = etCheckResult.getText().toString().trim();
        // Empty input shows a toast and sends nothing; a non-empty number still has to pass the ID
        // validator.
        if (AppUtility.isEmpty(checkContent)) {
            AppUtility.showVipInfoToast("请输入身份证");
        } else {
            // Any return value from IDCardValidate other than exactly "YES" counts as invalid.
            if (!TextUtils.equals("YES", IDCardUtil.IDCardValidate(checkContent))) {
                AppUtility.showVipInfoToast("请输入有效身份证号码!");
            } else {
                // Both parameters go in the URL query, so the body map is null; this activity is
                // passed as both the context and the callback.
                HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/checkErpBlackList?cardNum="
                        + checkContent + "&erpSn=" + AppUtility.getInnerCommantId()), null, this, this, true);
            }
        }

    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String tag, String response) {
        if (response != null) {
            // The tag is matched with contains against the endpoint URL without its query, so a
            // tag that extends that URL still matches.
            if (tag.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/checkErpBlackList"))) {
                Bundle checkResultPositionBundle = new Bundle();
                // The card number passed on is the one that was checked, not the current field text.
                checkResultPositionBundle.putString("cardNum",checkContent);
                IntentUtil.get().goActivity(ConsturctToCheckInBlacklistActivity.this, ConstructProjectInCheckResultsListActivity.class,checkResultPositionBundle);
            }
        } else {
            // A null response opens a dialog whose buttons only dismiss it; nothing is navigated
            // to.
            showCheckResultDialog();
        }
    }

    //显示核验结果
    private void showCheckResultDialog() {

        // Both the confirm and the cancel button close the dialog through the static
        // setLoadingDialogDismiss; text-entry confirmation is ignored.
        new CommonBimDialog(ConsturctToCheckInBlacklistActivity.this,false,1).setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String resultContent) {

            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * Errors and failures are left empty, so only onSuccess reacts to the check request.
     */
    @Override
    public void onError(String tag, Response response) {

    }

    @Override
    public void onFail(String tag, SimpleResponse response) {

    }

    @Override
    public void onAfter(String tag) {

    }
}
