/*
 * Collects free-text feedback on the activity_build_suggestions layout and, when the user saves,
 * checks it and closes the screen. onCreate inflates the layout, lets ButterKnife fill the
 * @BindView fields and attach onClick to the back area and the save button, then fades the window
 * in. Saving checks the EditText for emoji first and for emptiness second. Either check shows a
 * toast and keeps the screen open; otherwise the user is thanked and the activity finishes.
 */
package com.ixnorio.cykjapp.activity.CommonFunction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.view.StretchScrollView;

/***********建议反馈**************/
public class ConstructFeedBackInputContentActivity extends CommonBaseActivity {
    @BindView(R.id.tv_tonghua1)
    TextView tvTonghua1;
    @BindView(R.id.img_common_back)
    ImageButton imgCommonBack;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.relativelayout1)
    RelativeLayout relativelayout1;
    @BindView(R.id.edt_remark_gv_add)
    EditText edtRemarkGvAdd;
    @BindView(R.id.relativeLayout15)
    RelativeLayout relativeLayout15;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.img_common_delete)
    ImageButton imgCommonDelete;
    @BindView(R.id.img_search)
    TextView imgSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.LinearLayout1)
    LinearLayout LinearLayout1;
    @BindView(R.id.linear)
    StretchScrollView linear;
    @BindView(R.id.btn_save_gv_m)
    Button btnSaveGvM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_suggestions);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; called earlier, the required-view lookups would find nothing.
        ButterKnife.bind(this);
        /******动画*透明度******/
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());

    }

    @OnClick({R.id.return_layout, R.id.btn_save_gv_m})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.btn_save_gv_m:
                // Emoji are tested before emptiness, so input that AppUtility.isEmoji flags gets
                // the "enter Chinese characters, digits or symbols" toast; the return keeps the
                // screen open for editing.
                if (AppUtility.isEmoji(edtRemarkGvAdd.getText().toString().toString())) {
                    AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    return;
                }
                // An empty entry is refused with a toast asking the user to leave their opinion or
                // suggestion.
                if (AppUtility.isEmpty(edtRemarkGvAdd.getText().toString().toString())) {
                    AppUtility.showVipInfoToast("请留下您宝贵的意见或建议，我们将努力改进。");
                    return;
                }
                // Only text that passes both checks reaches the thank-you toast and finish().
                AppUtility.showVipInfoToast("感谢您的反馈!");
                finish();
                break;
        }
    }
}
