/*
 * Shows the details of one lifting history record passed in by another screen. onCreate inflates
 * the layout, binds the views with ButterKnife and calls initSource. initSource reads a serialized
 * pageLiftPlatformDataInHistoryBean.ListBean from the launching Intent. It fills text views with
 * the record's height, lifting weight, wind speed, two gradients, front and after look values and
 * hoist time. The return button closes the screen.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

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
import com.ixnorio.cykjapp.model.bean.pageLiftPlatformDataInHistoryBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

/**
 * 起吊历史记录内容详情Activity
 *
 */

public class ConstructLiftDetailsInPlatHistoryActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_realTimeHeight)
    TextView tvRealTimeHeight;

    @BindView(R.id.tv_realTimeLiftingWeight)
    TextView tvRealTimeLiftingWeight;

    @BindView(R.id.tv_windSpeed)
    TextView tvWindSpeed;

    @BindView(R.id.tv_realTimeGradient1)
    TextView tvRealTimeGradient1;

    @BindView(R.id.tv_realTimeGradient2)
    TextView tvRealTimeGradient2;

    @BindView(R.id.tv_frontLook)
    TextView tvFrontLook;

    @BindView(R.id.tv_afterLook)
    TextView tvAfterLook;
    /**
     * Record being displayed; it is set only in initSource and read by the field setters there.
     */
    private pageLiftPlatformDataInHistoryBean.ListBean listBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_liftinglist_detailinfo);
        // Must run after setContentView and before initSource, which writes to the bound views.
        ButterKnife.bind(this);
        initSource();
    }

    /**
     * 初始化
     */
    public void initSource() {
        TitleTxt.setText("详情");
        Intent intent = getIntent();
        // The sender must store the record under this exact key, because the code below uses
        // listBean without another null check.
        if (intent != null && intent.getExtras() != null) {
            listBean = (pageLiftPlatformDataInHistoryBean.ListBean) getIntent()
                    .getSerializableExtra("ConstructPageLiftingdPlatformInnerData");
        }
        //加粗
        CommonUtils.setFakeBoldsText(TitleTxt);

        // The "米" and "t" units are appended after getEmptyPersonData has checked the raw value,
        // the same way wind speed gets "M/S" after the helper.
        tvRealTimeHeight.setText(CommonUtils.getEmptyPersonData(listBean.getRealTimeHeight())+"米");
        tvRealTimeLiftingWeight.setText(CommonUtils.getEmptyPersonData(listBean.getRealTimeLiftingWeight())+"t");
        tvWindSpeed.setText(CommonUtils.getEmptyPersonData(listBean.getWindSpeed())+"M/S");
        // The gradient and look values go through the same helper but are shown without any unit.
        tvRealTimeGradient1.setText(CommonUtils.getEmptyPersonData(listBean.getRealTimeGradient1()));
        tvRealTimeGradient2.setText(CommonUtils.getEmptyPersonData(listBean.getRealTimeGradient2()));
        tvFrontLook.setText(CommonUtils.getEmptyPersonData(listBean.getFrontLook()));
        tvAfterLook.setText(CommonUtils.getEmptyPersonData(listBean.getAfterLook()));
        // A formatted hoist time whose text contains "1970" is taken as no data and shown as "暂无"
        // instead.
        String time=DateUtil.getDateToString(listBean.getHoistTimeDate(),"yyyy年MM月dd日 HH:mm:ss");
        tvTime.setText(time.contains("1970")?"暂无":time);

    }

    /**
     * Only the return bar is handled, and its click finishes the activity.
     */
    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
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
