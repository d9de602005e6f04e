/*
 * Loads one patrol arrangement point by the id from the launching intent and fills the form from
 * the detail response. The user can then change the point's type, name, location, device and
 * linked BIM model component, and the edited point is posted back, with the screen closing on
 * success. The detail GET and the edit POST both report to onSuccess, which tells them apart by
 * URL. Picker and input screens return through onActivityResult, while a component chosen in the
 * BIM viewer arrives as a sticky EventBus event. arrangePointTypeId, deviceNo and
 * chooseModuleObJBean carry the chosen ids between these callbacks and the request builder, while
 * the views hold the name, location and model label that validation and submission read.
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

import com.alibaba.fastjson.JSON;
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
import com.ixnorio.cykjapp.model.bean.ArrangePointDetailResp;
import com.ixnorio.cykjapp.model.bean.chooseModuleObJBean;
import com.ixnorio.cykjapp.model.editArrangePointInfo;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditLayoutPointActivity extends CommonBaseActivity implements HttpUtilsInterface {
    /**
     * Created once in initData and reused for every submit; it is attached to the request only
     * when a model component counts as selected at submit time.
     */
    private editArrangePointInfo.Request.ArrangePointModelParamBean arrangePointModelParamBean;
    /**
     * Model link from the last detail response; may be empty when the point has no model.
     */
    private ArrangePointDetailResp.ArrangePointModelInfo pointModelInfo;
    /**
     * Currently selected model component; stays null until a detail response carries a model name
     * or a BuildChooseModuleInBim event arrives, and is read by JupuBim and the submit step.
     */
    private chooseModuleObJBean chooseModuleObJBean;

    @BindView(R.id.clayout_root)
    ConstraintLayout clayoutRoot;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.img_name_arrow1)
    ImageView imgNameArrow1;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.img_name_arrow11)
    ImageView imgNameArrow11;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.img_name_arrow2)
    ImageView imgNameArrow2;
    @BindView(R.id.tv_product_date)
    TextView tvProductDate;
    @BindView(R.id.img_name_arrow5)
    ImageView imgNameArrow5;
    @BindView(R.id.tv_modulename)
    TextView tvModulename;
    /**
     * Model label bound to tv_op; its text, not chooseModuleObJBean alone, decides whether a model
     * counts as linked in JupuBim and at submit.
     */
    @BindView(R.id.tv_op)
    TextView modulenameTxt;
    @BindView(R.id.img_del_model)
    ImageView imgdelModel;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_deviceId)
    TextView tvDeviceId;
    @BindView(R.id.tv_layoutname)
    TextView tvLayoutname;
    @BindView(R.id.tv_arrangePointType)
    TextView tvArrangePointType;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view33)
    View view33;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Read from the launching intent in initData; KeepWorkPatrolId is used both in the detail URL
     * and as the id of the record being edited.
     */
    private String projectSn;
    private String erpsn;
    private String KeepWorkPatrolId;
    /**
     * One request holder reused for every submit; editArrangePointInfo() overwrites each field
     * before posting, so values never carry over from an earlier attempt except through the fields
     * it reads.
     */
    private editArrangePointInfo editArrangePointInfo = new editArrangePointInfo();
    /**
     * Filled from the detail response and replaced when the type picker returns with result code
     * 1.
     */
    private String arrangePointTypeId;//	巡查类型id
    /**
     * Filled from deviceInfo in the detail response and replaced by the device picker (result code
     * 2); stays null if the point has no device and none is picked.
     */
    private String deviceNo;//巡查点设备id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_layoutpoint);
        // Views are bound before the event registration because onReceiverEvent is a sticky
        // subscriber that writes to them as soon as it is delivered.
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        initData();
    }
    /**
     * A row's text and its arrow icon share one case. Request codes: 1 type picker, 2 device
     * picker, 300 name input, 302 location input.
     */
    @OnClick({R.id.btn_commit, R.id.tv_device_type, R.id.img_name_arrow11, R.id.tv_product_date, R.id.img_name_arrow5, R.id.tv_device_name, R.id.img_name_arrow1, R.id.tv_device_no, R.id.img_name_arrow2, R.id.return_layout, R.id.img_del_model, R.id.tv_op})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_name_arrow1:
            case R.id.tv_device_name:
                Intent intent = new Intent(this, ConstructArrangePointTypeActivity.class);
                intent.putExtra("ProjectSn", projectSn);
                startActivityForResult(intent,1);
                break;
            case R.id.img_name_arrow11:
            case R.id.tv_device_type:
                // The current name is handed over so the input screen starts from it, capped at 50
                // characters.
                String inputType = tvDeviceType.getText().toString();
                Intent intent2 = new Intent(this, ConstructCommonInputContentActivity.class);
                intent2.putExtra("MAXLENGTH", 50);
                intent2.putExtra("InputContent", inputType);
                intent2.putExtra("title", "布置点名称");
                intent2.putExtra("hint", "请输入布置点名称");
                startActivityForResult(intent2, 300);
                break;
            case R.id.img_name_arrow2:
            case R.id.tv_device_no:
                Intent intent3 = new Intent(this, MachineManageSelectHelpActivity.class);
                intent3.putExtra("ProjectSn", projectSn);
                intent3.putExtra("ErpSn", erpsn);
                startActivityForResult(intent3,2);
                break;
            case R.id.img_name_arrow5:
            case R.id.tv_product_date:
                String inputPosition = tvProductDate.getText().toString();
                Intent intent1 = new Intent(this, ConstructCommonInputContentActivity.class);
                intent1.putExtra("MAXLENGTH", 50);
                intent1.putExtra("InputContent", inputPosition);
                intent1.putExtra("title", "布置点位置");
                intent1.putExtra("hint", "请输入布置点位置");
                startActivityForResult(intent1, 302);
                break;
            case R.id.return_layout:
                finish();
                break;
            case R.id.btn_commit:
                // Submits only when DateUtil.isFastClick reports no recent click, so rapid taps do
                // not post the edit twice.
                if (!DateUtil.isFastClick()) {
                    editArrangePoint();
                }
                break;
            case R.id.img_del_model:
                // Clearing the label is what unlinks the model: with an empty label the submit
                // step sends no model param even though chooseModuleObJBean keeps its value.
                modulenameTxt.setText("");
                imgdelModel.setVisibility(View.GONE);
                break;
            case R.id.tv_op:
                // Opens the linked model in the viewer or, with none linked, the model list to
                // choose one.
                JupuBim();
                break;
            default:

                break;
        }
    }
    /**
     * Reads the ids, prepares the model param object and the title, then starts the detail request
     * whose response fills the form in onSuccess.
     */
    private void initData() {
        projectSn = getIntent().getStringExtra("ProjectSn");
        erpsn = getIntent().getStringExtra("ErpSn");
        KeepWorkPatrolId = getIntent().getStringExtra("KeepWorkPatrolId");
        arrangePointModelParamBean = new editArrangePointInfo.Request.ArrangePointModelParamBean();
        AnimationUtil.setTransparencyAnimation(scrollView);
        tvTitleCenter.setText("编辑布置点");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        getWatchLayoutInfoDeviceDetail();

    }

    private void getWatchLayoutInfoDeviceDetail() {
        // The point id is part of the path, and onSuccess rebuilds this exact URL to recognise the
        // response; for id 42 the path ends in findArrangePointDetailInfo/42.
        String url = HttpEnvConfig.getHttpUrl("service-project/findArrangePointDetailInfo/" + KeepWorkPatrolId);
        //发送请求
        HttpUtils.getRequets(url, null, this, this);//获取布置点详情
    }
    /**
     * 编辑布置点
     */
    private void editArrangePointInfo(){
        // 巡查点布置模型参数
        editArrangePointInfo.request.arrangePointModelParam=null;
        // 巡查点布置类型id
        editArrangePointInfo.request.arrangePointTypeId=arrangePointTypeId;
                // 设备id
        editArrangePointInfo.request.deviceId=deviceNo;
        // 布置点位置
        editArrangePointInfo.request.location=tvProductDate.getText().toString();
        // 布置点名称
        editArrangePointInfo.request.name=tvDeviceType.getText().toString();
        // 该条巡查点在提面板的id
        editArrangePointInfo.request.id=KeepWorkPatrolId;
        // 项目id
        editArrangePointInfo.request.projectSn=projectSn;
        // 服务id
        editArrangePointInfo.request.erpSn=erpsn;
        // The model param was reset to null above and is set only when the label is non-blank and
        // a component object exists; a cleared label, or the placeholder label with no object,
        // both send no model.
        if (AppUtility.isNotEmpty(modulenameTxt.getText().toString().trim()) && !ObjectUtils.isEmpty(chooseModuleObJBean)) {
            // 模型
            arrangePointModelParamBean.modelId = chooseModuleObJBean.getModuleId();
            // 构建id
            arrangePointModelParamBean.modelObjId = chooseModuleObJBean.getCompKey();
            // When the selection came from the detail response this position has already been
            // unescaped in onSuccess.
            arrangePointModelParamBean.location = chooseModuleObJBean.getPositionInModel();
            editArrangePointInfo.request.arrangePointModelParam = arrangePointModelParamBean;

        }
        // This POST URL is also the key onSuccess matches, with contains, to recognise the edit
        // response.
        String url = HttpEnvConfig.getHttpUrl("service-project/editArrangePoint");
        //发送请求
        HttpUtils.postRequest(url, editArrangePointInfo.request.toMap(), this, this, true);

    }

    @Override
    public void onSuccess(String url, String response) {

        // Edit success shows a toast and closes the screen; the response body is not read.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/editArrangePoint"))) {// 编辑

            AppUtility.showToast(EditLayoutPointActivity.this, "操作成功");
            finish();

         }else if (url.equals(HttpEnvConfig.getHttpUrl("service-project/findArrangePointDetailInfo/" + KeepWorkPatrolId)) ) {//查找布置点详情
                    // A blank body leaves the form as laid out and the ids unset.
                    if (StringUtils.isNotBlank(response)) {
                        ArrangePointDetailResp arrangePointDetailResp = JSON.parseObject(response, ArrangePointDetailResp.class);
                        if(arrangePointDetailResp!=null){
                            arrangePointTypeId=arrangePointDetailResp.getArrangePointTypeId();
                            tvDeviceName.setText(CommonUtils.getEmptyData(arrangePointDetailResp.getArrangePointTypeName()));//巡查点类型
                            tvDeviceType.setText(CommonUtils.getEmptyData(arrangePointDetailResp.getName()));//布置点名称
                            tvProductDate.setText(CommonUtils.getEmptyData(arrangePointDetailResp.getLocation()));//布置点位置
                            // Without deviceInfo, deviceNo keeps its current value and the device
                            // row is not filled.
                            if(!ObjectUtils.isEmpty(arrangePointDetailResp.getDeviceInfo())){
                                tvDeviceNo.setText(CommonUtils.getEmptyData(arrangePointDetailResp.getDeviceInfo().getDeviceName()));//设备
                                deviceNo=arrangePointDetailResp.getDeviceInfo().getId();
                            }
                            // 布置点关联模型
                            pointModelInfo = arrangePointDetailResp.getArrangePointModelInfo();
                            // No model, or a model without an attach name, shows the placeholder
                            // and does not create chooseModuleObJBean, so the submit step sends no
                            // model unless a selection arrives later.
                            if (ObjectUtils.isEmpty(pointModelInfo) || ObjectUtils.isEmpty(pointModelInfo.getModelAttachName())) {
                                modulenameTxt.setText("暂未关联模型");
                            } else {
                                imgdelModel.setVisibility(View.VISIBLE);
                                modulenameTxt.setText(pointModelInfo.getModelAttachName());
                                // Rebuilds the selection from the stored link so that submitting
                                // without changes sends the same model id, component key and
                                // position.
                                chooseModuleObJBean = new chooseModuleObJBean();
                                chooseModuleObJBean.setCompKey(pointModelInfo.getModelObjId());
                                // The stored location is Java-escaped text; unescapeJava turns
                                // sequences such as \" back into plain characters before it is
                                // reused or shown in the viewer.
                                chooseModuleObJBean.setPositionInModel(StringEscapeUtils.unescapeJava(pointModelInfo.getLocation()));
                                chooseModuleObJBean.setModuleName(pointModelInfo.getModelAttachName());
                                chooseModuleObJBean.setModuleId(pointModelInfo.getModelId());
                            }
                        }

                    }
                }




    }

    @Override
    public void onError(String url, Response<String> response) {

    }

    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    @Override
    public void onStart(String url, Request<String, ? extends Request> request) {

    }

    @Override
    public void onAfter(String response) {

    }
    /**
     * 保存
     */
    private void editArrangePoint() {
        // The view names differ from their content: tvDeviceName holds the point type,
        // tvDeviceType the name and tvProductDate the location. Checks run in that order, and the
        // first blank one shows its toast and stops the submit; device and model are not checked.
        String layoutPointType = tvDeviceName.getText().toString();
        if (StringUtils.isBlank(layoutPointType)){
            AppUtility.showToast(this, "请选择布置点类型");
            return;
        }
        String layoutPointName = tvDeviceType.getText().toString();
        if (StringUtils.isBlank(layoutPointName)) {
            AppUtility.showToast(this, "请输入布置点名称");
            return;
        }
        String location = tvProductDate.getText().toString();
        if (StringUtils.isBlank(location)){
            AppUtility.showToast(this, "请输入布置点位置");
            return;
        }
        editArrangePointInfo();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A return without an intent changes nothing, so backing out of a picker keeps the current
        // values.
        if (ObjectUtils.isEmpty(intent)) {
            return;
        }
        // Only the text-input screens return InputContent, and their request code selects the
        // field it fills.
        String value = intent.getStringExtra("InputContent");
        switch (requestCode) {
            case 300:
                tvDeviceType.setText(value);
                break;
            case 302:
                tvProductDate.setText(value);

                break;
         }
        // Picker results are told apart by the result code the picker sets (1 type, 2 device), not
        // by request code, so this switch runs independently of the one above.
        switch (resultCode){
            case 1://布置点类型
                // The type picker returns the whole type bean; its id goes into the request and
                // its name into the type row.
                AllArrangePointTypeInfoBean arrangePointTypeInfoBean=(AllArrangePointTypeInfoBean)intent.getSerializableExtra("AllArrangePointTypeInfoBean");
                arrangePointTypeId=arrangePointTypeInfoBean.getId();
                tvDeviceName.setText(arrangePointTypeInfoBean.getName());
                break;
            case 2://设备
                // The device picker returns a machine list entry; its id becomes deviceNo and its
                // name is shown in the device row.
                QryMachineListResp.ListBean machineManageSelect = (QryMachineListResp.ListBean) intent.getSerializableExtra("MachineManageSelectHelp");
                deviceNo=machineManageSelect.getId();
                tvDeviceNo.setText(machineManageSelect.getDeviceName());
                break;
        }
    }
    public void JupuBim() {
        // A model counts as linked when the label is neither empty nor the placeholder. In that
        // case the component key and position are stored through PrefPutDataSourceUtilits and the
        // web view opens; otherwise the model list opens for a new choice.
        if (!TextUtils.equals(modulenameTxt.getText().toString().trim(), "暂未关联模型") && !AppUtility.isEmpty(modulenameTxt.getText().toString().trim())) {

            PrefPutDataSourceUtilits.putCompKeyInModel(chooseModuleObJBean.getCompKey());//构件ID
            PrefPutDataSourceUtilits.putPositionInModel(chooseModuleObJBean.getPositionInModel());//构件位置

            Intent intent = new Intent(this, ConstructBimMobileWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("moduleType", 2);//1init Bim,2jupu
            bundle.putString("moduleName", chooseModuleObJBean.getModuleName());
            bundle.putString("moduleId", chooseModuleObJBean.getModuleId());
            // For model id m1 named A.rvt this gives the BIM base followed by
            // modelId=m1&modelName=<encoded A.rvt>&type=4&token=<login token>.
            bundle.putString("url", HttpEnvConfig.getBimUrl()
                    + "modelId=" + chooseModuleObJBean.getModuleId() + "&modelName=" + AppUtility.EncodeServiceid(chooseModuleObJBean.getModuleName())
                    +"&type=4&token="+ AppUtility.getBuildLoginToken());
            intent.putExtra("params", bundle);
            startActivity(intent);
        } else {
            IntentUtil.get().goActivity(this, ConstructChooseBimModelListActivity.class);
        }
    }
    /**
     * Being sticky, an event posted before this screen registered is still delivered at
     * registration; it runs on the main thread because the handler writes to views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiverEvent(SelectMuiliPersonsEvent selectMuiliPersonsEvent) {

        // Only the BuildChooseModuleInBim type changes the selection, and it closes the screens
        // CacheActivity tracks. The label is moduleName without .rvt, then floor, then component,
        // so Tower.rvt, F3 and Beam-12 give Tower>F3>Beam-12. An empty module name leaves an empty
        // label, which counts as no model.
        if (TextUtils.equals("BuildChooseModuleInBim", selectMuiliPersonsEvent.getType())) {
            CacheActivity.finishActivity();
            chooseModuleObJBean = selectMuiliPersonsEvent.getChooseModuleObJBean();
            LogUtils.d(chooseModuleObJBean);
            modulenameTxt.setText(AppUtility.isEmpty(chooseModuleObJBean.getModuleName()) ? "" : chooseModuleObJBean.getModuleName().replace(".rvt", "") + ">" + chooseModuleObJBean.getFloorName() + ">" + chooseModuleObJBean.getCompName());
            imgdelModel.setVisibility(View.VISIBLE);
        }
        // Removed for every event type so the same sticky event is not delivered again on a later
        // registration.
        EventBusUtil.getInstance().removeStickEvent(selectMuiliPersonsEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All sticky events are removed before unregistering, so none posted for this screen
        // reaches a later subscriber.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}
