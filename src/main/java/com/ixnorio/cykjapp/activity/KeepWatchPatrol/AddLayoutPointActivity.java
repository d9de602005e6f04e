/*
 * A form for creating a patrol arrange point within a project identified by the ProjectSn and
 * ErpSn extras. Tapping a row opens a text-input screen with request code 300 for the name or 302
 * for the location, or a picker with request code 1 for the point type or 2 for the linked device.
 * onActivityResult copies the returned text or selected bean into the labels and stored ids. A
 * model binding arrives separately as a sticky SelectMuiliPersonsEvent on the main thread. The
 * commit button checks that type, name and location are filled, then posts the request to
 * editArrangePoint and closes the screen when that request succeeds. The event bus is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.CommonModules.chooseModule.ConstructChooseBimModelListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.KeepWatchHelp.ConstructArrangePointTypeActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.KeepWatchHelp.MachineManageSelectHelpActivity;
import com.ixnorio.cykjapp.activity.webview.ConstructBimMobileWebViewActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.SelectMuiliPersonsEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.QryMachineListResp;
import com.ixnorio.cykjapp.model.bean.AllArrangePointTypeInfoBean;
import com.ixnorio.cykjapp.model.bean.chooseModuleObJBean;
import com.ixnorio.cykjapp.model.editArrangePointInfo;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增布置点
 */
public class AddLayoutPointActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.img_name_arrow1)
    ImageView imgNameArrow1;
    @BindView(R.id.img_name_arrow2)
    ImageView imgNameArrow2;
    @BindView(R.id.img_name_arrow5)
    ImageView imgNameArrow5;
    @BindView(R.id.img_name_arrow11)
    ImageView imgNameArrow11;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;//布置点类型
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;//布置点名称
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;//关联设备
    @BindView(R.id.tv_product_date)
    TextView tvProductDate;//位置
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view33)
    View view33;
    @BindView(R.id.view5)
    View view5;
    /**
     * One request object is reused; each submit overwrites its fields before sending.
     */
    private editArrangePointInfo editArrangePointInfo = new editArrangePointInfo();
    private String projectSn;
    private String erpsn;
    private String arrangePointTypeId;//布置点类型Id
    /**
     * Stays null until the device picker returns. Submit does not require it, so a point can be
     * sent without a device.
     */
    private String deviceNo;//关联设备Id
    @BindView(R.id.tv_op)
    TextView modulenameTxt;//绑定模型名称
    @BindView(R.id.tv_arrangePointType)
    TextView tvArrangePointType;
    @BindView(R.id.img_del_model)
    ImageView imgdelModel;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.clayout_root)
    ConstraintLayout clayoutRoot;
    @BindView(R.id.tv_deviceId)
    TextView tvDeviceId;//设备ID
    @BindView(R.id.tv_modulename)
    TextView tvModulename;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_layoutname)
    TextView tvLayoutname;


    /**
     * Set only by onReceiverEvent. Read on submit and in JupuBim, and only when the model label is
     * non-blank.
     */
    private chooseModuleObJBean chooseModuleObJBean;
    /**
     * Created once in initData and refilled on each submit that carries a model.
     */
    private editArrangePointInfo.Request.ArrangePointModelParamBean arrangePointModelParamBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_layoutpoint);
        ButterKnife.bind(this);
        // Registered after ButterKnife.bind because a pending sticky event is delivered during
        // registration, and its handler writes to bound views.
        EventBusUtil.getInstance().registerEvent(this);
        initData();
    }

    private void initData() {
        projectSn = getIntent().getStringExtra("ProjectSn");
        erpsn = getIntent().getStringExtra("ErpSn");
        arrangePointModelParamBean = new editArrangePointInfo.Request.ArrangePointModelParamBean();
        AnimationUtil.setTransparencyAnimation(scrollView);
        tvTitleCenter.setText("新增布置点");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
    }

    private void editArrangePointInfo() {
        // Reset on every submit, so a model removed with the delete icon is not resent from an
        // earlier attempt.
        editArrangePointInfo.request.arrangePointModelParam = null;
        editArrangePointInfo.request.arrangePointTypeId = arrangePointTypeId;
        editArrangePointInfo.request.deviceId = deviceNo;
        editArrangePointInfo.request.location = tvProductDate.getText().toString();
        editArrangePointInfo.request.name = tvDeviceType.getText().toString();
        editArrangePointInfo.request.id = "";
        editArrangePointInfo.request.projectSn = projectSn;
        editArrangePointInfo.request.erpSn = erpsn;
        // The model parameter is attached only when the label shows a model. The label is filled
        // only in onReceiverEvent, together with chooseModuleObJBean.
        if (AppUtility.isNotEmpty(modulenameTxt.getText().toString().trim())) {
            arrangePointModelParamBean.modelId = chooseModuleObJBean.getModuleId();
            arrangePointModelParamBean.modelObjId = chooseModuleObJBean.getCompKey();
            arrangePointModelParamBean.location = chooseModuleObJBean.getPositionInModel();
            editArrangePointInfo.request.arrangePointModelParam = arrangePointModelParamBean;
        }
        // The same URL string is what onSuccess looks for in the tag.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/editArrangePoint"), editArrangePointInfo.request.toMap(), this, this);
    }

    @Override
    public void onSuccess(String tag, String s) {
        // Matching the tag against this endpoint limits the toast and finish to the submit
        // request.
        if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/editArrangePoint"))) {
            AppUtility.showToast(this, "添加成功");
            AddLayoutPointActivity.this.finish();
        }
    }

    @OnClick({R.id.return_layout, R.id.tv_device_name, R.id.img_name_arrow1, R.id.tv_device_no,
            R.id.img_name_arrow2, R.id.tv_device_type, R.id.img_name_arrow11, R.id.tv_product_date,
            R.id.img_name_arrow5, R.id.btn_commit, R.id.tv_op, R.id.img_del_model})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_op:    //绑定模型
                JupuBim();
                break;
            case R.id.return_layout:    //返回
                finish();
                break;
            case R.id.tv_device_type:
            case R.id.img_name_arrow11://布置点名称
                // The current label text is passed as InputContent, so the input screen opens with
                // the existing value, capped at 50 characters.
                String deviceTypeName = tvDeviceType.getText().toString();
                Intent mmIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                mmIntent.putExtra("MAXLENGTH",50);
                mmIntent.putExtra("InputContent", deviceTypeName);
                mmIntent.putExtra("title","布置点名称");
                mmIntent.putExtra("hint","请输入布置点名称");
                startActivityForResult(mmIntent, 300);
                break;
            case R.id.tv_device_name://布置点类型
            case R.id.img_name_arrow1:
                Intent intent = new Intent(this, ConstructArrangePointTypeActivity.class);
                intent.putExtra("ProjectSn", projectSn);
                // The request code is passed, but the returned type is recognised later by the
                // result code 1, not by this request code.
                startActivityForResult(intent, 1);
                break;
            case R.id.img_name_arrow2://设备名称(关联设备)
            case R.id.tv_device_no:
                Intent mMIntent = new Intent(this, MachineManageSelectHelpActivity.class);
                mMIntent.putExtra("ProjectSn", projectSn);
                mMIntent.putExtra("ErpSn", erpsn);
                startActivityForResult(mMIntent, 2);
                break;
            case R.id.img_name_arrow5://位置
            case R.id.tv_product_date:
                String deviceLocatName = tvProductDate.getText().toString();
                Intent mLocatIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                mLocatIntent.putExtra("MAXLENGTH",50);
                mLocatIntent.putExtra("InputContent", deviceLocatName);
                mLocatIntent.putExtra("title","布置点位置");
                mLocatIntent.putExtra("hint","请输入布置点位置");
                startActivityForResult(mLocatIntent, 302);
                break;
            case R.id.img_del_model:
                // Clearing the label is enough to drop the binding, because submit and JupuBim
                // test the label text rather than chooseModuleObJBean.
                modulenameTxt.setText("");
                imgdelModel.setVisibility(View.GONE);
                break;
            case R.id.btn_commit:
                editArrangePoint();
                break;
            default:
                break;
        }
    }


    private void editArrangePoint() {
        // Fields are checked in screen order, and the first blank one shows a toast and stops.
        // Device and model are optional.
        if (StringUtils.isBlank(tvDeviceName.getText().toString())) {
            AppUtility.showToast(this, "请选择布置点类型");
            return;
        }
        if (StringUtils.isBlank(tvDeviceType.getText().toString())) {
            AppUtility.showToast(this, "请输入布置点名称");
            return;
        }
        if (StringUtils.isBlank(tvProductDate.getText().toString())) {
            AppUtility.showToast(this, "请输入布置点位置");
            return;
        }
        editArrangePointInfo();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving a child screen without returning data gives null, and nothing on the form
        // changes.
        if (ObjectUtils.isEmpty(data)){
            return;
        }
        String strName = data.getStringExtra("InputContent");
        // Both switches run for every result. Request codes 300 and 302 update the name or
        // location text, while result codes 1 and 2 unpack the selected type or device bean.
        switch (requestCode) {
            case 300://布置点名称
                tvDeviceType.setText(strName);
                break;
            case 302://布置点位置
                tvProductDate.setText(strName);
                break;
            default:
                break;
        }
        // 选择页通过结果码区分返回的数据
        switch (resultCode) {
            case 1://布置点类型
                AllArrangePointTypeInfoBean allArrangePointTypeInfoBean = (AllArrangePointTypeInfoBean) data.getSerializableExtra("AllArrangePointTypeInfoBean");
                // Only the id is sent on submit; the name is just for display.
                arrangePointTypeId = allArrangePointTypeInfoBean.getId();
                tvDeviceName.setText(allArrangePointTypeInfoBean.getName());
                break;
            case 2://关联设备
                QryMachineListResp.ListBean machineInfoBean = (QryMachineListResp.ListBean) data.getSerializableExtra("MachineManageSelectHelp");
                deviceNo = machineInfoBean.getId();
                tvDeviceNo.setText(machineInfoBean.getDeviceName());
                break;
            default:
                break;
        }
    }

    //绑定模型
    public void JupuBim() {
        // With no model bound, this opens the model list. Otherwise it saves the component key and
        // position to preferences and opens the model web view for the bound model.
        if (AppUtility.isEmpty(modulenameTxt.getText().toString().trim())) {
            IntentUtil.get().goActivity(this, ConstructChooseBimModelListActivity.class);
        } else {
            PrefPutDataSourceUtilits.putCompKeyInModel(chooseModuleObJBean.getCompKey());
            PrefPutDataSourceUtilits.putPositionInModel(chooseModuleObJBean.getPositionInModel());
            Intent intent = new Intent(this, ConstructBimMobileWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("moduleType", 2);
            bundle.putString("moduleName", chooseModuleObJBean.getModuleName());
            bundle.putString("moduleId", chooseModuleObJBean.getModuleId());
            // The query is appended directly to getBimUrl, e.g. id m1 gives
            // "...modelId=m1&modelName=<encoded name>&type=4&token=<token>".
            bundle.putString("url", HttpEnvConfig.getBimUrl() + "modelId=" + chooseModuleObJBean.getModuleId()
                    + "&modelName=" + AppUtility.EncodeServiceid(chooseModuleObJBean.getModuleName())
                    + "&type=4"
                    + "&token=" + AppUtility.getBuildLoginToken());
            intent.putExtra("params", bundle);
            startActivity(intent);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiverEvent(SelectMuiliPersonsEvent event) {
        // Only events of this type change the binding; others are still removed below.
        if (TextUtils.equals("BuildChooseModuleInBim", event.getType())) {
            CacheActivity.finishActivity();
            chooseModuleObJBean = event.getChooseModuleObJBean();
            LogUtils.d(chooseModuleObJBean);
            // For module "Tower.rvt", floor "F1" and component "Wall" the label reads
            // "Tower>F1>Wall". An empty module name gives an empty label, which counts as no
            // model.
            modulenameTxt.setText(AppUtility.isEmpty(chooseModuleObJBean.getModuleName()) ? "" : chooseModuleObJBean.getModuleName().replace(".rvt", "") + ">" + chooseModuleObJBean.getFloorName() + ">" + chooseModuleObJBean.getCompName());
            imgdelModel.setVisibility(View.VISIBLE);
        }
        // Every received event is removed, matching or not, so a sticky event is not delivered
        // again on the next registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All sticky events are cleared before unregistering, so a model choice does not leak into
        // the next screen that registers.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onError(String tag, Response response) {

    }

    @Override
    public void onFail(String tag, SimpleResponse response) {

    }

    @Override
    public void onAfter(String tag) {

    }

}
