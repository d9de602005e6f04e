/*
 * Fetches the lift's operator and then that person's details in two chained requests; onSuccess
 * handles both and tells them apart by URL. initSource reads the lift bean, fills the device lines
 * and starts the operator request. A usable operator shows the layout, its name and a photo, then
 * asks for details by operator id. The details may replace the name and fill sex, phone, the
 * masked ID number and a fallback photo. With no bean, no operator or a failed operator request,
 * only the no-driver text shows.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.MachineDetailResp;
import com.ixnorio.cykjapp.model.bean.LabourDetailInfoBean;
import com.ixnorio.cykjapp.model.bean.findLiftInfosInLiftBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.util.List;

/**
 * 升降机 —— 司机信息
 * 由左笼/右笼页（ConstructLiftPlatFormInLeftCageFragement / ...RightCage...）在设备操作人查询有结果后打开，
 * Intent 带 "LiftListInloadingDrivingBean"（findLiftInfosInLiftBean）。
 * 本页按设备 id 查设备操作人（service-project/device/findDeviceOperator），再按操作人 id 查人员详情
 * （service-project/worker/findWorkerBy），显示司机照片、姓名、性别、电话、身份证号。
 */
public class ConstructDriverInformationInLiftActivity extends CommonBaseActivity implements HttpUtilsInterface {

    TextView tvTitleCenter;
    TextView tvLiftDeviceName;
    TextView tvLiftDeviceSn;
    LinearLayout driverInfoLayout;
    ImageView imgDriverPhoto;
    TextView tvDriverName;
    TextView tvDriverSex;
    TextView tvDriverPhone;
    TextView tvDriverCardNum;
    TextView tvDriverNodata;

    private findLiftInfosInLiftBean liftBean;
    private MachineDetailResp.WorkerInfoSimpleInfoBean operator;//设备操作人（司机）
    /**
     * Set only from the detail reply; until then, tapping the phone line does nothing.
     */
    private String driverPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_lift_driverinfo);
        initView();
        initSource();
    }

    private void initView() {
        tvTitleCenter = (TextView) findViewById(R.id.tv_title_center);
        tvLiftDeviceName = (TextView) findViewById(R.id.tv_lift_devicename);
        tvLiftDeviceSn = (TextView) findViewById(R.id.tv_lift_devicesn);
        driverInfoLayout = (LinearLayout) findViewById(R.id.driver_info_layout);
        imgDriverPhoto = (ImageView) findViewById(R.id.img_driver_photo);
        tvDriverName = (TextView) findViewById(R.id.tv_driver_name);
        tvDriverSex = (TextView) findViewById(R.id.tv_driver_sex);
        tvDriverPhone = (TextView) findViewById(R.id.tv_driver_phone);
        tvDriverCardNum = (TextView) findViewById(R.id.tv_driver_cardnum);
        tvDriverNodata = (TextView) findViewById(R.id.tv_driver_nodata);
        findViewById(R.id.return_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击电话拨号
        tvDriverPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials only when a phone number arrived with the details.
                if (!AppUtility.isEmpty(driverPhone)) {
                    IntentUtil.openCall(ConstructDriverInformationInLiftActivity.this, driverPhone);
                }
            }
        });
    }

    public void initSource() {
        tvTitleCenter.setText("司机信息");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Read only when the intent has extras; a missing key leaves liftBean null.
            liftBean = (findLiftInfosInLiftBean) intent.getSerializableExtra("LiftListInloadingDrivingBean");
        }
        if (liftBean == null) {
            // With no bean there is no device id to query, so no request is made.
            showNoDriver();
            return;
        }
        tvLiftDeviceName.setText("设备名称：" + CommonUtils.getEmptyPersonData(liftBean.getDeviceName()));
        // Both cage serials share one line, and getEmptyPersonData is applied to each one
        // separately.
        tvLiftDeviceSn.setText("设备编号：左笼 " + CommonUtils.getEmptyPersonData(liftBean.getLeftSn())
                + " / 右笼 " + CommonUtils.getEmptyPersonData(liftBean.getRightSn()));
        getDeviceOperator();
    }

    /**
     * 设备操作人（司机）
     */
    private void getDeviceOperator() {
        // The device id goes in the query string; onSuccess recognises the reply by the
        // findDeviceOperator address.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/device/findDeviceOperator?deviceId=" + liftBean.getDeviceId()), null, this, this);
    }

    /**
     * 司机人员详情
     */
    private void getDriverDetail(String workerId) {
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/worker/findWorkerBy?workerId=" + workerId), null, this, this);
    }

    private void showNoDriver() {
        driverInfoLayout.setVisibility(View.GONE);
        tvDriverNodata.setVisibility(View.VISIBLE);
    }

    /**
     * 操作人返回单个对象或列表（取第一个）
     */
    private MachineDetailResp.WorkerInfoSimpleInfoBean parseOperator(String result) {
        // Trimmed so leading whitespace does not hide the bracket. "[{…},{…}]" gives the first
        // element, "[]" gives null, "{…}" is parsed as one object, and any other text gives null.
        String text = result.trim();
        if (text.startsWith("[")) {
            List<MachineDetailResp.WorkerInfoSimpleInfoBean> list = JSON.parseArray(text, MachineDetailResp.WorkerInfoSimpleInfoBean.class);
            return list == null || list.isEmpty() ? null : list.get(0);
        }
        if (text.startsWith("{")) {
            return JSON.parseObject(text, MachineDetailResp.WorkerInfoSimpleInfoBean.class);
        }
        return null;
    }

    private void loadDriverPhoto(String photoId) {
        if (!AppUtility.isEmpty(photoId)) {
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + photoId, imgDriverPhoto, this, R.drawable.icon_head);
        }
    }

    /**
     * 身份证号只显示前6位与后4位
     */
    private String maskCardNum(String cardNum) {
        // Values of 10 characters or fewer are not masked. For 18 characters, the first 6 stay,
        // indexes 6 to 13 become 8 asterisks and the last 4 stay, so the length is still 18.
        if (AppUtility.isEmpty(cardNum) || cardNum.length() <= 10) {
            return CommonUtils.getEmptyPersonData(cardNum);
        }
        StringBuilder sb = new StringBuilder(cardNum.substring(0, 6));
        for (int i = 6; i < cardNum.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardNum.substring(cardNum.length() - 4)).toString();
    }

    @Override
    public void onStart(String url, Request<String, ? extends Request> request) {

    }

    @Override
    public void onSuccess(String url, String result) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/device/findDeviceOperator"))) {
            // A blank body counts as no operator.
            operator = StringUtils.isNotBlank(result) ? parseOperator(result) : null;
            // An operator without an id cannot be looked up for details, so it is treated as no
            // driver.
            if (operator == null || AppUtility.isEmpty(operator.getId())) {
                showNoDriver();
                return;
            }
            driverInfoLayout.setVisibility(View.VISIBLE);
            tvDriverNodata.setVisibility(View.GONE);
            tvDriverName.setText("司机姓名：" + CommonUtils.getEmptyPersonData(operator.getRealName()));
            // The crown photo is used first and the card photo second; if both are empty nothing
            // loads here and the detail reply may supply one.
            loadDriverPhoto(!AppUtility.isEmpty(operator.getCrownPhotoId()) ? operator.getCrownPhotoId() : operator.getCardPhotoId());
            // The detail request is sent only after a usable operator, and its reply reuses the
            // operator field when choosing a photo.
            getDriverDetail(operator.getId());
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/findWorkerBy"))) {
            if (StringUtils.isNotBlank(result)) {
                LabourDetailInfoBean detail = JSON.parseObject(result, LabourDetailInfoBean.class);
                if (detail != null) {
                    if (!AppUtility.isEmpty(detail.getRealName())) {
                        tvDriverName.setText("司机姓名：" + detail.getRealName());
                    }
                    // Sex 0 shows 男 and any other value shows 女.
                    tvDriverSex.setText("性别：" + (detail.getSex() == 0 ? "男" : "女"));
                    driverPhone = detail.getPhone();
                    tvDriverPhone.setText("联系电话：" + CommonUtils.getEmptyPersonData(driverPhone));
                    tvDriverCardNum.setText("身份证号：" + maskCardNum(detail.getCardNum()));
                    // Detail photos are used only when the operator had neither photo id, so an
                    // operator photo already loaded is not replaced.
                    if (operator != null && AppUtility.isEmpty(operator.getCrownPhotoId()) && AppUtility.isEmpty(operator.getCardPhotoId())) {
                        loadDriverPhoto(!AppUtility.isEmpty(detail.getCrownPhotoId()) ? detail.getCrownPhotoId() : detail.getCardPhotoId());
                    }
                }
            }
        }
    }

    @Override
    public void onError(String url, Response<String> response) {
        // Only operator failures show the no-driver text; a failed detail request leaves the
        // operator's name and photo on screen.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/device/findDeviceOperator"))) {
            showNoDriver();
        }
    }

    @Override
    public void onFail(String url, SimpleResponse<String> response) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/device/findDeviceOperator"))) {
            showNoDriver();
        }
    }

    @Override
    public void onAfter(String url) {

    }
}
