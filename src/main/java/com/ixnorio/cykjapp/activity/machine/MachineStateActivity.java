/*
 * Lets the user pick a machine state and returns the choice to the calling screen. "Normal"
 * returns extra "state" = 1 with result code 400, and "abnormal" returns 2 with code 401. The back
 * area finishes without setting a result.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;

public class MachineStateActivity extends CommonBaseActivity {

    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.img_common_back)
    ImageButton imgCommonBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.img_mybuy_search)
    ImageButton imgMybuySearch;
    @BindView(R.id.tv_state_normal)
    TextView tvStateNormal;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_state_abnormal)
    TextView tvStateAbnormal;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_machine_state);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("选择状态");
    }

    @OnClick({R.id.return_layout, R.id.tv_state_normal, R.id.tv_state_abnormal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // No result is set, so the caller receives the default canceled result and no "state"
            // extra.
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_state_normal:
                // The caller can tell the two choices apart either by result code (400 or 401) or
                // by the "state" extra (1 or 2), because each choice sets both.
                Intent intent = new Intent();
                intent.putExtra("state", 1);
                setResult(400, intent);
                finish();
                break;
            case R.id.tv_state_abnormal:
                Intent intent1 = new Intent();
                intent1.putExtra("state", 2);
                setResult(401, intent1);
                finish();
                break;
        }
    }
}
