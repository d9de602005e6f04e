/*
 * Shows the details of one construction worker whose record arrives in the launching Intent under
 * the key "pageErpWorkerInfoBean". initSource copies the record's fields into the bound views,
 * then requests the education-type list; onSuccess matches the worker's degree code against that
 * list and shows the name, also keeping it in educationName for the edit screen. Clicks on the
 * photo row, the edit title button and the shielding button each open another screen, handing over
 * the record or some of its fields. A static instance reference lets other code reach the live
 * screen and close it through onfinish.
 */
package com.ixnorio.cykjapp.activity.BuilderWarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.Utils.IDCardUtil;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.EducationTypeBean;
import com.ixnorio.cykjapp.model.bean.pageErpWorkerInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;

import java.util.List;

public class ConstructBuildWareHouseListInDetailActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.shielding_message_btn)
    Button shieldingMessageBtn;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_worktype)
    TextView tvWorktype;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.faceimage_layout)
    RelativeLayout faceimageLayout;//人脸化像
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.photo_img)
    ImageView photoImg;
    @BindView(R.id.photo_txt)
    TextView photoTxt;
    /**
     * Worker record read from the Intent; every display line and click handler reads it, so it
     * must be set before they run.
     */
    private pageErpWorkerInfoBean.ListBean listBean;
    /**
     * Points to the most recently initialised screen and is cleared in onDestroy; getInstance
     * exposes it to other classes.
     */
    private static ConstructBuildWareHouseListInDetailActivity instance;
    /**
     * Stays null until the education list loads and a name is resolved; it may become "" when no
     * entry matches the worker's degree code.
     */
    private String educationName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_warehouselist_detailinfo);
        ButterKnife.bind(this);
        initSource();
    }

    public void initSource() {
        // Set here rather than in a constructor so it refers to the fully created activity.
        instance = this;
        TitleTxt.setText("建筑工人详情");
        Intent intent = getIntent();
        // Reading the extra only when extras exist avoids a lookup on an Intent with no bundle.
        if (intent != null && intent.getExtras() != null) {
            listBean = (pageErpWorkerInfoBean.ListBean) getIntent().getSerializableExtra("pageErpWorkerInfoBean");
        }
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("编辑");
        CommonUtils.setFakeBoldsText(TitleTxt);
        CommonUtils.setFakeBoldsText(tvTitleRight);

        // Each optional text field goes through getEmptyPersonData before display.
        tvName.setText(CommonUtils.getEmptyPersonData(listBean.getName()));
        tvPhone.setText(CommonUtils.getEmptyPersonData(listBean.getPhone()));
        tvIdcard.setText(CommonUtils.getEmptyPersonData(listBean.getCardNum()));
        tvWorktype.setText(CommonUtils.getEmptyPersonData(listBean.getWorkTypeName()));
        // The age is derived from the ID card number, and appending "" turns the result into a
        // String before it reaches setText.
        tvAge.setText(IDCardUtil.IdNOToAge(listBean.getCardNum()) + "");
        // Only "0" or "男" display as male; any other value, including null or "1", falls through
        // to "女".
        tvSix.setText(TextUtils.equals(listBean.getSex(), "0") || TextUtils.equals(listBean.getSex(), "男") ? "男" : "女");
        tvAddress.setText(CommonUtils.getEmptyPersonData(listBean.getAddress()));
        // With no photo id, the image is hidden and the label reads "暂无"; otherwise the image
        // shows and the label invites a tap.
        photoImg.setVisibility(AppUtility.isEmpty(listBean.getCrownPhotoId()) ? View.GONE : View.VISIBLE);
        photoTxt.setText(AppUtility.isEmpty(listBean.getCrownPhotoId()) ? "暂无" : "点击查看");
        // Runs last, so the degree view stays empty until the network reply arrives.
        getEducationTypeData();
    }

    @OnClick({R.id.return_layout, R.id.tv_title_right, R.id.shielding_message_btn, R.id.faceimage_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.faceimage_layout:
                // With no photo id, the handler only shows a toast and opens no viewer.
                if (AppUtility.isEmpty(listBean.getCrownPhotoId())) {
                    AppUtility.showVipInfoToast("暂无图片");
                    return;
                }
                Intent intent = new Intent(this, BuildShowImageActivity.class);
                // The download path goes to the viewer through its static serviceContent field
                // rather than the Intent, so it is assigned before startActivity.
                BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId=" + listBean.getCrownPhotoId();
                startActivity(intent);
                break;
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                // The edit screen opens only when this permission check passes; otherwise a toast
                // explains that the feature is not permitted.
                if (!PermissionJugeUtils.jugeNewAuthCodes(26, 1, 0)) {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pageErpWorkerInfoBean", listBean);
                    // educationName is still null if the education request has not succeeded yet.
                    bundle.putSerializable("educationName", educationName);
                    IntentUtil.get().goActivity(ConstructBuildWareHouseListInDetailActivity.this, BuildEditWareHouseInEnerPriseActivity.class, bundle);
                }
                break;
            case R.id.shielding_message_btn:
                // Logs the whole record before the shielding screen opens.
                LogUtils.d(listBean);
                Bundle bundles = new Bundle();
                // Hands over only the ERP serial, card number and id, not the full record.
                bundles.putSerializable("LabourerpSn", listBean.getErpSn());
                bundles.putSerializable("LabourCardNum", listBean.getCardNum());
                bundles.putSerializable("LabourId", listBean.getId());
                IntentUtil.get().goActivity(ConstructBuildWareHouseListInDetailActivity.this, ConstructBuildHouseInPushErpBlackActivity.class, bundles);
                break;
        }

    }

    /**
     * 获取文化修养数据
     **/
    private void getEducationTypeData() {
        String url = "service-project/getEducationType";
        // This activity is passed both as the context and as the callback, so the reply comes back
        // to onSuccess on this object.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(url), null, ConstructBuildWareHouseListInDetailActivity.this, ConstructBuildWareHouseListInDetailActivity.this);
    }

    @Override
    public void onStart(String url, Request<String, ? extends Request> tRequest) {

    }

    @Override
    public void onSuccess(String url, String response) {
        if (response != null) {
            // The body is parsed as a JSON array of EducationTypeBean; an empty list leaves the
            // degree view and educationName unchanged.
            List<EducationTypeBean> educationTypeBeans = JSON.parseArray(response, EducationTypeBean.class);
            if (educationTypeBeans != null && educationTypeBeans.size() > 0) {
                educationName = getEducationNum(educationTypeBeans);
                tvDegree.setText(educationName);
            }
        }
    }

    /**
     * Linear search that returns the name of the first entry whose num equals the worker's
     * educationDegree, for example num "3" against degree "3", and "" when none match.
     */
    public String getEducationNum(List<EducationTypeBean> educationTypeBeans) {
        for (EducationTypeBean educationTypeBean : educationTypeBeans) {
            if (TextUtils.equals(educationTypeBean.getNum(), listBean.getEducationDegree())) {
                return educationTypeBean.getName();
            }
        }
        return "";
    }

    @Override
    public void onFail(String url, SimpleResponse failBean) {
    }

    @Override
    public void onError(String url, Response response) {
    }

    @Override
    public void onAfter(String url) {
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points to this screen, so a newer instance
        // stored by initSource is not wiped.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Returns null before any screen has initialised or after the current one is destroyed.
     */
    public static ConstructBuildWareHouseListInDetailActivity getInstance() {
        return instance;
    }

    /**
     * Closes the screen unless it is already finishing, so a repeated call does nothing.
     */
    public void onfinish() {
        if (this == null || isFinishing()) return;
        finish();
    }
}
