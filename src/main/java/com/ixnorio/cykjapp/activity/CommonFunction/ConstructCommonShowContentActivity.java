/*
 * A read-only screen that shows text passed as InputContent under an optional title, with a back
 * area that closes it.
 */
package com.ixnorio.cykjapp.activity.CommonFunction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.utils.AppUtility;

public class ConstructCommonShowContentActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitle;
    @BindView(R.id.remark_txt)
    TextView remarkTxt;
    @BindView(R.id.edit_scrollview)
    ScrollView editScrollview;
    private String inputContentString;//输入的内容
    private String title;//标题显示的内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_common_sowcontent);
        ButterKnife.bind(this);
        // May be absent; an empty value shows "暂无" in its place.
        inputContentString = this.getIntent().getStringExtra("InputContent");
        //获取活动的Intent
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            // A blank title keeps whatever title the layout sets.
            if (StringUtils.isNotBlank(title)) {
                tvTitle.setText(title);
            }
        }
        remarkTxt.setText(AppUtility.isEmpty(inputContentString) ? "暂无" : inputContentString);
    }

    /**
     * Only the back area is handled here, and the screen returns no result to its caller.
     */
    @OnClick({R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }
}
