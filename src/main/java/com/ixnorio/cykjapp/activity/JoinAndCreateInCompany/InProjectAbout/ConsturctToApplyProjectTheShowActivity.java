/*
 * A screen where the user asks to join a project. It reads the project id and name from the
 * launching Intent and lets the user type a one-line reason, with a delete icon and underline
 * colour that follow the field's focus and content. Pressing the button posts the reason to the
 * project's applyForProject endpoint as a URL-encoded query parameter. A non-null success response
 * opens ConsturctToApplyApproveSuccessfulActivity in the awaiting-approval state. A static
 * reference lets other code reach the live screen through getInstance and onfinish.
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

//申请加入项目
public class ConsturctToApplyProjectTheShowActivity  extends CommonBaseActivity implements HttpUtilsInterface{
    /**
     * Holds the most recently created instance; it is assigned in initData, cleared in onDestroy
     * and returned by getInstance.
     */
    private static ConsturctToApplyProjectTheShowActivity instance;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.et_company)
    EditText etapplyReasonTxt;
    @BindView(R.id.img_common_delete)
    ImageButton imgCommonDelete;//删除
    @BindView(R.id.company_view)
    View companyLineView;//线
    @BindView(R.id.find_btn)
    Button findBtn;

    /**
     * Starts as an empty string, but initData overwrites it with the Intent extra, and
     * getStringExtra returns null when that extra is absent.
     */
    private String projectId  = "";
    private String  applyReason = "";
    private String  projectName = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_comapny_join);
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    private void initData() {
        etapplyReasonTxt.setHint("填写一句话,让管理员知道你是谁");
        tvTitleCenter.setText("加入说明");
        findBtn.setText("申请");
        tvTitleCenter.getPaint().setFakeBoldText(true);
        // Set only after the views are bound, so a caller of getInstance gets a screen whose
        // fields are usable.
        instance = this;
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("projectId");
            projectName = intent.getStringExtra("projectName");
        }
    }

    public static ConsturctToApplyProjectTheShowActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // The static is cleared only if it still points at this screen, so destroying an older
        // screen does not wipe a newer one that has already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    /**
     * Skips finish when the screen is already finishing, so calling it again through getInstance
     * has no further effect.
     */
    public void onfinish() {
        if (ConsturctToApplyProjectTheShowActivity.this != null && !ConsturctToApplyProjectTheShowActivity.this.isFinishing()) {
            ConsturctToApplyProjectTheShowActivity.this.finish();
        }
    }

    public  void  setListener(){
        // When the field gains focus, the delete icon and dark underline appear only if the
        // trimmed text is non-empty. Losing focus always hides the icon and restores the plain
        // underline.
        etapplyReasonTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!AppUtility.isEmpty(etapplyReasonTxt.getText().toString().trim())) {
                        imgCommonDelete.setVisibility(View.VISIBLE);
                        companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToApplyProjectTheShowActivity.this, R.color.task_blackcolor));
                    }
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToApplyProjectTheShowActivity.this, R.color.underline));
                }
            }
        });

        // Keeps the same state in step with every edit, whatever the focus. Typing "a" shows the
        // icon; text made only of spaces trims to length 0 and hides it.
        etapplyReasonTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int lengthAfter) {
                if (charSequence.toString().trim().length() > 0) {
                    imgCommonDelete.setVisibility(View.VISIBLE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToApplyProjectTheShowActivity.this, R.color.task_blackcolor));
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctToApplyProjectTheShowActivity.this, R.color.underline));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
    @OnClick({R.id.return_layout, R.id.find_btn, R.id.img_common_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout://返回
                finish();
                break;
            case R.id.find_btn://申请加入
                toCreateEnterPrise();
                break;
            case R.id.img_common_delete:
                // Clearing the text fires onTextChanged with empty text, which hides the icon;
                // requestFocus keeps the cursor in the field for retyping.
                etapplyReasonTxt.setText("");
                etapplyReasonTxt.requestFocus();
                break;
        }
    }

    public void toCreateEnterPrise(){
        // The reason is trimmed before it is sent; an empty reason is not rejected here and goes
        // out as an empty parameter.
        applyReason = etapplyReasonTxt.getText().toString().trim();
        // 申请理由作为查询参数,需要编码
        String encodedReason;
        try {
            encodedReason = URLEncoder.encode(applyReason, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encodedReason = applyReason;
        }
        // Everything travels in the path and query string, so no body map is passed. This screen
        // serves as both the context and the callback receiver.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/applyForProject/" + projectId+"?" + "applyReason=" + encodedReason), null, this, this);
    }
    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String tag, String response) {
        // Any non-null response counts as success; the content is not inspected. The name and id
        // are passed on so the next screen can show which project is pending.
        if(response != null){
            AppUtility.showVipInfoToast("申请成功");
            Bundle bundle = new Bundle();
            bundle.putString("projectName", projectName);
            bundle.putString("projectId", projectId);
            bundle.putBoolean("ApprovedTag", false);//等待审批状态
            IntentUtil.get().goActivityOnfinish(ConsturctToApplyProjectTheShowActivity.this, ConsturctToApplyApproveSuccessfulActivity.class, bundle);
        }
    }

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
