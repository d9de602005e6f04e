/*
 * Displays a worker's education and health record, which arrives through the intent rather than
 * from a request. initData reads the "isfindWorkerExtension" flag and, when it is set, the
 * serialized findWorkerExtensionInfoBean. A true flag shows the scroll content and fills each text
 * view through AnalogDataUtils code lookups or CommonUtils.getEmptyPersonData. A false flag shows
 * the no-data layout, and the back row is the only click target.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.findWorkerExtensionInfoBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;

public class ConsturctlabourExtensionInfoActivity extends CommonBaseActivity {
    @BindView(R.id.linear)
    NestedScrollView contentLayout;
    @BindView(R.id.nodataLayout)
    RelativeLayout nodataLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_educationDegree)
    TextView tvEducationDegree;
    @BindView(R.id.tv_politicsStatus)
    TextView tvPoliticsStatus;
    @BindView(R.id.tv_lastExamination)
    TextView tvLastExamination;
    @BindView(R.id.tv_project_weight)
    TextView tvProjectWeight;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_heartRate)
    TextView tvHeartRate;
    @BindView(R.id.tv_bloodPressure)
    TextView tvBloodPressure;
    @BindView(R.id.tv_title_lastExamination)
    TextView tvTitleLastExamination;
    @BindView(R.id.tv_title_politicsStatus)
    TextView tvTitlePoliticsStatus;
    @BindView(R.id.tv_health)
    TextView tvHealth;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.btn_choose)
    TextView btnChoose;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;
    @BindView(R.id.chooseLayout)
    FrameLayout chooseLayout;
    @BindView(R.id.tv_bloodTypeon)
    TextView tvBloodTypeon;
    @BindView(R.id.health1_layout)
    RelativeLayout health1Layout;
    @BindView(R.id.health2_layout)
    RelativeLayout health2Layout;
    @BindView(R.id.health3_layout)
    RelativeLayout health3Layout;
    @BindView(R.id.health4_layout)
    RelativeLayout health4Layout;
    @BindView(R.id.health5_layout)
    RelativeLayout health5Layout;
    /**
     * Defaults to false, so an intent with no extras ends in the no-data layout.
     */
    private Boolean isfindWorkerExtension  = false;
    private  findWorkerExtensionInfoBean  findWorkerExtensionInfoBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_labour_extensiondetail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("文化程度及健康档案");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());
        Intent intent=getIntent();
        if(intent!=null){
            if(intent.getExtras()!=null){
                 isfindWorkerExtension=getIntent().getBooleanExtra("isfindWorkerExtension",false);
                 if(isfindWorkerExtension){
                     // The bean is read only when the flag is true. With a true flag but a null
                     // bean, the content shows with its layout defaults untouched.
                     findWorkerExtensionInfoBean=(com.ixnorio.cykjapp.model.bean.findWorkerExtensionInfoBean) getIntent().getSerializableExtra("findWorkerExtensionInfoBean");
                 }

            }
            // This test sits outside the extras check, so an intent without extras still reaches
            // the no-data branch.
            if(isfindWorkerExtension){
                contentLayout.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
                if(!ObjectUtils.isEmpty(findWorkerExtensionInfoBean)){
                    // Education degree, politics status and blood type are codes turned into
                    // display text by AnalogDataUtils.
                    tvEducationDegree.setText(AnalogDataUtils.getEducationType(findWorkerExtensionInfoBean.getEducationDegree()));
                    tvPoliticsStatus.setText(AnalogDataUtils.getPoliticsStatus(findWorkerExtensionInfoBean.getPoliticsStatus()));
                    // The date is formatted as yyyy-MM-dd, and any result containing "1970" shows
                    // the placeholder text instead.
                    String mlastExamination = DateUtil.getDateToString(findWorkerExtensionInfoBean.getLastExamination(),"yyyy-MM-dd");
                    tvLastExamination.setText(mlastExamination.contains("1970")?"暂无":mlastExamination);
                    tvHeight.setText(CommonUtils.getEmptyPersonData(findWorkerExtensionInfoBean.getHeight()));
                    tvProjectWeight.setText(CommonUtils.getEmptyPersonData(findWorkerExtensionInfoBean.getWeight()));
                    tvHeartRate.setText(CommonUtils.getEmptyPersonData(findWorkerExtensionInfoBean.getHeartRate()));
                    tvBloodPressure.setText(CommonUtils.getEmptyPersonData(findWorkerExtensionInfoBean.getBloodPressure()));
                    tvRemark.setText(CommonUtils.getEmptyPersonData(findWorkerExtensionInfoBean.getRemark()));
                    tvBloodTypeon.setText(AnalogDataUtils.getbloodType(findWorkerExtensionInfoBean.getBloodType()));
                    // An empty health string shows the placeholder in tvHealth and leaves all five
                    // condition rows in their layout state.
                    if(AppUtility.isEmpty((findWorkerExtensionInfoBean.getHealth()))){
                            tvHealth.setVisibility(View.VISIBLE);
                            tvHealth.setText("暂无");
                    }else{
                        // These are substring tests, so a value such as "1,3" reveals rows 1 and
                        // 3. Each test only turns a row visible, so their order has no effect.
                        if((findWorkerExtensionInfoBean.getHealth()).contains("2")){
                            health2Layout.setVisibility(View.VISIBLE);
                        }
                        if((findWorkerExtensionInfoBean.getHealth()).contains("1")){
                            health1Layout.setVisibility(View.VISIBLE);
                        }
                        if((findWorkerExtensionInfoBean.getHealth()).contains("3")){
                            health3Layout.setVisibility(View.VISIBLE);
                        }
                        if((findWorkerExtensionInfoBean.getHealth()).contains("4")){
                            health4Layout.setVisibility(View.VISIBLE);
                        }
                        if((findWorkerExtensionInfoBean.getHealth()).contains("5")){
                            health5Layout.setVisibility(View.VISIBLE);
                        }
                    }


                }
            }else{
                // Flag false: the scroll content is hidden and the no-data layout takes its place.
                contentLayout.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);

            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Only the back row is bound here, and tapping it closes the activity.
     */
    @OnClick({R.id.return_layout})
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.return_layout:
                finish();
                break;
                default:
                    break;
        }

    }
}
