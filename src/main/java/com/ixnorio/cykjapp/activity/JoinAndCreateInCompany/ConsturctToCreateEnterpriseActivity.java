/*
 * Screen where the user types an enterprise name and submits it to create a new enterprise.
 * onCreate binds the views, then initData relabels the shared join layout as a "create" screen and
 * reads the "type" extra, and setListener keeps the delete button and underline in step with the
 * text and focus. Pressing the create button posts the trimmed name to the createEnterprise
 * endpoint with this activity as the callback. A non-null response body opens the success screen
 * with the name, type and body as companyId. getInstance exposes the latest instance, and onfinish
 * finishes it unless it is already finishing.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;

public class ConsturctToCreateEnterpriseActivity extends CommonBaseActivity implements HttpUtilsInterface {
    /**
     * Read from the launching intent in initData and passed on unchanged to the success screen;
     * stays 0 when there is no intent or no extra.
     */
    private int type = 0;
    /**
     * Filled only when create is pressed, so onSuccess forwards exactly the trimmed name that was
     * sent.
     */
    private String companyName = "";
    /**
     * Points at the latest created instance. It is null until the first initData runs, and is
     * reset in onDestroy when it still points at the destroyed instance.
     */
    private static ConsturctToCreateEnterpriseActivity instance;
    @BindView(R.id.img_common_delete)
    ImageButton imgCommonDelete;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.find_btn)
    Button findBtn;
    @BindView(R.id.company_view)
    View companyLineView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_comapny_join);
        // Must run before initData and setListener, since both use the bound view fields and would
        // hit null otherwise.
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    private void initData() {
        tvTitleCenter.setText("创建企业");
        tvTitleCenter.getPaint().setFakeBoldText(true);
        findBtn.setText("创建");
        // The static reference is set only here, so getInstance returns null until the first
        // instance has run initData.
        instance = ConsturctToCreateEnterpriseActivity.this;
        etCompany.setHint("请输入企业名称");
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
        }
    }

    public static ConsturctToCreateEnterpriseActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // Clears only when this object is still the stored one, so destroying an older instance
        // cannot wipe out a newer one that replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    public void onfinish() {
        // Skips the call when the activity is already finishing, so repeated calls are harmless.
        if (ConsturctToCreateEnterpriseActivity.this != null && ConsturctToCreateEnterpriseActivity.this.isFinishing() != true) {
            ConsturctToCreateEnterpriseActivity.this.finish();
        }
    }

    public void setListener() {
        // On gaining focus the delete button and dark underline appear only when the trimmed text
        // is not empty; on losing focus both are reset whatever the text holds.
        etCompany.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                /**在获得焦点时显示*/
                if (hasFocus) {
                    if (!AppUtility.isEmpty(etCompany.getText().toString().trim())) {
                        imgCommonDelete.setVisibility(View.VISIBLE);
                        companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToCreateEnterpriseActivity.this, R.color.task_blackcolor));
                    }
                } else {
                    /**在失去焦点时隐藏*/
                    imgCommonDelete.setVisibility(View.GONE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToCreateEnterpriseActivity.this, R.color.underline));
                }
            }
        });
        etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input such as "  " trims to length 0, so it counts as empty and
                // hides the delete button.
                if (s.toString().trim().length() > 0) {
                    imgCommonDelete.setVisibility(View.VISIBLE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToCreateEnterpriseActivity.this, R.color.task_blackcolor));
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToCreateEnterpriseActivity.this, R.color.underline));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.return_layout, R.id.find_btn, R.id.img_common_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.find_btn:
                toCreateEnterPrise();
                break;
            case R.id.img_common_delete:
                // Clearing the text fires onTextChanged with empty text, which hides the delete
                // button and restores the plain underline.
                etCompany.setText("");//输入框置空
                etCompany.requestFocus();
                break;
            default:
                break;
        }
    }
    /**
     * 创建公司
     */
    public void toCreateEnterPrise() {
        companyName = etCompany.getText().toString().trim();
        // An empty or all-space name stops here with a toast and sends no request.
        if (AppUtility.isEmpty(companyName)){
            AppUtility.showVipInfoToast("请输入企业名称");
            return;
        }
        // The activity is passed in both trailing arguments; results come back through the
        // HttpUtilsInterface methods below.
        HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl("service-enterprise/createEnterprise"),
                companyName, ConsturctToCreateEnterpriseActivity.this, this);
    }
    @Override
    public void onStart(String tag, Request<String, ? extends Request> request) {

    }

    @Override
    public void onSuccess(String tag, String body) {
        //跳转到创建成功页
        if (body != null) {
            AppUtility.showVipInfoToast("创建成功");
            Bundle bundle = new Bundle();
            bundle.putString("companyName", companyName);
            bundle.putInt("type", type);
            bundle.putString("companyId", body.toString());
            IntentUtil.get().goActivityOnfinish(ConsturctToCreateEnterpriseActivity.this, ConsturctCreateEnterpriseSuccessInfoActivity.class,bundle);
        }
    }

    /**
     * Error and failure callbacks are empty, so a failed request leaves the screen as it was with
     * no message.
     */
    @Override
    public void onError(String tag, Response<String> response) {

    }

    @Override
    public void onFail(String tag, SimpleResponse<String> response) {

    }

    @Override
    public void onAfter(String tag) {

    }
}
