/*
 * Shows the power-on and cycle summary of one tower crane online record supplied by the opening
 * screen. onCreate inflates the layout, binds the views, and calls initSource, which pulls the
 * record out of the Intent. initDatas then formats two timestamps, a cycle count and two durations
 * into the labels.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringDetail;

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
import com.ixnorio.cykjapp.model.bean.TowerCraneOnlineInfoThreeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

public class ConstructTowerCraneQueryTimeInMonitorDetailsActivity extends CommonBaseActivity {
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.kaiji_title)
    TextView kaijiTitle;
    @BindView(R.id.kaiji_txt)
    TextView kaijiTxt;
    @BindView(R.id.tv_guanji)
    TextView tvGuanji;
    @BindView(R.id.tv_yunxing)
    TextView tvYunxing;
    @BindView(R.id.tv_zongxunhuancisuo)
    TextView tvZongxunhuancisuo;
    @BindView(R.id.tv_zongxunhuan)
    TextView tvZongxunhuan;

    /**
     * Set from the Intent extra in initSource and read field by field in initDatas.
     */
    private TowerCraneOnlineInfoThreeBean.ListBean onlineInfoBean;//升降一条详情


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_monitor_timedata);
        ButterKnife.bind(this);
        initSource();

    }

    public void initSource() {
        tvTitleCenter.setText("运行时间详情");

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // The caller must store the record under "TowerCraneOnlineInfoThreeBean" as this
            // ListBean type.
            onlineInfoBean = (TowerCraneOnlineInfoThreeBean.ListBean) getIntent().getSerializableExtra("TowerCraneOnlineInfoThreeBean");
        }

        //标题字体加粗
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        initDatas();
    }

    public void initDatas() {
        String registerTime = DateUtil.getDateToString(onlineInfoBean.getRegisterTime(), "yyyy-MM-dd HH:mm:ss");
        // Start time; any formatted result containing "1970", for example 1970-01-01 00:00:00, is
        // shown as "暂无".
        kaijiTxt.setText(registerTime.contains("1970") ? "暂无" : registerTime);

        String downLineTime = DateUtil.getDateToString(onlineInfoBean.getDownLineTime(), "yyyy-MM-dd HH:mm:ss");
        // The shutdown time follows the same "1970" placeholder rule.
        tvGuanji.setText(downLineTime.contains("1970") ? "暂无" : downLineTime);//关机时间

        tvZongxunhuancisuo.setText(CommonUtils.getEmptyPersonData(onlineInfoBean.getTotalCycleCount()));//总循环次数

        // getPowerOnTime is passed straight to getIntMoney, and the parsed int goes to secToTime
        // for display.
        int powerOnSeconds = AppUtility.getIntMoney(onlineInfoBean.getPowerOnTime());
        tvYunxing.setText(DateUtil.secToTime(powerOnSeconds));//运行时长

        // The total cycle duration follows the same parse-and-format path.
        int totalCycleSeconds = AppUtility.getIntMoney(onlineInfoBean.getTotalCycleTime());
        tvZongxunhuan.setText(DateUtil.secToTime(totalCycleSeconds));//总循环时长

    }

    @OnClick(R.id.return_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout://返回

                // Leaves the screen without setting a result.
                finish();

                break;
        }
    }
}
