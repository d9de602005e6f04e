/*
 * Lets the user edit a detail description of at most 200 characters and hands it back to the
 * caller. onCreate binds the views, reads the starting text from the "remarksString" extra and
 * calls setListner, which fills the field and keeps a live character counter. The finish button
 * checks the trimmed text and returns it under "inputContentString" with result code 2.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration.TaskTags;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;

/**
 * @Description: 详细说明输入界面
 */
public class ConstructTaskInstructionsInputContentActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView makesureTxt;                 //右上角完成Txt
    @BindView(R.id.edt_remark_gv_add)
    EditText edtRemarkGvAdd; //详细描述输入框
    @BindView(R.id.tv_number)
    TextView tv_number;    //详细描述输入字数


    /**
     * Holds the text passed in at launch and, after a valid finish tap, the trimmed text that is
     * returned.
     */
    private String inputContentString;
    private int maxlength = 200;//编辑最大字数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_taskinstructions);
        // Binding must come after setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());

        makesureTxt.setVisibility(View.VISIBLE);
        makesureTxt.setText("完成");
        tvTitle.setText("详细说明");

        // Read before setListner runs, because setListner uses this string's length for the
        // counter and the cursor.
        inputContentString = getIntent().getStringExtra("remarksString");

        CommonUtils.setFakeBoldsText(tvTitle); //加粗
        setListner();

    }


    public void setListner() {

        edtRemarkGvAdd.setText(inputContentString);
        // The counter starts from the incoming text: a 12-character string fills the format string
        // with 12 and 200.
        String numberstr = String.format(getResources().getString(R.string.string_sub), inputContentString.length(), maxlength);
        tv_number.setText(numberstr);

        edtRemarkGvAdd.setSelection(inputContentString.length()); //将光标移至文字末尾
        //对输入字数的监听
        edtRemarkGvAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = charSequence.toString();
                // Over-limit text is cut to its first 200 characters, for example after a paste
                // that brings it to 230. setText then fires this watcher again with 200
                // characters, and that call takes the else branch.
                if (text.length() > maxlength) {
                    AppUtility.showVipToast("内容不能高于" + maxlength + "个字符");
                    text = text.substring(0, maxlength);
                    edtRemarkGvAdd.setText(text);
                    // Replacing the text moves the cursor away from the end, so it is put back at
                    // the end here.
                    edtRemarkGvAdd.setSelection(text.length());

                    String textnum = String.format(getResources().getString(R.string.string_sub), text.length(), maxlength);
                    tv_number.setText(textnum);
                } else {
                    String textnum = String.format(getResources().getString(R.string.string_sub), text.length(), maxlength);
                    tv_number.setText(textnum);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }


    /**
     * 不同id点击事件
     */
    @OnClick({R.id.return_layout, R.id.tv_title_right, R.id.tv_number})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:      //完成
                // The text is trimmed before the checks, so input made only of spaces is checked
                // as an empty string.
                inputContentString = edtRemarkGvAdd.getText().toString().trim();
                if (AppUtility.isEmpty(inputContentString)) {
                    AppUtility.showVipInfoToast("输入内容为空");
                    return;
                }
                if (AppUtility.isEmoji(inputContentString)) {
                    AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    return;
                }
                //点完成时返回数据
                Intent intent = new Intent();
                intent.putExtra("inputContentString", inputContentString);
                // The caller reads the text from the "inputContentString" extra when the result
                // code is 2. The back button finishes without setting a result.
                setResult(2, intent);
                finish();
                break;
        }
    }

}
