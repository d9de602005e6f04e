/*
 * Takes the text of an online report on the activity_build_suggestions_toreport layout and, on
 * submit, checks it and closes the screen. onCreate inflates that layout, binds the annotated
 * fields and the click handler through ButterKnife, and runs a fade-in on the window. The submit
 * path tests for emoji and then for empty text, showing a toast and returning on either hit. Only
 * text that passes both gets the thank-you toast and finish().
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

/************在线举报******************/
public class ConstructToReportInputContentActivity extends CommonBaseActivity {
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
        setContentView(R.layout.activity_build_suggestions_toreport);
        // Must come after setContentView, since ButterKnife searches the freshly inflated layout
        // for every bound id.
        ButterKnife.bind(this);
        /******动画*透明度******/
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());

    }

    @OnClick({R.id.return_layout, R.id.btn_save_gv_m})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back area and the submit button share one handler, and the view id selects the
            // branch.
            case R.id.return_layout:
                finish();
                break;
            case R.id.btn_save_gv_m:
                // The emoji test runs first, so flagged input never reaches the emptiness test;
                // returning leaves the typed report in place for correction.
                if (AppUtility.isEmoji(edtRemarkGvAdd.getText().toString().toString())) {
                    AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    return;
                }
                // An empty report is refused with a toast asking the user to enter the report
                // content.
                if (AppUtility.isEmpty(edtRemarkGvAdd.getText().toString().toString())) {
                    AppUtility.showVipInfoToast("请留下您的举报内容。。");
                    return;
                }
                // Reached only after both checks pass; the toast thanks the user and promises
                // quick handling, then the activity closes.
                AppUtility.showVipInfoToast("感谢您的举报，我们将很快进行处理!");
                finish();
                break;
        }
    }
}
