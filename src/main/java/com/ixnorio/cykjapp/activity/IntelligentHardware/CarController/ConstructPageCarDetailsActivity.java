/*
 * Shows the details of one vehicle record passed in from the list screen. onCreate binds the
 * views, and initSource reads the serialized ListBean from the intent extra
 * "pageQueryCarInfoListBean". initDatas then writes the license, driver name and phone into three
 * text views through CommonUtils.getEmptyPersonData. A click on the return layout closes the
 * screen.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.CarController;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.pageQueryCarInfoListBean;
import com.ixnorio.cykjapp.utils.CommonUtils;

public class ConstructPageCarDetailsActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.licensename_txt)
    TextView licensenameTxt;
    @BindView(R.id.carname_txt)
    TextView carnameTxt;
    @BindView(R.id.phonename_txt)
    TextView phonenameTxt;

    /**
     * Filled from the launching intent in initSource and read by initDatas, which runs straight
     * after it.
     */
    private pageQueryCarInfoListBean.ListBean carInfoBeans;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_car_detailinfo);
        ButterKnife.bind(this);
        initSource();
    }

    public void initSource(){
        TitleTxt.setText("车辆信息详情");
        Intent intent = getIntent();
        // The extra key must match the one the list screen puts in its Bundle when it opens this
        // screen.
        if (intent != null && intent.getExtras() != null) {
            carInfoBeans = (pageQueryCarInfoListBean.ListBean) getIntent().getSerializableExtra("pageQueryCarInfoListBean");
        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        initDatas();
    }

    public void initDatas(){
        licensenameTxt.setText(CommonUtils.getEmptyPersonData(carInfoBeans.getLicense()));
        carnameTxt.setText(CommonUtils.getEmptyPersonData(carInfoBeans.getDriverName()));
        phonenameTxt.setText(CommonUtils.getEmptyPersonData(carInfoBeans.getPhone()));

    }

    /**
     * The view binding wires return_layout to this method through a listener that drops rapid
     * repeat clicks.
     */
    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                this.finish();
                break;
        }
    }
}
