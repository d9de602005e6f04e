/*
 * Identity-verification input screen: it collects a real name and an ID card number. The separator
 * under each field is restyled while the field is focused or non-empty. On the next button both
 * values are validated and ConstructAuthenticationIndexActivity is opened with them in a Bundle.
 * onCreate must set the layout, bind the views, then run initData and setListener in that order,
 * because both use the bound fields. The live instance is kept in a static field, exposed through
 * getInstance, and onfinish closes it.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.Utils.IDCardUtil;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.EditTextWithDel;

public class ConsturctAuthenticationInputActivity extends CommonBaseActivity {

    /**
     * Set in initData and cleared in onDestroy. getInstance returns the most recently created
     * instance, which may already be finishing.
     */
    private static ConsturctAuthenticationInputActivity instance;

    /**
     * The fields below are set by ButterKnife.bind in onCreate and must not be used before it.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.et_realname)
    EditTextWithDel etRealname;
    @BindView(R.id.realname_view)
    View realnameView;
    @BindView(R.id.et_cardnumber)
    EditTextWithDel etCardnumber;
    @BindView(R.id.cardnumber_view)
    View cardnumberView;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.onboard_ll_container)
    LinearLayout onboardLlContainer;
    @BindView(R.id.layout_login_main)
    RelativeLayout layoutLoginMain;
    /**
     * Trimmed input as last read by toNext; these hold a value only after toNext has run.
     */
    private String etRealnameString;
    private String etCardnumberString;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_input_authebtication);
        // Binding must come before initData and setListener, which dereference the bound views.
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    private void initData() {
        tvTitleCenter.setText("身份验证");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        // Stored after the title is set, so getInstance returns this activity from the end of
        // onCreate onwards.
        instance = this;
    }


    public static ConsturctAuthenticationInputActivity getInstance(){
        return instance;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void onfinish(){
        // Skips finish when the activity is already finishing, so a repeated call has no further
        // effect.
        if(null!=this && !isFinishing()){
            finish();
        }
    }


    public void setListener() {
        // Focus changes restyle the separator view under each field through
        // CommonUtils.setEditFocusView.
        etRealname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CommonUtils.setEditFocusView(realnameView,hasFocus);
            }
        });

        etCardnumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CommonUtils.setEditFocusView(cardnumberView,hasFocus);
            }
        });

        etRealname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The underline turns dark once the trimmed text is non-empty and goes back to
                // light gray when the text is empty or only spaces; typing a single space, for
                // example, leaves it gray.
                String inputContent=charSequence.toString().trim();
                realnameView.setBackgroundColor(Color.parseColor(inputContent.length()>0?"#111111":"#d3d3d3"));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etCardnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String inputContent=charSequence.toString().trim();
                cardnumberView.setBackgroundColor(Color.parseColor(inputContent.length()>0?"#111111":"#d3d3d3"));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick({R.id.next_btn, R.id.return_layout})
    public void onClick(View view) {
        // One handler serves both clicks bound in the binder; any other id falls through without
        // action.
        switch (view.getId()) {
            case R.id.next_btn:
                toNext();
                break;
            case R.id.return_layout:
                finish();
                break;
        }
    }


    public void toNext(){
        // Both values are trimmed, so surrounding spaces never reach validation or the next
        // screen.
        etCardnumberString = etCardnumber.getText().toString().trim();
        etRealnameString = etRealname.getText().toString().trim();

        // The checks run in order: name present, number present, number valid. The first failure
        // shows a toast and returns, so only one message appears per tap.
        if(AppUtility.isEmpty(etRealnameString)){
            AppUtility.showVipInfoToast("请输入真实姓名!");
            return;
        }
        if(AppUtility.isEmpty(etCardnumberString)){
            AppUtility.showVipInfoToast("请输入身份证号码!");
            return;
        }
        // IDCardValidate returns a string, and only the exact text YES counts as valid; any other
        // result, including null, shows the invalid-number toast.
        if(!TextUtils.equals("YES",IDCardUtil.IDCardValidate(etCardnumberString))){
            AppUtility.showVipInfoToast("请输入有效身份证号码!");
            return;
        }
        // etCardnumber and etRealname are the keys under which the values are passed; the
        // receiving screen has to read them with the same strings.
        Bundle bundle = new Bundle();
        bundle.putString("etCardnumber",etCardnumberString);
        bundle.putString("etRealname",etRealnameString);
        IntentUtil.get().goActivity(ConsturctAuthenticationInputActivity.this, ConstructAuthenticationIndexActivity.class,bundle);


    }
}
