/*
 * Shows one unloading-platform history record in read-only form. onCreate inflates the layout and
 * binds the views, then initSource reads the serialized ListBean from the intent extra
 * "ConstructPageUnloadPlatformInnerData". It writes the record's time, weights, bias and reason
 * text into the bound TextViews. The back button only finishes the activity. initSource reads the
 * record without a null check, so the caller must put the bean in the intent.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.pageUnloadPlatformDataInHistoryBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

/**
 * 卸料平台历史详情
 */
public class ConstructUnloadingDetailsInPlatHistoryActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    @BindView(R.id.tv_time)
    TextView tvTime;// 时间
    @BindView(R.id.tv_weight)
    TextView tvWeight;// 重量
    @BindView(R.id.tv_bias)
    TextView tvBias;// 偏移
    @BindView(R.id.tv_earlywarningweight)
    TextView tvEarlywarningweight;// 预警重量
    @BindView(R.id.tv_alarmWeight)
    TextView tvAlarmWeight;// 报警重量
    @BindView(R.id.tv_earlywarningreson)
    TextView tvEarlywarningreson;// 预警原因

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    /**
     * Record on display. It is set only from the intent extra in initSource and read right after
     * in the same call.
     */
    private pageUnloadPlatformDataInHistoryBean.ListBean listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_unloadlist_detailinfo);
        // Binding must run before initSource, which writes straight into the bound TextViews.
        ButterKnife.bind(this);
        initSource();
    }

    public void initSource() {
        TitleTxt.setText("详情");
        Intent intent = getIntent();
        // The extra is looked up only when the intent carries extras at all.
        if (intent != null && intent.getExtras() != null) {
            listBean = (pageUnloadPlatformDataInHistoryBean.ListBean) getIntent().getSerializableExtra("ConstructPageUnloadPlatformInnerData");
        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        // Each weight is the bean value with "kg" appended as text, so a value of 350 shows as
        // "350kg".
        tvWeight.setText(listBean.getWeight() + "kg");
        tvEarlywarningweight.setText(listBean.getEarlyWarningWeight() + "kg");
        tvAlarmWeight.setText(listBean.getAlarmWeight() + "kg");
        // An empty bias is turned into display text by CommonUtils before it is shown.
        tvBias.setText(CommonUtils.getEmptyPersonData(listBean.getBias()));
        // The upstate code is mapped to display text by AnalogDataUtils rather than shown as a raw
        // code.
        tvEarlywarningreson.setText(AnalogDataUtils.getLabourEntryUpstate(listBean.getUpstate()));
        String statisticTimeStr = DateUtil.getDateToString(listBean.getTimeDate(), "yyyy年MM月dd日 HH:mm:ss");
        // A time that formats into 1970, as an epoch-zero timestamp does, is shown as the no-data
        // text 暂无 instead of a date.
        statisticTimeStr = statisticTimeStr.contains("1970") ? "暂无" : statisticTimeStr;
        tvTime.setText(statisticTimeStr);

    }

    @OnClick({R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
