/*
 * Shows the details of one tower crane work cycle record handed over by the screen that opened it.
 * onCreate inflates the layout, binds the annotated views and the back click through ButterKnife,
 * and then calls initSource. initSource reads the record from the launch Intent and passes control
 * to initDatas, which copies its fields into the labels. The record is read once, and nothing in
 * this class refreshes the labels afterwards.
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
import com.ixnorio.cykjapp.model.bean.TowerCraneWorkCycleInfosTwoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

public class ConstructHoistingDataInMonitorDetailsActivity extends CommonBaseActivity {
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.gzsj_title)
    TextView gzsjTitle;
    @BindView(R.id.gzsj_txt)
    TextView gzsjTxt;
    @BindView(R.id.tv_gaodu_inmax)
    TextView tvGaoduInmax;
    @BindView(R.id.tv_fudu_inmax)
    TextView tvFuduInmax;
    @BindView(R.id.tv_fudu_inmix)
    TextView tvFuduInmix;
    @BindView(R.id.tv_zhongliang_inmax)
    TextView tvZhongliangInmax;
    @BindView(R.id.tv_lijung_inmax)
    TextView tvLijungInmax;
    @BindView(R.id.tv_lijung_percent)
    TextView tvLijungPercent;
    @BindView(R.id.tv_xunxing_timelong)
    TextView tvXunxingTimelong;
    @BindView(R.id.tv_baojing)
    TextView tvBaojing;

    /**
     * Filled in initSource from the Intent extra, and stays null when the Intent has no extras.
     */
    private TowerCraneWorkCycleInfosTwoBean.ListBean workCycleBean;//升降一条详情

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_monitor_hoistingdata);
        // This must follow setContentView, because the bindings look the views up in the inflated
        // content. It must also come before initSource, which writes to tvTitleCenter.
        ButterKnife.bind(this);
        initSource();
    }

    public void initSource() {
        tvTitleCenter.setText("吊重数据详情");

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // The key and type must match what the caller put in the Intent; a different
            // Serializable under this key fails the cast.
            workCycleBean = (TowerCraneWorkCycleInfosTwoBean.ListBean) getIntent().getSerializableExtra("TowerCraneWorkCycleInfosTwoBean");
        }

        //标题字体加粗
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        // Runs after the extra is read; initDatas dereferences workCycleBean on every line, so the
        // Intent must carry the record.
        initDatas();

    }

    public void initDatas() {
        String time = DateUtil.getDateToString(workCycleBean.getDeviceTime(), "yyyy-MM-dd HH:mm:ss");
        // Any formatted time containing "1970", for example 1970-01-01 00:00:00, is shown as "暂无"
        // instead.
        gzsjTxt.setText(time.contains("1970") ? "暂无" : time);//时间

        tvGaoduInmax.setText(CommonUtils.getEmptyPersonData(workCycleBean.getMaxHeight()));//最大高度
        tvFuduInmax.setText(CommonUtils.getEmptyPersonData(workCycleBean.getMaxMargin()));//最大幅度
        tvFuduInmix.setText(CommonUtils.getEmptyPersonData(workCycleBean.getMinMargin()));//最小幅度
        tvZhongliangInmax.setText(CommonUtils.getEmptyPersonData(workCycleBean.getMaxWeight()));//最大重量
        tvLijungInmax.setText(CommonUtils.getEmptyPersonData(workCycleBean.getMaxMoment()));//最大力矩
        tvLijungPercent.setText(CommonUtils.getEmptyPersonData(workCycleBean.getMaxMomentPercent()));//额定力矩百分比

        // The duration is turned into its string form so getIntMoney can parse it to an int, and
        // secToTime then formats that count for display.
        int sec_count = AppUtility.getIntMoney("" + workCycleBean.getTimeLong());
        tvXunxingTimelong.setText(DateUtil.secToTime(sec_count));//巡航时长

        //触发报警  暂未添加

    }

    @OnClick(R.id.return_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout://返回

                // Closing the screen returns to the caller; no result is set before it closes.
                finish();

                break;

        }
    }
}
