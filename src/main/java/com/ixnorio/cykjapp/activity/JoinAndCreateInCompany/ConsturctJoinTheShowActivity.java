/*
 * Lets a user write a short reason and apply to join a company whose id and name arrive in the
 * launching intent. Focus and text changes toggle a clear button and change the underline colour.
 * The apply button URL-encodes the trimmed reason into an applyForErp request, posted through
 * HttpUtils with this screen as the callback. A success with a non-null tag shows a toast and
 * opens ConsturctApplicationApprovedActivity with the company name, the id and ApprovedTag false.
 * The static instance, read through getInstance, lets other code reach this screen and close it
 * with onfinish.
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ConsturctJoinTheShowActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    /**
     * Holds the apply reason even though its view ID is et_company. toCreateEnterPrise reads its
     * text on every submit.
     */
    @BindView(R.id.et_company)
    EditText etapplyReasonTxt;
    @BindView(R.id.img_common_delete)
    ImageButton imgCommonDelete;
    @BindView(R.id.company_view)
    View companyLineView;
    @BindView(R.id.find_btn)
    Button findBtn;

    /**
     * companyId and companyName come from intent extras in initData and are passed on to the
     * approval screen. applyReason is overwritten on each submit.
     */
    private String companyId = "";
    private String applyReason = "";
    private String companyName = "";

    /**
     * Set in initData and cleared in onDestroy, so getInstance returns the most recently created
     * screen, which may already be finishing.
     */
    private static ConsturctJoinTheShowActivity instance;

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
        //加粗显示
        tvTitleCenter.getPaint().setFakeBoldText(true);

        // Set before the extras are read, so getInstance works as soon as onCreate has run.
        instance = this;
        Intent intent = getIntent();
        if (intent != null) {
            companyId = intent.getStringExtra("companyId");
            companyName = intent.getStringExtra("companyName");
        }
    }

    public static ConsturctJoinTheShowActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * 关闭界面
     */
    public void onfinish() {
        // The isFinishing check avoids calling finish a second time on a screen that is already
        // closing.
        if (this != null && !this.isFinishing())
            this.finish();
    }


    public void setListener() {
        // Gaining focus shows the clear button and the dark underline only when the trimmed text
        // is non-empty. Losing focus always hides the button and restores the normal underline,
        // whatever the text.
        etapplyReasonTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!AppUtility.isEmpty(etapplyReasonTxt.getText().toString().trim())) {
                        imgCommonDelete.setVisibility(View.VISIBLE);
                        companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctJoinTheShowActivity.this, R.color.task_blackcolor));
                    }
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctJoinTheShowActivity.this, R.color.underline));
                }
            }
        });

        etapplyReasonTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is only spaces, such as "   ", trims to length 0 and is treated as
                // empty. This check runs whether or not the field has focus.
                if (s.toString().trim().length() > 0) {
                    imgCommonDelete.setVisibility(View.VISIBLE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctJoinTheShowActivity.this, R.color.task_blackcolor));
                } else {
                    imgCommonDelete.setVisibility(View.GONE);
                    companyLineView.setBackgroundColor(CommonUtils.getColor(ConsturctJoinTheShowActivity.this, R.color.underline));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.return_layout, R.id.img_common_delete, R.id.find_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.img_common_delete:
                // Setting empty text fires onTextChanged, which hides the clear button.
                // requestFocus then keeps the cursor in the field.
                etapplyReasonTxt.setText("");
                etapplyReasonTxt.requestFocus();
                break;
            case R.id.find_btn:
                toCreateEnterPrise();
                break;
        }
    }

    public void toCreateEnterPrise() {

        // The reason is trimmed before encoding. URLEncoder turns spaces into "+" and non-ASCII
        // characters into UTF-8 percent escapes. UTF-8 is a charset every Java platform must
        // support, so the raw fallback is not normally reached.
        applyReason = etapplyReasonTxt.getText().toString().trim();
        String encodedReason;
        try {
            encodedReason = URLEncoder.encode(applyReason, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encodedReason = applyReason;
        }
        // For companyId "42" and the reason "a b", the path is
        // service-enterprise/applyForErp/42?applyReason=a+b. HttpEnvConfig prefixes it with the
        // server base, and the post sends no body parameters.
        String url = HttpEnvConfig.getHttpUrl("service-enterprise/applyForErp/" + companyId + "?applyReason=" + encodedReason);
        HttpUtils.postRequest(url, null, this, this);
    }

    //网络请求接口
    @Override
    public void onSuccess(String conetent, String Tag) {
        // A null Tag is ignored, so a success only counts when HttpUtils supplies a tag.
        if (Tag != null) {
            AppUtility.showVipInfoToast("申请成功");
            Bundle bundle = new Bundle();
            bundle.putString("companyName", companyName);
            bundle.putString("companyId", companyId);
            bundle.putBoolean("ApprovedTag", false);
            // 跳转申请成功界面
            IntentUtil.get().goActivityOnfinish(this, ConsturctApplicationApprovedActivity.class, bundle);
        }
    }

    /**
     * onError, onFail, onStart and onAfter do nothing, so a failed application gives no feedback
     * on this screen.
     */
    @Override
    public void onError(String conetent, Response<String> response) {

    }

    @Override
    public void onFail(String conetent, SimpleResponse s) {

    }

    @Override
    public void onStart(String s, Request<String, ? extends Request> request) {
    }

    @Override
    public void onAfter(String conetent) {
    }


}
