/*
 * Shows the details of one real-time tower crane reading passed in by the opening screen. onCreate
 * inflates the layout, binds the views and the back click with ButterKnife, and calls initSource.
 * initSource takes the reading from the launch Intent and hands off to initDatas to fill the
 * labels. Measured values go through CommonUtils.getEmptyPersonData, while the three alarm states
 * go through AnalogDataUtils mappings.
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
import com.ixnorio.cykjapp.model.bean.TowerCraneRealInfoOneBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

public class ConstructMonitorsOperationDataDetailsActivity extends CommonBaseActivity {
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.gzsj_title)
    TextView gzsjTitle;
    @BindView(R.id.gzsj_txt)
    TextView gzsjTxt;
    @BindView(R.id.tv_gaodu)
    TextView tvGaodu;
    @BindView(R.id.tv_fudu)
    TextView tvFudu;
    @BindView(R.id.tv_diaozhong)
    TextView tvDiaozhong;
    @BindView(R.id.tv_huichuang)
    TextView tvHuichuang;
    @BindView(R.id.tv_anquandiaozhong)
    TextView tvAnquandiaozhong;
    @BindView(R.id.tv_liju)
    TextView tvLiju;
    @BindView(R.id.tv_lijupercent)
    TextView tvLijupercent;
    @BindView(R.id.tv_fengshu)
    TextView tvFengshu;
    @BindView(R.id.tv_xiangweibaojin)
    TextView tvXiangweibaojin;
    @BindView(R.id.tv_pengzhuangbaojin)
    TextView tvPengzhuangbaojin;
    @BindView(R.id.tv_pengzhuangyujing)
    TextView tvPengzhuangyujing;

    /**
     * Null until initSource finds the extra; every label in initDatas is read from it.
     */
    private TowerCraneRealInfoOneBean.ListBean towerCraneRealInfoOneBean;//升降一条详情


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_monitor_operationdata);
        // Binding has to come after setContentView and before initSource, which sets the title
        // text on a bound view.
        ButterKnife.bind(this);
        initSource();
    }

    public void initSource() {
        tvTitleCenter.setText("运行数据详情");

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Read under the key "TowerCraneRealInfoOneBean"; an object of another type under that
            // key fails the cast.
            towerCraneRealInfoOneBean = (TowerCraneRealInfoOneBean.ListBean) getIntent().getSerializableExtra("TowerCraneRealInfoOneBean");
        }

        //标题字体加粗
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        // initDatas dereferences the reading directly, so the launching Intent must carry it.
        initDatas();
    }

    public void initDatas() {
        String time = DateUtil.getDateToString(towerCraneRealInfoOneBean.getDeviceTime(), "yyyy-MM-dd HH:mm:ss");
        // A formatted time containing "1970", such as 1970-01-01 00:00:00, shows "暂无".
        gzsjTxt.setText(time.contains("1970") ? "暂无" : time);//时间

        tvGaodu.setText(CommonUtils.getEmptyPersonData(towerCraneRealInfoOneBean.getHeight()));//高度
        tvFudu.setText(CommonUtils.getEmptyPersonData(towerCraneRealInfoOneBean.getMargin()));//幅度
        tvDiaozhong.setText(CommonUtils.getEmptyPersonData(towerCraneRealInfoOneBean.getWeight()));//吊重
        tvHuichuang.setText(CommonUtils.getEmptyPersonData(towerCraneRealInfoOneBean.getRotation()));//回旋
        tvAnquandiaozhong.setText(CommonUtils.getEmptyPersonData(towerCraneRealInfoOneBean.getSafeWeight()));//安全吊重
        tvLiju.setText(CommonUtils.getEmptyPersonData(towerCraneRealInfoOneBean.getMoment()));//力距
        tvLijupercent.setText(CommonUtils.getEmptyPersonData(towerCraneRealInfoOneBean.getMomentPercent()));//力距百分比
        tvFengshu.setText(CommonUtils.getEmptyPersonData(towerCraneRealInfoOneBean.getWindSpeed()));//风速

        //碰撞报警
        tvPengzhuangbaojin.setText(AnalogDataUtils.getMonitorPzState(towerCraneRealInfoOneBean.getPzState()));//碰撞报警
        //相位报警
        tvXiangweibaojin.setText(AnalogDataUtils.getMonitorAlarmState(towerCraneRealInfoOneBean.getXwAlarmState()));//相位报警
        //碰撞预警
        tvPengzhuangyujing.setText(AnalogDataUtils.getMonitorAlarmState(towerCraneRealInfoOneBean.getXwPreAlarmState()));//相位预警

    }


    @OnClick(R.id.return_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout://返回

                // Only return_layout is wired to this handler, so the switch has a single case.
                finish();

                break;
        }
    }
}
