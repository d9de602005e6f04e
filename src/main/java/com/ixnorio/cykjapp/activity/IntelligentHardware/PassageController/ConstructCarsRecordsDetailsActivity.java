/*
 * Shows one vehicle entry/exit record passed in through the intent under the key
 * "CarWorkerInOutInfoListBean", filling text views and, when the record has pictures, a grid of
 * thumbnails. onCreate must set the layout and bind views before initSource runs, and initSource
 * must read the record into carInfoBeans before initDatas uses it. The back area finishes the
 * activity.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.PassageController;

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
import com.ixnorio.cykjapp.model.bean.CarWorkerInOutInfoListBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.OtherGridView;

import java.util.ArrayList;
import java.util.List;

/**
* @Description: 车辆出入详情
*/
public class ConstructCarsRecordsDetailsActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.carLiscences_title)
    TextView carLiscencesTitle;
    @BindView(R.id.carLiscences_txt)
    TextView carLiscencesTxt;
    @BindView(R.id.carType_title)
    TextView carTypeTitle;
    @BindView(R.id.carType_txt)
    TextView carTypeTxt;
    @BindView(R.id.driverName_title)
    TextView driverNameTitle;
    @BindView(R.id.driverName_txt)
    TextView driverNameTxt;

    @BindView(R.id.phone_title)
    TextView phoneTitle;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.carItsTime_title)
    TextView carItsTimeTitle;
    @BindView(R.id.carItsTime_txt)
    TextView carItsTimeTxt;
    @BindView(R.id.carDirection_title)
    TextView carDirectionTitle;
    @BindView(R.id.carDirection_txt)
    TextView carDirectionTxt;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.gridView_retifition)
    OtherGridView gridViewImg;
    /**
     * Record from the launching intent; it stays null when the intent has no extras, and initDatas
     * dereferences it, so the launcher must supply it.
     */
    private CarWorkerInOutInfoListBean.ListBean carInfoBeans;
    /**
     * Starts as an empty list and is replaced by the record's picture list only when that list is
     * non-empty.
     */
    private List<String> urlArray;
    private ConstrcutCarsRecordsImgShowAdapter showImgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_carrecord_detailinfo);
        ButterKnife.bind(this);
        initSource();
    }

    public void initSource() {
        TitleTxt.setText("车辆出入详情");
        urlArray=new ArrayList<>();

        // Extras are checked before reading so a launch without extras leaves carInfoBeans null
        // instead of failing here.
        Intent it = getIntent();
        if (it != null && it.getExtras() != null) {
            carInfoBeans = ((CarWorkerInOutInfoListBean.ListBean) getIntent().getSerializableExtra("CarWorkerInOutInfoListBean"));
        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        initDatas();
    }

    public void initDatas() {
        carLiscencesTxt.setText(CommonUtils.getEmptyPersonData(carInfoBeans.getCarLiscences()));
        carTypeTxt.setText(CommonUtils.getEmptyPersonData(carInfoBeans.getCarType()));
        driverNameTxt.setText(CommonUtils.getEmptyPersonData(carInfoBeans.getDriverName()));
        phoneTxt.setText(CommonUtils.getEmptyPersonData(carInfoBeans.getPhone()));

        // 出入时间，1970 视为无效时间
        String carItsTime = DateUtil.getDateToString(carInfoBeans.getCarItsTime(), "yyyy-MM-dd HH:mm:ss");
        carItsTimeTxt.setText(carItsTime.contains("1970") ? "暂无" : carItsTime);
        // 出入方向
        carDirectionTxt.setText(AnalogDataUtils.getcarinoutflagrType(carInfoBeans.getCarDirection()));

        // 车辆图片
        if (!ObjectUtils.isEmpty(carInfoBeans.getCarPictures())){
            // The adapter receives this same list object, so clearing the adapter empties the
            // record's picture list as well.
            urlArray =carInfoBeans.getCarPictures();
            loadLogo(urlArray);
        }
    }

    /**
     * Only the back area is routed here; any other id falls to default and does nothing.
     */
    @OnClick(R.id.return_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 加载车辆图片
     * */
    public  void loadLogo(List<String> urls){
        // A new adapter is built per call and replaces any previous one on the grid.
        showImgAdapter=new ConstrcutCarsRecordsImgShowAdapter(ConstructCarsRecordsDetailsActivity.this,urls);
        gridViewImg.setAdapter(showImgAdapter);
    }


}
