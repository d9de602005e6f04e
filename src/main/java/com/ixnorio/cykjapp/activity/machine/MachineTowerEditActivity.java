/*
 * Loads one tower crane record from the server, shows its fields for editing, and posts the edited
 * record back. onCreate reads the device id from the Intent and requests the detail, and onSuccess
 * then fills the labels, the four attachment beans and the five date pickers. Text fields are
 * edited in ConstructCommonInputContentActivity and come back through onActivityResult by request
 * code, while the operator and maintenance leader come back as sticky EventBus events. An
 * attachment is picked, named, compressed and hashed, then goes through a quick upload, a chunk
 * check and a single-chunk upload, with flag choosing which bean setPicShow fills. Submit checks
 * the required labels, and EditMachineInfo then builds the update request from the label text.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourMachineHelp.ConstructProjectLabourTypesInfoActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskSelectPicActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp.ConstructSelectBranchPersonHelpActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructParticipationUnitsListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.AddMachineInfo;
import com.ixnorio.cykjapp.model.MachineDetailResp;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.FileUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PicMD5Util;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑塔吊信息界面
 */
public class MachineTowerEditActivity extends CommonBaseActivity implements HttpUtilsInterface, OnDateSetListener {

    /**
     * Fragment tag shared by all five date pickers, so only one picker is expected on screen at a
     * time.
     */
    private static final String TIMEPICKER_DIALOG_TAGALL = "all";
    /**
     * Tells onDateSet which date the open picker edits: 0 production, 1 last maintenance, 3
     * demolition, 4 departure, 5 install. It is set in onViewClicked just before a picker is
     * shown, and -1 matches no case, so a callback before any click changes nothing.
     */
    private int DateClike = -1;
    @BindView(R.id.img_common_back)
    ImageButton imgCommonBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.img_mybuy_search)
    ImageButton imgMybuySearch;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.clayout_root)
    ConstraintLayout clayoutRoot;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_device_type_t)
    TextView tvDeviceTypeT;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceTypeName;
    @BindView(R.id.img_name_arrow1)
    ImageView imgNameArrow1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_device_name_t)
    TextView tvDeviceNameT;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.img_name_arrow2)
    ImageView imgNameArrow2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv_run_state_t)
    TextView tvRunStateT;
    @BindView(R.id.tv_run_state)
    TextView tvRunState;
    @BindView(R.id.img_name_arrow3)
    ImageView imgNameArrow3;
    @BindView(R.id.view33)
    View view33;
    @BindView(R.id.tv_device_no_t)
    TextView tvDeviceNoT;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.img_name_arrow7)
    ImageView imgNameArrow7;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.tv_product_date_t)
    TextView tvProductDateT;
    @BindView(R.id.tv_product_date)
    TextView tvProductDate;
    @BindView(R.id.img_name_arrow5)
    ImageView imgNameArrow5;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.view8)
    View view8;
    @BindView(R.id.tv_check_report_t)
    TextView tvCheckReportT;
    @BindView(R.id.tv_check_report)
    TextView tvCheckReport;
    @BindView(R.id.img_name_arrow12)
    ImageView imgNameArrow12;
    @BindView(R.id.view9)
    View view9;
    @BindView(R.id.tv_qualified_t)
    TextView tvQualifiedT;
    @BindView(R.id.tv_qualified)
    TextView tvQualified;
    @BindView(R.id.img_name_arrow13)
    ImageView imgNameArrow13;
    @BindView(R.id.view10)
    View view10;
    @BindView(R.id.tv_special_t)
    TextView tvSpecialT;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.img_name_arrow14)
    ImageView imgNameArrow14;
    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.tv_manufacture_check_t)
    TextView tvManufactureCheckT;
    @BindView(R.id.tv_manufacture_check)
    TextView tvManufactureCheck;
    @BindView(R.id.img_name_arrow15)
    ImageView imgNameArrow15;
    @BindView(R.id.view111)
    View view111;
    @BindView(R.id.tv_deletedate_check_t)
    TextView tvDeletedateCheckT;
    @BindView(R.id.tv_deletedate_check)
    TextView tvDeleteDate;
    @BindView(R.id.img_name_arrow111)
    ImageView imgNameArrow111;
    @BindView(R.id.view12)
    View view12;
    @BindView(R.id.view13)
    View view13;
    @BindView(R.id.view14)
    View view14;
    @BindView(R.id.tv_unit_check_t)
    TextView tvUnitCheckT;
    @BindView(R.id.tv_unit_check)
    TextView tvUnitName;
    @BindView(R.id.img_name_arrowunit)
    ImageView imgNameArrowunit;
    @BindView(R.id.view188)
    View view188;
    @BindView(R.id.tv_preson_check_t)
    TextView tvPresonCheckT;
    @BindView(R.id.tv_preson_check)
    TextView tvPeopleName;
    @BindView(R.id.img_name_arrow188)
    ImageView imgNameArrow188;
    @BindView(R.id.view19)
    View view19;
    @BindView(R.id.tv_select_play_time)
    TextView tvPlayTime;
    @BindView(R.id.img_name_arrow19)
    ImageView imgNameArrow19;
    @BindView(R.id.view199)
    View view199;
    @BindView(R.id.tv_nextdate_check_t)
    TextView tvNextdateCheckT;
    @BindView(R.id.tv_nextdate_check)
    TextView tvNextDate;
    @BindView(R.id.img_name_arrow199)
    ImageView imgNameArrow199;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_lastdate_check_t)
    TextView tvLastdateCheckT;
    @BindView(R.id.tv_lastdate_check)
    TextView tvlastDate;
    @BindView(R.id.img_name_arrow8)
    ImageView imgNameArrow8;
    @BindView(R.id.tv_install_data)
    TextView tvInstallData;
    @BindView(R.id.img_name_arrow9)
    ImageView imgNameArrow9;
    @BindView(R.id.img_name_arrow10)
    ImageView imgNameArrow10;
    @BindView(R.id.img_name_arrow11)
    ImageView imgNameArrow11;
    @BindView(R.id.tv_op_t)
    TextView tvOpT;
    @BindView(R.id.tv_op)
    TextView tvOp;
    @BindView(R.id.img_name_arrow16)
    ImageView imgNameArrow16;
    @BindView(R.id.tv_install_unit_t)
    TextView tvInstallUnitT;
    @BindView(R.id.tv_install_unit)
    TextView tvInstallUnit;
    @BindView(R.id.img_name_arrow17)
    ImageView imgNameArrow17;
    @BindView(R.id.tv_install_phone_t)
    TextView tvInstallPhoneT;
    @BindView(R.id.tv_install_phone)
    TextView tvInstallPhone;
    @BindView(R.id.tv_maintain_phone_t)
    TextView tvMaintainPhoneT;
    @BindView(R.id.tv_maintain_phone)
    TextView tvMaintainPhone;
    @BindView(R.id.img_name_arrow71)
    ImageView imgNameArrow71;
    @BindView(R.id.tv_maintain_frequency_t)
    TextView tvMaintainFrequencyT;
    @BindView(R.id.edt_maintain_frequency)
    EditText edtMaintainFrequency;
    @BindView(R.id.img_name_arrow6)
    ImageView imgNameArrow6;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.view15)
    View view15;
    @BindView(R.id.view16)
    View view16;
    @BindView(R.id.view17)
    View view17;
    @BindView(R.id.view18)
    View view18;
    @BindView(R.id.tv_maintain_leader)
    TextView tvMaintainLeader;
    @BindView(R.id.tv_maintain_unit_t)
    TextView tvMaintainUnitT;
    @BindView(R.id.tv_maintain_unit)
    TextView tvMaintainUnit;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.view71)
    View view71;
    /**
     * Device id taken from the "id" Intent extra; it is used both to fetch the detail and as
     * request.id on update.
     */
    private String id;
    private String deviceName;
    /**
     * Rebuilt on each submit from the four report beans whose label is not blank, so clearing a
     * label is what drops an attachment from the update.
     */
    private List<AddMachineInfo.Request.ListFileBean> fileLists;
    /**
     * Each bean holds one attachment slot: check report type "1", qualification "2", special "3",
     * manufacture "4". They are filled either from the loaded detail or by setPicShow after an
     * upload.
     */
    private AddMachineInfo.Request.ListFileBean checkReport;
    private AddMachineInfo.Request.ListFileBean manufactureReport;
    private AddMachineInfo.Request.ListFileBean qualifyReport;
    private AddMachineInfo.Request.ListFileBean specialReport;
    /**
     * A single request object reused across submits; the optional date and frequency fields are
     * only assigned when their label holds a value, so otherwise the request keeps what it already
     * held.
     */
    private AddMachineInfo addMachineInfo = new AddMachineInfo();

    /**
     * Millisecond values behind the date labels; null means no stored date, and a picker for a
     * null date opens on the current time.
     */
    private Long produceDate, lastDate, deleteDate, playDate, enterdate;
    private PromptDialog promptDialog;
    private String fileName;
    /**
     * Attachment slot that the next upload fills, 1 to 4 as for the report beans; -1 means none,
     * and setPicShow does nothing for it.
     */
    private int flag = -1;
    private File upPicFile;
    private String superUserSnName = "";
    /**
     * File uuid returned by the upload service, either from the quick upload or the chunk upload,
     * and copied into the bean by setPicShow.
     */
    private String avatarUuid;
    /**
     * Created with the activity on the main thread, so compressFile's delayed work runs there;
     * onDestroy clears its queue.
     */
    private Handler handler = new Handler();
    private Uri resultUri;
    private String imgPath;
    private byte[] imgByte;
    /**
     * MD5 of the compressed file bytes; the quick upload and chunk check send it so the server can
     * match an existing file.
     */
    private String attachMd5;
    /**
     * Operator id sent as request.workerId; it comes from the loaded detail or from the
     * labour-type selection event.
     */
    private String workerId = "", workerName = "";
    /**
     * changerUserSn is the maintenance leader's user sn, from the detail or the person-selection
     * event; mechanicalTypeId is only read from the detail and sent back unchanged.
     */
    private String changerUserSn, mechanicalTypeId;
    /**
     * Department of the chosen maintenance leader, passed back to the person picker so it can
     * reopen on that department; the name stays null until a selection event arrives.
     */
    private String userDepartmentId = "0", userDepartmentName;
    /**
     * One picker per date; each is rebuilt, rather than updated, whenever it must open on a
     * different date.
     */
    private TimePickerDialog mProductDialogAll, mLastDialogAll, mDeleteDialogAll, mPlayTimeDialogAll, mEnterDialogAll;

    /**
     * Order matters here: views must be bound before initData touches them, and initData must read
     * the id before getDeviceDetail builds its URL. Registering with EventBus first means any
     * sticky event is delivered onto bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tower);
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        initData();
        getDeviceDetail();
    }

    private void getDeviceDetail() {
        // The response comes back to onSuccess, which recognises it by the getDeviceInfoBy path in
        // the URL.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/device/getDeviceInfoBy?id=" + id), null, this, this);
    }

    /**
     * Reads the Intent extras, prepares empty attachment beans, builds every picker on the current
     * time so a tap before the detail arrives still has a picker, and wires the frequency field to
     * the next-maintenance label.
     */
    private void initData() {
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        AnimationUtil.setTransparencyAnimation(scrollView);
        id = getIntent().getStringExtra("id");
        deviceName = getIntent().getStringExtra("title");
        tvTitleCenter.setText("编辑" + deviceName);
        fileLists = new ArrayList<>();
        checkReport = new AddMachineInfo.Request.ListFileBean();
        qualifyReport = new AddMachineInfo.Request.ListFileBean();
        specialReport = new AddMachineInfo.Request.ListFileBean();
        manufactureReport = new AddMachineInfo.Request.ListFileBean();
        initProductTimePicker(System.currentTimeMillis());
        initLastTimePicker(System.currentTimeMillis());
        initDeleteTimePicker(System.currentTimeMillis());
        initPlayTimePicker(System.currentTimeMillis());
        initEnterTimePicker(System.currentTimeMillis());

        // Keeps the next-maintenance label equal to last date plus the frequency in days. Example:
        // frequency 30 makes it DateUtil.plusDay(30, last date). An empty frequency copies the
        // last date, and an empty last date clears the next date.
        edtMaintainFrequency.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (AppUtility.isEmpty(edtMaintainFrequency.getText().toString().trim())) {
                    tvNextDate.setText(tvlastDate.getText().toString().trim());
                } else {
                    if (AppUtility.isEmpty(tvlastDate.getText().toString().trim())) {
                        tvNextDate.setText("");
                        return;
                    }
                    // A frequency whose first character is 0, such as "0" or "07", shows a warning
                    // and falls back to the last date instead of adding days.
                    if (TextUtils.equals(edtMaintainFrequency.getText().toString().trim().substring(0, 1), "0")) {
                        AppUtility.showVipInfoToast("您的维保间隔输入不合规定!!!");
                        tvNextDate.setText(tvlastDate.getText().toString().trim());
                    } else {
                        tvNextDate.setText(DateUtil.plusDay(Integer.valueOf(edtMaintainFrequency.getText().toString().trim()), tvlastDate.getText().toString().trim()));
                    }

                }
            }
        });
    }

    /**
     * Builds the update from what the labels show now, not from the loaded detail. Dates are
     * parsed from their yyyy-MM-dd labels, and a label that is empty or shows the placeholder "暂无"
     * leaves that request field as it was.
     */
    private void EditMachineInfo() {
        // Cleared first so a repeated submit does not add the same bean twice.
        fileLists.clear();
        if (!StringUtils.isBlank(tvCheckReport.getText().toString()))
            fileLists.add(checkReport);
        if (!StringUtils.isBlank(tvQualified.getText().toString()))
            fileLists.add(qualifyReport);
        if (!StringUtils.isBlank(tvSpecial.getText().toString()))
            fileLists.add(specialReport);
        if (!StringUtils.isBlank(tvManufactureCheck.getText().toString()))
            fileLists.add(manufactureReport);

        if (AppUtility.isNotEmpty(tvDeleteDate.getText().toString().trim()) && !TextUtils.equals(tvDeleteDate.getText().toString().trim(), "暂无")) {
            addMachineInfo.request.demolitionDate = DateUtil.getStringToDate(tvDeleteDate.getText().toString(), "yyyy-MM-dd");
        }

        if (AppUtility.isNotEmpty(tvPlayTime.getText().toString().trim()) && !TextUtils.equals(tvPlayTime.getText().toString().trim(), "暂无")) {
            addMachineInfo.request.departureDate = DateUtil.getStringToDate(tvPlayTime.getText().toString(), "yyyy-MM-dd");
        }
        if (!AppUtility.isEmpty(tvProductDate.getText().toString())) {
            addMachineInfo.request.produceDate = DateUtil.getStringToDate(tvProductDate.getText().toString(), "yyyy-MM-dd");
        }

        if (!AppUtility.isEmpty(tvInstallData.getText().toString()) && !TextUtils.equals(tvInstallData.getText().toString().trim(), "暂无")) {
            addMachineInfo.request.installDate = DateUtil.getStringToDate(tvInstallData.getText().toString(), "yyyy-MM-dd");
        }
        if (!AppUtility.isEmpty(edtMaintainFrequency.getText().toString())) {
            // parseInt reads the raw, untrimmed text of the field; addTowerInfo has already
            // rejected a blank value.
            addMachineInfo.request.frequency = Integer.parseInt(edtMaintainFrequency.getText().toString());
        }

        addMachineInfo.request.changerUserSn = changerUserSn;
        addMachineInfo.request.demolitionPerson = tvPeopleName.getText().toString().trim();
        addMachineInfo.request.demolitionUnit = tvUnitName.getText().toString().trim();
        addMachineInfo.request.deviceName = tvDeviceName.getText().toString();
        addMachineInfo.request.deviceNo = tvDeviceNo.getText().toString();
        addMachineInfo.request.mechanicalTypeId = mechanicalTypeId;
        addMachineInfo.request.id = id; //机械ID
        // Only the exact label "正常" maps to 1; any other text, the abnormal label included, is
        // sent as 2.
        addMachineInfo.request.runState = TextUtils.equals(tvRunState.getText().toString().trim(), "正常") ? 1 : 2;
        addMachineInfo.request.installUnit = tvInstallUnit.getText().toString();
        addMachineInfo.request.installUnitPhone = tvInstallPhone.getText().toString();
        // The last date is known to be non-blank because addTowerInfo checks it; the next date is
        // parsed without such a check.
        addMachineInfo.request.lastDate = DateUtil.getStringToDate(tvlastDate.getText().toString(), "yyyy-MM-dd");
        addMachineInfo.request.nextDate = DateUtil.getStringToDate(tvNextDate.getText().toString(), "yyyy-MM-dd");
        addMachineInfo.request.listFile = fileLists;
        addMachineInfo.request.maintenanceUnit = tvMaintainUnit.getText().toString();
        addMachineInfo.request.maintenanceUnitPhone = tvMaintainPhone.getText().toString();
        addMachineInfo.request.workerId = workerId;//操作员id
        // The project and company ids come from AppUtility, not from the loaded record.
        addMachineInfo.request.projectSn = AppUtility.getInnerProjectId();
        addMachineInfo.request.erpSn = AppUtility.getInnerCommantId();
        // A successful update reaches onSuccess with a null result, which is how that method tells
        // it apart from the upload replies.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/device/updateDevice"), addMachineInfo.request.toMap(), this, this);
    }

    /**
     * Every request in this screen reports here, so the branch is chosen by URL: the detail fetch,
     * the three upload steps, and otherwise the update, whose success shows up as a null result.
     */
    @Override
    public void onSuccess(String url, String result) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/device/getDeviceInfoBy"))) {//获取塔吊的详细信息
            if (StringUtils.isNotBlank(result)) {
                // A blank or unparsable result ends the handler here and leaves the labels and
                // pickers as initData set them.
                MachineDetailResp machineDetailResp = JSON.parseObject(result, MachineDetailResp.class);
                if (machineDetailResp == null) {
                    return;
                }
                // workerId stays empty when the device has no operator, and the operator label is
                // left empty, so submit asks for one.
                workerId = ObjectUtils.isEmpty(machineDetailResp.getWorkerInfoSimpleInfo()) ? "" : machineDetailResp.getWorkerInfoSimpleInfo().getId();
                changerUserSn = machineDetailResp.getChangerUserSn();
                mechanicalTypeId = machineDetailResp.getMechanicalTypeId();
                tvDeviceTypeName.setText(machineDetailResp.getMechanicalTypeName());
                tvDeviceName.setText(machineDetailResp.getDeviceName());
                // A run state of 1 selects the ok string and any other value selects the ng
                // string.
                tvRunState.setText(getString(machineDetailResp.getRunState() == 1 ? R.string.txt_machine_ok : R.string.txt_machine_ng));
                tvDeviceNo.setText(machineDetailResp.getDeviceNo());
                produceDate = machineDetailResp.getProduceDate();
                tvProductDate.setText(ObjectUtils.isEmpty(machineDetailResp.getProduceDate()) ? "" : AppUtility.transferLongToDate("yyyy-MM-dd", machineDetailResp.getProduceDate()));
                lastDate = machineDetailResp.getLastDate();
                tvlastDate.setText(ObjectUtils.isEmpty(machineDetailResp.getLastDate()) ? "" : AppUtility.transferLongToDate("yyyy-MM-dd", machineDetailResp.getLastDate()));
                tvNextDate.setText(ObjectUtils.isEmpty(machineDetailResp.getNextDate()) ? "" : AppUtility.transferLongToDate("yyyy-MM-dd", machineDetailResp.getNextDate()));
                String shorValue1 = ObjectUtils.isEmpty(machineDetailResp.getDemolitionDate()) ? "" : AppUtility.transferLongToDate("yyyy-MM-dd", machineDetailResp.getDemolitionDate());
                // A demolition date that formats as 1970-01-01 is shown as empty and kept as null,
                // so its picker opens on today rather than on that day.
                tvDeleteDate.setText(TextUtils.equals(shorValue1, "1970-01-01") ? "" : shorValue1);
                deleteDate = TextUtils.equals(shorValue1, "1970-01-01") ? null : machineDetailResp.getDemolitionDate();
                String shorValue2 = ObjectUtils.isEmpty(machineDetailResp.getDepartureDate()) ? "" : AppUtility.transferLongToDate("yyyy-MM-dd", machineDetailResp.getDepartureDate());
                tvPlayTime.setText(TextUtils.equals(shorValue2, "1970-01-01") ? "" : shorValue2);
                playDate = TextUtils.equals(shorValue2, "1970-01-01") ? null : machineDetailResp.getDepartureDate();
                // A missing install date shows the placeholder "暂无". The label is then non-blank
                // and passes the submit check, and EditMachineInfo skips it when parsing.
                String shorValue3 = ObjectUtils.isEmpty(machineDetailResp.getInstallDate()) ? "" + "暂无" : AppUtility.transferLongToDate("yyyy-MM-dd", machineDetailResp.getInstallDate());
                tvInstallData.setText(shorValue3);
                tvMaintainLeader.setText(AppUtility.isEmpty(machineDetailResp.getChangerName()) ? "" : machineDetailResp.getChangerName());
                // For the "暂无" case the comparison fails, so enterdate takes the detail's missing
                // value and the install picker later falls back to the current time.
                enterdate = TextUtils.equals(shorValue3, "1970-01-01") ? null : machineDetailResp.getInstallDate();
                tvOp.setText(ObjectUtils.isEmpty(machineDetailResp.getWorkerInfoSimpleInfo()) ? "" : machineDetailResp.getWorkerInfoSimpleInfo().getRealName());
                tvInstallUnit.setText(AppUtility.isEmpty(machineDetailResp.getInstallUnit()) ? "" : machineDetailResp.getInstallUnit());
                tvInstallPhone.setText(AppUtility.isEmpty(machineDetailResp.getInstallUnitPhone()) ? "" : machineDetailResp.getInstallUnitPhone());
                tvMaintainUnit.setText(AppUtility.isEmpty(machineDetailResp.getMaintenanceUnit()) ? "" : machineDetailResp.getMaintenanceUnit());
                tvMaintainPhone.setText(AppUtility.isEmpty(machineDetailResp.getMaintenanceUnitPhone()) ? "" : machineDetailResp.getMaintenanceUnitPhone());
                // Setting this text fires the TextWatcher, which recomputes the next date from the
                // last date set just above and overwrites the server's next date. Example: a
                // frequency that prints as 15 yields last date plus 15 days; one that prints as 0
                // shows the warning and copies the last date.
                edtMaintainFrequency.setText(machineDetailResp.getFrequency() + "");
                tvUnitName.setText(AppUtility.isEmpty(machineDetailResp.getDemolitionUnit()) ? "" : machineDetailResp.getDemolitionUnit());
                tvPeopleName.setText(AppUtility.isEmpty(machineDetailResp.getDemolitionPerson()) ? "" : machineDetailResp.getDemolitionPerson());


                // Each server file is routed into its bean by type code "1" to "4"; another entry
                // with the same type overwrites the earlier one, and unknown types are ignored.
                List<MachineDetailResp.ListFileBeanX> listFileBeans = machineDetailResp.getListFile();
                if (listFileBeans != null && listFileBeans.size() > 0) {
                    for (MachineDetailResp.ListFileBeanX listFileBean : listFileBeans) {
                        if (TextUtils.equals("1", listFileBean.getType())) {
                            checkReport.fileMd5 = listFileBean.getFileMd5();
                            checkReport.fileName = listFileBean.getFileName();
                            checkReport.fileSize = listFileBean.getFileSize();
                            checkReport.fileUuid = listFileBean.getFileUuid();
                            checkReport.type = listFileBean.getType();
                            checkReport.id = listFileBean.getId();
                            checkReport.deviceId = listFileBean.getDeviceId();
                            tvCheckReport.setText(listFileBean.getFileName());
                            if (AppUtility.isNotEmpty(listFileBean.getFileName())) {
                                // With a file already attached, the arrow turns into the delete
                                // cross, so the next tap on it clears the file instead of picking
                                // one.
                                imgNameArrow12.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
                            }
                        } else if (TextUtils.equals("2", listFileBean.getType())) {
                            qualifyReport.fileMd5 = listFileBean.getFileMd5();
                            qualifyReport.fileName = listFileBean.getFileName();
                            qualifyReport.fileSize = listFileBean.getFileSize();
                            qualifyReport.fileUuid = listFileBean.getFileUuid();
                            qualifyReport.type = listFileBean.getType();
                            qualifyReport.id = listFileBean.getId();
                            qualifyReport.deviceId = listFileBean.getDeviceId();
                            tvQualified.setText(listFileBean.getFileName());
                            if (AppUtility.isNotEmpty(listFileBean.getFileName())) {
                                imgNameArrow13.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
                            }
                        } else if (TextUtils.equals("3", listFileBean.getType())) {
                            specialReport.fileMd5 = listFileBean.getFileMd5();
                            specialReport.fileName = listFileBean.getFileName();
                            specialReport.fileSize = listFileBean.getFileSize();
                            specialReport.fileUuid = listFileBean.getFileUuid();
                            specialReport.type = listFileBean.getType();
                            specialReport.id = listFileBean.getId();
                            specialReport.deviceId = listFileBean.getDeviceId();
                            tvSpecial.setText(listFileBean.getFileName());
                            if (AppUtility.isNotEmpty(listFileBean.getFileName())) {
                                imgNameArrow14.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
                            }
                        } else if (TextUtils.equals("4", listFileBean.getType())) {
                            manufactureReport.fileMd5 = listFileBean.getFileMd5();
                            manufactureReport.fileName = listFileBean.getFileName();
                            manufactureReport.fileSize = listFileBean.getFileSize();
                            manufactureReport.fileUuid = listFileBean.getFileUuid();
                            manufactureReport.type = listFileBean.getType();
                            manufactureReport.id = listFileBean.getId();
                            manufactureReport.deviceId = listFileBean.getDeviceId();
                            tvManufactureCheck.setText(listFileBean.getFileName());
                            if (AppUtility.isNotEmpty(listFileBean.getFileName())) {
                                imgNameArrow15.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
                            }
                        }
                    }
                }
                // The pickers are rebuilt here, after the detail has arrived. A null stored
                // date opens its picker on the current time.
                initProductTimePicker(ObjectUtils.isEmpty(produceDate) ? System.currentTimeMillis() : produceDate);
                initLastTimePicker(ObjectUtils.isEmpty(lastDate) ? System.currentTimeMillis() : lastDate);
                initDeleteTimePicker(ObjectUtils.isEmpty(deleteDate) ? System.currentTimeMillis() : deleteDate);
                initPlayTimePicker(ObjectUtils.isEmpty(playDate) ? System.currentTimeMillis() : playDate);
                initEnterTimePicker(ObjectUtils.isEmpty(enterdate) ? System.currentTimeMillis() : enterdate);
            }
        } else {
            if (result != null) {
                if (url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {//快速上传的方式
                    // The quick-upload reply "-1" means the server has no file with this size and
                    // MD5, so the chunk check runs; any other reply is taken as the uuid of the
                    // existing file and the upload ends there.
                    if (AppUtility.isNotEmpty(result) && TextUtils.equals(result.toString(), "-1")) {
                        checkChunk();
                    } else {//文件已经存在
                        avatarUuid = result.toString();
                        setPicShow();
                    }
                } else if (url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                    // After the chunk check the whole file is sent as chunk 1.
                    getuploadFileChunkUuid();
                } else if (url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {//上传成功
                    avatarUuid = result.toString();
                    setPicShow();
                }
            } else {
                // A null result outside the detail branch is treated as a completed update: a
                // sticky CommonEvent tagged "ConstructEditPileInMachine" is posted for a listening
                // screen and this one closes.
                AppUtility.showToast(this, "编辑成功");
                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(1, "ConstructEditPileInMachine"));
                finish();
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // Closes the upload progress dialog if it is showing; for a failed detail fetch or update
        // there is no dialog, so nothing is dismissed.
        dialogCancle();
    }

    @Override
    public void onError(String url, Response response) {
        dialogCancle();
    }

    @Override
    public void onAfter(String url) {
    }

    @Override
    public void onStart(String url, Request request) {
    }

    /**
     * ButterKnife routes taps on these views here; several arrow icons share a case with the label
     * beside them, and an id listed without a matching case does nothing.
     */
    @OnClick({R.id.return_layout, R.id.tv_device_name, R.id.img_name_arrow1, R.id.tv_run_state, R.id.img_name_arrow2, R.id.tv_device_no, R.id.img_name_arrow3, R.id.tv_op, R.id.img_name_arrow5, R.id.tv_maintain_unit, R.id.img_name_arrow6, R.id.tv_install_unit, R.id.img_name_arrow7, R.id.tv_install_phone, R.id.img_name_arrow8, R.id.tv_install_data, R.id.img_name_arrow10, 2131296736,
            R.id.img_name_arrow11, R.id.tv_check_report, R.id.tv_qualified, R.id.img_name_arrow12, R.id.tv_special, R.id.img_name_arrow13, R.id.tv_manufacture_check, R.id.img_name_arrow14, R.id.img_name_arrow15, R.id.btn_commit, R.id.tv_lastdate_check, R.id.img_name_arrow16, R.id.tv_preson_check, R.id.img_name_arrow188, R.id.tv_unit_check, R.id.img_name_arrowunit,
            R.id.tv_deletedate_check, R.id.img_name_arrow19, R.id.tv_select_play_time, R.id.img_name_arrow199, R.id.tv_maintain_leader, R.id.img_name_arrow111, R.id.tv_maintain_phone, R.id.img_name_arrow9, R.id.img_name_arrow71, R.id.img_name_arrow17})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This arrow is bound but deliberately ignored.
            case R.id.img_name_arrow11:
                return;
            // Delete-cross toggle: with no file it opens the picker for slot 1, otherwise it
            // clears the label so the next submit leaves the check report out. Both paths reset
            // the icon to the upload arrow; setPicShow restores the cross once an upload finishes.
            case R.id.img_name_arrow12:
                if (AppUtility.isEmpty(tvCheckReport.getText().toString().trim())) {
                    flag = 1;
                    jupuPic();
                } else {
                    flag = -1;
                    tvCheckReport.setText("");
                }
                imgNameArrow12.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.icon_uploadattach));
                break;

            // Request code 300 routes the edited name back to onActivityResult; the input screen
            // is limited to 20 characters.
            case R.id.img_name_arrow1:
            case R.id.tv_device_name:
                Intent intent = new Intent(this, ConstructCommonInputContentActivity.class);
                String textStr = tvDeviceName.getText().toString();
                intent.putExtra("MAXLENGTH", 20);
                intent.putExtra("InputContent", textStr);
                intent.putExtra("title", "设备名称");
                intent.putExtra("hint", "请输入设备名称");
                startActivityForResult(intent, 300);
                break;
            case R.id.tv_check_report:
                flag = 1;
                jupuPic();
                break;
            // Same toggle as the check report, for the qualification slot 2.
            case R.id.img_name_arrow13:
                if (AppUtility.isEmpty(tvQualified.getText().toString().trim())) {
                    flag = 2;
                    jupuPic();
                } else {
                    flag = -1;
                    tvQualified.setText("");
                }
                imgNameArrow13.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.icon_uploadattach));
                break;
            case R.id.tv_qualified:
                flag = 2;
                jupuPic();
                break;
            // Same toggle for the special slot 3.
            case R.id.img_name_arrow14:
                if (AppUtility.isEmpty(tvSpecial.getText().toString().trim())) {
                    flag = 3;
                    jupuPic();
                } else {
                    flag = -1;
                    tvSpecial.setText("");
                }
                imgNameArrow14.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.icon_uploadattach));
                break;
            case R.id.tv_special:
                flag = 3;
                jupuPic();
                break;
            // Same toggle for the manufacture slot 4.
            case R.id.img_name_arrow15:
                if (AppUtility.isEmpty(tvManufactureCheck.getText().toString().trim())) {
                    flag = 4;
                    jupuPic();
                } else {
                    flag = -1;
                    tvManufactureCheck.setText("");
                }
                imgNameArrow15.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.icon_uploadattach));
                break;
            case R.id.tv_manufacture_check:
                flag = 4;
                jupuPic();
                break;
            // Device number input, limited to 15 characters and returned under request code 302.
            case R.id.img_name_arrow3:
            case R.id.tv_device_no:
                Intent intentNo = new Intent(MachineTowerEditActivity.this, ConstructCommonInputContentActivity.class);
                String devNo = tvDeviceNo.getText().toString();
                intentNo.putExtra("MAXLENGTH", 15);
                intentNo.putExtra("InputContent", devNo);
                intentNo.putExtra("title", "设备编号");
                intentNo.putExtra("hint", "请输入设备编号");
                startActivityForResult(intentNo, 302);
                break;
            case R.id.img_name_arrow5:
            case R.id.tv_product_date:
                //点击日期
                DateClike = 0;
                // With an empty label, the picker built in initData or after the detail loaded is shown.
                // Otherwise it is rebuilt so that it opens on the stored date.
                if (AppUtility.isEmpty(tvProductDate.getText().toString()))//日期为空
                    mProductDialogAll.show(getSupportFragmentManager(), TIMEPICKER_DIALOG_TAGALL);//没有时间显示当前时间
                else {
                    // Falls back to now when the label has text but no millisecond value is held,
                    // so the picker is never built on null.
                    produceDate = ObjectUtils.isEmpty(produceDate) ? System.currentTimeMillis() : produceDate;
                    initProductTimePicker(produceDate);
                    mProductDialogAll.show(getSupportFragmentManager(), TIMEPICKER_DIALOG_TAGALL);
                }
                break;
            // MachineStateActivity answers request 301 with an int "state" of 1 or 2.
            case R.id.img_name_arrow2:
            case R.id.tv_run_state:
                startActivityForResult(new Intent(this, MachineStateActivity.class), 301);
                break;
            case R.id.img_name_arrow16:
            case R.id.tv_lastdate_check:
                // Choosing a date in this mode also recomputes the next-maintenance date in
                // onDateSet.
                DateClike = 1;
                if (AppUtility.isEmpty(tvlastDate.getText().toString()))//日期为空
                    mLastDialogAll.show(getSupportFragmentManager(), TIMEPICKER_DIALOG_TAGALL);//没有时间显示当前时间
                else {
                    lastDate = ObjectUtils.isEmpty(lastDate) ? System.currentTimeMillis() : lastDate;
                    initLastTimePicker(lastDate);
                    mLastDialogAll.show(getSupportFragmentManager(), TIMEPICKER_DIALOG_TAGALL);
                }
                break;
            // This arrow and the demolition-date label share the demolition picker, DateClike 3.
            case R.id.img_name_arrow188:
            case R.id.tv_deletedate_check:
                DateClike = 3;
                if (AppUtility.isEmpty(tvDeleteDate.getText().toString()))//日期为空
                    mDeleteDialogAll.show(getSupportFragmentManager(), TIMEPICKER_DIALOG_TAGALL);//没有时间显示当前时间
                else {
                    // As for the other dates, a held demolition date reopens the picker on that
                    // day, and null falls back to now.
                    deleteDate = ObjectUtils.isEmpty(deleteDate) ? System.currentTimeMillis() : deleteDate;
                    initDeleteTimePicker(deleteDate);
                    mDeleteDialogAll.show(getSupportFragmentManager(), TIMEPICKER_DIALOG_TAGALL);
                }
                break;
            // Opens the branch person picker for the maintenance leader. The current leader's user
            // sn and department are passed only when a leader is shown; the choice comes back as a
            // sticky event handled by onAddEvent.
            case R.id.img_name_arrow111:
            case R.id.tv_maintain_leader:
                PrefPutDataSourceUtilits.putSinglePeopleName("选择维保负责人");
                Bundle bundle = new Bundle();
                PrefPutDataSourceUtilits.putCurrentDepartmentIdInUserSign(AppUtility.isEmpty(tvMaintainLeader.getText().toString().trim()) ? "" : changerUserSn);
                if (!AppUtility.isEmpty(tvMaintainLeader.getText().toString().trim())) {
                    bundle.putString("departmentId", userDepartmentId);
                    bundle.putString("departmentName", userDepartmentName);
                    bundle.putString("departmentTextString", tvMaintainLeader.getText().toString().trim());
                }
                IntentUtil.get().goActivity(this, ConstructSelectBranchPersonHelpActivity.class, bundle);
                break;

            // Demolition unit input, up to 50 characters, answered under request 310.
            case R.id.tv_unit_check:
            case R.id.img_name_arrowunit:
                String str_dw = tvUnitName.getText().toString();
                Intent intent_dw = new Intent(this, ConstructCommonInputContentActivity.class);
                intent_dw.putExtra("MAXLENGTH", 50);
                intent_dw.putExtra("InputContent", CommonUtils.ReplaceNoneValues(str_dw));
                intent_dw.putExtra("title", "拆除单位");
                intent_dw.putExtra("hint", "请输入拆除单位名称");
                startActivityForResult(intent_dw, 310);
                break;

            // This arrow and the demolition-person label open the same text input, answered under
            // request 309.
            case R.id.img_name_arrow19:
            case R.id.tv_preson_check:
                //拆除人员
                String peopleName = tvPeopleName.getText().toString();
                Intent intentr = new Intent(this, ConstructCommonInputContentActivity.class);
                intentr.putExtra("MAXLENGTH", 20);
                intentr.putExtra("InputContent", CommonUtils.ReplaceNoneValues(peopleName));
                intentr.putExtra("title", "拆除人员");
                intentr.putExtra("hint", "请输入拆除人员名称");
                startActivityForResult(intentr, 309);
                break;
            case R.id.img_name_arrow199:
            case R.id.tv_select_play_time:
                //撤离时间
                DateClike = 4;
                if (AppUtility.isEmpty(tvPlayTime.getText().toString()))//日期为空
                    mPlayTimeDialogAll.show(getSupportFragmentManager(), TIMEPICKER_DIALOG_TAGALL);//没有时间显示当前时间
                else {
                    playDate = ObjectUtils.isEmpty(playDate) ? System.currentTimeMillis() : playDate;
                    initPlayTimePicker(playDate);
                    mPlayTimeDialogAll.show(getSupportFragmentManager(), TIMEPICKER_DIALOG_TAGALL);
                }
                break;

            // Leaves without saving; edits are only sent through the commit button.
            case R.id.return_layout:
                finish();
                break;

            // Maintenance unit input, up to 50 characters, answered under request 307.
            case R.id.img_name_arrow9:
            case R.id.tv_maintain_unit:
                //维保单位
                String str_dws = tvMaintainUnit.getText().toString();
                Intent intentws = new Intent(this, ConstructCommonInputContentActivity.class);
                intentws.putExtra("MAXLENGTH", 50);
                intentws.putExtra("InputContent", CommonUtils.ReplaceNoneValues(str_dws));
                intentws.putExtra("title", "维保单位");
                intentws.putExtra("hint", "请输入维保单位");
                startActivityForResult(intentws, 307);
                break;
            // Maintenance phone input, up to 13 characters, answered under request 308.
            case R.id.img_name_arrow10:
            case R.id.tv_maintain_phone:
                String str_zx = tvMaintainPhone.getText().toString();
                Intent intent_zx = new Intent(this, ConstructCommonInputContentActivity.class);
                intent_zx.putExtra("MAXLENGTH", 13);
                intent_zx.putExtra("InputContent", CommonUtils.ReplaceNoneValues(str_zx));
                intent_zx.putExtra("title", "联系电话");
                intent_zx.putExtra("hint", "请输入联系电话");
                startActivityForResult(intent_zx, 308);
                break;

            // Install unit phone input, up to 13 characters, answered under request 306.
            case R.id.img_name_arrow8:
            case R.id.tv_install_phone:
                String strdwd = tvInstallPhone.getText().toString();
                Intent intent_dwd = new Intent(this, ConstructCommonInputContentActivity.class);
                intent_dwd.putExtra("MAXLENGTH", 13);
                intent_dwd.putExtra("InputContent", CommonUtils.ReplaceNoneValues(strdwd));
                intent_dwd.putExtra("title", "联系电话");
                intent_dwd.putExtra("hint", "请输入联系电话");
                startActivityForResult(intent_dwd, 306);
                break;

            // With no operator shown, the flow starts at the participation-unit list with
            // InputType 5; with one shown, it goes straight to the labour types of the machine
            // labour team. Either way the chosen worker returns as the
            // "ConstructSelectProjectLabourTypesInfo" sticky event.
            case R.id.img_name_arrow6:
            case R.id.tv_op:
                if (AppUtility.isEmpty(tvOp.getText().toString().trim())) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("InputType", 5);
                    IntentUtil.get().goActivity(this, ConstructParticipationUnitsListActivity.class, bundle1);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("TeamId", AppUtility.getMachineLabourTeamId());
                    bundle1.putBoolean("isAddTower", true);
                    IntentUtil.get().goActivity(this, ConstructProjectLabourTypesInfoActivity.class, bundle1);
                }
                break;

            case R.id.img_name_arrow71:
            case R.id.tv_install_data:
                //安装日期
                DateClike = 5;
                if (AppUtility.isEmpty(tvInstallData.getText().toString()))//日期为空
                    mEnterDialogAll.show(getSupportFragmentManager(), TIMEPICKER_DIALOG_TAGALL);//没有时间显示当前时间
                else {
                    enterdate = ObjectUtils.isEmpty(enterdate) ? System.currentTimeMillis() : enterdate;
                    initEnterTimePicker(enterdate);
                    mEnterDialogAll.show(getSupportFragmentManager(), TIMEPICKER_DIALOG_TAGALL);
                }
                break;
            // Install unit input, up to 50 characters, answered under request 305.
            case R.id.img_name_arrow7:
            case R.id.tv_install_unit:
                String installUnit = tvInstallUnit.getText().toString();
                Intent intent2 = new Intent(this, ConstructCommonInputContentActivity.class);
                intent2.putExtra("MAXLENGTH", 50);
                intent2.putExtra("InputContent", CommonUtils.ReplaceNoneValues(installUnit));
                intent2.putExtra("title", "安装单位");
                intent2.putExtra("hint", "请输入安装单位");
                startActivityForResult(intent2, 305);
                break;
            case R.id.btn_commit:
                addTowerInfo();
                break;
        }
    }

    /**
     * Starts the image picker under request code 0. The caller must set flag first, because the
     * picked image comes back through the resultCode 12 branch of onActivityResult and setPicShow
     * uses flag to choose the slot.
     */
    public void jupuPic() {
        Intent intent = new Intent(this, ConstructTaskSelectPicActivity.class);
        intent.putExtra("isHeadpic", true);
        startActivityForResult(intent, 0);
    }

    /**
     * Checks the required labels in a fixed order and stops at the first blank one with a toast,
     * so only one message shows per tap. Only the install date "暂无" placeholder passes its check,
     * and EditMachineInfo then skips it.
     */
    private void addTowerInfo() {
        if (StringUtils.isBlank(tvDeviceName.getText().toString())) {
            AppUtility.showToast(this, "请输入设备名称");
            return;
        }
        if (StringUtils.isBlank(tvDeviceNo.getText().toString())) {
            AppUtility.showToast(this, "请输入设备编号");
            return;
        }
        if (StringUtils.isBlank(tvlastDate.getText().toString())) {
            AppUtility.showToast(this, "请选择最近维保时间");
            return;
        }
        if (StringUtils.isBlank(edtMaintainFrequency.getText().toString())) {
            AppUtility.showToast(this, "请输入维保间隔");
            return;
        }
        if (StringUtils.isBlank(tvOp.getText().toString())) {
            AppUtility.showToast(this, "请选择操作人");
            return;
        }
        if (StringUtils.isBlank(tvInstallData.getText().toString())) {
            AppUtility.showToast(this, "请选择安装日期");
            return;
        }
        if (StringUtils.isBlank(tvMaintainLeader.getText().toString())) {
            AppUtility.showToast(this, "请输入维保负责人");
            return;
        }
        EditMachineInfo();
    }

    /**
     * Handles two kinds of result: text and state inputs keyed by request code, and picked images
     * keyed by result code 12 whatever the request code was. A result with no Intent, such as a
     * cancelled input, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ObjectUtils.isEmpty(data))
            return;
        // Read once for every request; only the text-input cases use it.
        String inputContent = data.getStringExtra("InputContent");
        switch (requestCode) {
            case 300:
                tvDeviceName.setText(inputContent);
                break;
            case 301:
                // The default of -1, like any value besides 1 and 2, leaves the run-state label
                // unchanged.
                int state = data.getIntExtra("state", -1);
                if (state == 1) {
                    tvRunState.setText("正常");
                } else if (state == 2) {
                    tvRunState.setText("异常");
                }
                break;
            case 302:
                tvDeviceNo.setText(inputContent);
                break;
            case 305://安装单位
                tvInstallUnit.setText(inputContent);
                break;
            case 306://安装单位联系电话
                tvInstallPhone.setText(inputContent);
                break;
            case 307://维保单位
                tvMaintainUnit.setText(inputContent);
                break;
            case 308://维保联系电话
                tvMaintainPhone.setText(inputContent);
                break;
            case 309://拆除人员
                tvPeopleName.setText(inputContent);
                break;
            case 310://拆除单位
                tvUnitName.setText(inputContent);
                break;
            default:
                break;
        }

        // The picked image's Uri comes in the "output" extra; the previous file and path are reset
        // before the naming dialog opens.
        if (resultCode == 12) {
            if (data == null) {
                AppUtility.showVipInfoToast("请重新上传图片!");
            } else {
                resultUri = data.getParcelableExtra("output");
                upPicFile = null;
                imgPath = "";
                loadDialog();
            }
        }
    }

    /**
     * Resolves a file path from the picked Uri, then opens CommonBimDialog to name the image.
     * Confirming with a resolved path appends ".png" to the entered name and starts compressFile;
     * cancelling only hides the keyboard and the dialog.
     */
    public void loadDialog() {
        imgPath = FileUtils.getPhotoPathFromContentUri(this, resultUri);
        CommonBimDialog commonBimDialog = new CommonBimDialog(this, AppUtility.getNOSuffixPicNamed(), resultUri, 0);
        commonBimDialog.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
                // A Uri that yields no file path cannot be compressed, so the user is asked to
                // pick again.
                if (AppUtility.isEmpty(imgPath)) {
                    AppUtility.showVipInfoToast("请重新上传图片!");
                    return;
                }
                fileName = content + ".png";
                compressFile();
            }


            @Override
            public void onCancelClickListener(View v) {
                AppUtility.hintKeyBoard(MachineTowerEditActivity.this);
                KeyBoardHelper.closehideSoftInput(v, MachineTowerEditActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * Stores the chosen millisecond value and shows it as a date in the label chosen by DateClike.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        switch (DateClike) {
            case 0:
                produceDate = millseconds;
                tvProductDate.setText(DateUtil.getDateToString(millseconds));
                break;
            case 1:
                lastDate = millseconds;
                //更新距下次日期
                tvlastDate.setText(DateUtil.getDateToString(millseconds));
                // Same next-date rule as the frequency TextWatcher, except that the fallbacks use
                // the chosen date directly. Example: frequency 7 gives the chosen date plus 7
                // days, while "0" or an empty field gives the chosen date itself.
                if (AppUtility.isEmpty(edtMaintainFrequency.getText().toString().trim())) {
                    tvNextDate.setText(DateUtil.getDateToString(millseconds));
                } else {
                    if (TextUtils.equals(edtMaintainFrequency.getText().toString().trim().substring(0, 1), "0")) {
                        AppUtility.showVipInfoToast("您的维保间隔输入不合规定!!!");
                        tvNextDate.setText(DateUtil.getDateToString(millseconds));
                    } else {
                        tvNextDate.setText(DateUtil.plusDay(Integer.valueOf(edtMaintainFrequency.getText().toString().trim()), tvlastDate.getText().toString().trim()));
                    }
                }
                break;
            case 3:
                deleteDate = millseconds;
                tvDeleteDate.setText(DateUtil.getDateToString(millseconds));
                break;
            case 4:
                playDate = millseconds;
                tvPlayTime.setText(DateUtil.getDateToString(millseconds));
                break;
            case 5:
                enterdate = millseconds;
                tvInstallData.setText(DateUtil.getDateToString(millseconds));
                break;
        }
    }

    // 时间范围：前后十年（按每年 365 天计）
    public void initProductTimePicker(Long time) {
        // The window runs from ten years ago up to now, computed when the picker is built: 3650
        // days × 86,400,000 ms = 315,360,000,000 ms. A production date in the future cannot be
        // picked.
        mProductDialogAll = new TimePickerDialog.Builder().setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年").setMonthText("月").setDayText("日")
                .setHourText("时").setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 315360000000L)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(time)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(CommonUtils.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Install date picker with the same window, ending at the build time, so it cannot select a
     * future day.
     */
    public void initEnterTimePicker(Long time) {
        mEnterDialogAll = new TimePickerDialog.Builder().setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年").setMonthText("月").setDayText("日")
                .setHourText("时").setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 315360000000L)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(time)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(CommonUtils.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Last-maintenance picker, also limited to the past ten years.
     */
    public void initLastTimePicker(Long time) {
        mLastDialogAll = new TimePickerDialog.Builder().setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年").setMonthText("月").setDayText("日")
                .setHourText("时").setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 315360000000L)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(time)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(CommonUtils.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Demolition picker, also limited to the past ten years.
     */
    public void initDeleteTimePicker(Long time) {
        mDeleteDialogAll = new TimePickerDialog.Builder().setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年").setMonthText("月").setDayText("日")
                .setHourText("时").setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 315360000000L)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(time)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(CommonUtils.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Departure picker: its maximum is now plus the same 315,360,000,000 ms, so dates up to ten
     * years ahead are allowed.
     */
    public void initPlayTimePicker(Long time) {
        mPlayTimeDialogAll = new TimePickerDialog.Builder().setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年").setMonthText("月").setDayText("日")
                .setHourText("时").setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 315360000000L)
                .setMaxMillseconds(System.currentTimeMillis() + 315360000000L)
                .setCurrentMillseconds(time)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(CommonUtils.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Shows the loading dialog, then after 1.5 seconds on the main thread compresses the image
     * toward Constants.filesize, reads its bytes and takes their MD5 before starting the upload
     * chain. The dialog stays open until setPicShow, onFail or onError calls dialogCancle.
     */
    private void compressFile() {
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(imgPath), Constants.filesize);
                imgByte = AppUtility.getBytes(upPicFile.toString());
                attachMd5 = PicMD5Util.getMD5String(imgByte);
                quickUploadFile();
            }
        }, 1500);
    }

    private void quickUploadFile() {
        // Sends only the size and MD5; onSuccess treats "-1" as unknown to the server and anything
        // else as the existing file's uuid.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile?fileSize=" + upPicFile.length() + "&md5=" + attachMd5), null, this, this, false);
    }

    private void checkChunk() {
        // chunkNo is 1 and chunkSize is the whole file length, so the file is handled as a single
        // chunk.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + attachMd5), null, this, this, false);
    }

    private void getuploadFileChunkUuid() {
        // The file name is Uri-encoded because it is user-entered and may hold spaces or non-ASCII
        // characters; the MD5 is recomputed from the same bytes, so it matches attachMd5.
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + Uri.encode(fileName)), null, upPicFile, this, this, false);
    }

    /**
     * Dismisses only while the activity is not finishing and a dialog exists, then drops the
     * reference in every case so a later call does nothing.
     */
    public void dialogCancle() {
        if (this != null && !this.isFinishing() && promptDialog != null) {
            promptDialog.dismiss();
        }
        promptDialog = null;
    }

    /**
     * Copies the uploaded file's MD5, name, size and uuid into the bean chosen by flag, sets its
     * type code to match that slot, and shows the name with the delete cross. The empty id marks a
     * new file, and deviceId is taken from the device number label.
     */
    public void setPicShow() {
        dialogCancle();
        switch (flag) {
            case 1:
                checkReport.fileMd5 = attachMd5;
                checkReport.fileName = fileName;
                checkReport.fileSize = upPicFile.length();
                checkReport.fileUuid = avatarUuid;
                checkReport.type = "1";
                checkReport.id = "";
                checkReport.deviceId = tvDeviceNo.getText().toString();
                tvCheckReport.setText(fileName);
                imgNameArrow12.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
                break;
            case 2:
                qualifyReport.fileMd5 = attachMd5;
                qualifyReport.fileName = fileName;
                qualifyReport.fileSize = upPicFile.length();
                qualifyReport.fileUuid = avatarUuid;
                qualifyReport.type = "2";
                qualifyReport.id = "";
                qualifyReport.deviceId = tvDeviceNo.getText().toString();
                tvQualified.setText(fileName);
                imgNameArrow13.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
                break;
            case 3:
                specialReport.fileMd5 = attachMd5;
                specialReport.fileName = fileName;
                specialReport.fileSize = upPicFile.length();
                specialReport.fileUuid = avatarUuid;
                specialReport.type = "3";
                specialReport.id = "";
                specialReport.deviceId = tvDeviceNo.getText().toString();
                tvSpecial.setText(fileName);
                imgNameArrow14.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
                break;
            case 4:
                manufactureReport.fileMd5 = attachMd5;
                manufactureReport.fileName = fileName;
                manufactureReport.fileSize = upPicFile.length();
                manufactureReport.fileUuid = avatarUuid;
                manufactureReport.type = "4";
                manufactureReport.id = "";
                manufactureReport.deviceId = tvDeviceNo.getText().toString();
                tvManufactureCheck.setText(fileName);
                imgNameArrow15.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
                break;
        }
    }

    /**
     * Sticky delivery means a selection posted while another screen was open still arrives when
     * this screen is registered; each event is removed after handling so it is not delivered
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent event) {
        String tag = event.getTag();
        if (TextUtils.equals("ConstructSelectProjectLabourTypesInfo", tag)) {//更新操作员名称，再次返回编辑界面
            // Updates both the operator id sent on submit and the label that addTowerInfo checks.
            workerId = event.getWorkerInfosListBean().getId();
            workerName = event.getWorkerInfosListBean().getRealName();
            tvOp.setText(workerName);
        } else if (TextUtils.equals("ConstructSelectBranchPersonHelp", tag)) {//跳转选择部门下级的界面再过来的
            //更新维保负责人的姓名
            CacheActivity.finishActivity();
            // infoOne must hold at least four colon-separated parts: department id, department
            // name, user sn and display name, in that order.
            String infoOne = event.getInfoOne();
            String[] split = infoOne.split(":");
            userDepartmentId = split[0];
            userDepartmentName = split[1];
            changerUserSn = split[2];
            superUserSnName = split[3];
            tvMaintainLeader.setText(superUserSnName);
        }
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    /**
     * Pending handler work is dropped first, so a queued compressFile step cannot run after
     * destroy; all sticky events are then cleared and the subscriber unregistered.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}
