/*
 * Loads one machine record from the server, shows it in an editable form, and posts the edited
 * record back. onCreate binds the views, builds the in/out list adapter and requests the device
 * detail. onSuccess fills the form from that response and also routes the replies of the
 * three-step attachment upload and of the final save. Date fields share two picker dialogs, and
 * the DateClike code picks which field a chosen date goes to. Attachments pass from the picker
 * screen, through the naming dialog and compression, to quickUploadFile, checkChunk and
 * uploadFileChunk, and end in setPicShow.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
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
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourMachineHelp.ConstructProjectLabourTypesInfoActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskSelectPicActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructParticipationUnitsListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.AddMachineInfo;
import com.ixnorio.cykjapp.model.MachineDetailResp;
import com.ixnorio.cykjapp.rxbus.CommonUseEvent;
import com.ixnorio.cykjapp.rxbus.RxBus;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DragViewUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.FileUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PicMD5Util;
import com.ixnorio.cykjapp.utils.PrefUtility;
import com.ixnorio.cykjapp.view.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Serves as the callback for every HTTP request it sends (HttpUtilsInterface) and for both date
 * pickers (OnDateSetListener), so each callback must tell apart which request or which field
 * triggered it.
 */
public class MachinePileEditActivity extends CommonBaseActivity implements HttpUtilsInterface, OnDateSetListener {
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.clayout_root)
    ConstraintLayout clayoutRoot;
    @BindView(R.id.img_common_back)
    ImageButton imgCommonBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.img_mybuy_search)
    ImageButton imgMybuySearch;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_device_type_t)
    TextView tvDeviceTypeT;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceTypeName;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.img_name_arrow1)
    ImageView imgNameArrow1;
    @BindView(R.id.tv_device_name_t)
    TextView tvDeviceNameT;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.img_name_arrow2)
    ImageView imgNameArrow2;
    @BindView(R.id.tv_device_no_t)
    TextView tvDeviceNoT;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.tv_product_date_t)
    TextView tvProductDateT;
    @BindView(R.id.tv_product_date)
    TextView tvProductDate;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.tv_op_t)
    TextView tvOpT;
    @BindView(R.id.tv_op)
    TextView tvOp;
    @BindView(R.id.img_name_arrow5)
    ImageView imgNameArrow5;
    @BindView(R.id.img_name_arrow6)
    ImageView imgNameArrow6;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.tv_install_data_t)
    TextView tvInstallDataT;
    @BindView(R.id.tv_install_data)
    TextView tvInstallData;
    @BindView(R.id.img_name_arrow71)
    ImageView imgNameArrow71;
    @BindView(R.id.view71)
    View view71;
    @BindView(R.id.addcoordination)
    ImageView addImg;
    @BindView(R.id.view33)
    View view33;
    @BindView(R.id.tv_check_report_t)
    TextView tvCheckReportT;
    @BindView(R.id.tv_check_report)
    TextView tvCheckReport;
    @BindView(R.id.view12)
    View view12;
    @BindView(R.id.img_name_arrow12)
    ImageView imgNameArrow12;
    @BindView(R.id.tv_qualified_t)
    TextView tvQualifiedT;
    @BindView(R.id.tv_qualified)
    TextView tvQualified;
    @BindView(R.id.view13)
    View view13;
    @BindView(R.id.img_name_arrow13)
    ImageView imgNameArrow13;
    @BindView(R.id.listview_check)
    MyListView PileListView;
    /**
     * Both pickers are rebuilt whenever a new starting date is needed, so these references always
     * point at the latest build.
     */
    private TimePickerDialog mProductDialogAll;
    private TimePickerDialog mEnterDialogAll;
    /**
     * Epoch milliseconds used as each picker's starting value; onSuccess sets them to the current
     * time when the server sends no date.
     */
    private long produceDate;
    private long enterdate;
    /**
     * One request object is reused for every save, so fields set on an earlier save stay in place
     * unless overwritten.
     */
    private AddMachineInfo addMachineInfo = new AddMachineInfo();
    /**
     * Selects where onDateSet puts the chosen date: 0 production date, 1 entry date of a list row,
     * 2 exit date of a list row, 3 install date; -1 makes onDateSet ignore the date.
     */
    private int DateClike = -1;
    /**
     * Upload working state: the MD5 of the compressed bytes, those bytes, the compressed file and
     * the cropped image URI; each upload overwrites them.
     */
    private String attachMd5;
    private byte[] imgByte;
    private File upPicFile;
    private Uri resultUri;
    private Handler handler = new Handler();
    private String fileName;
    private PromptDialog promptDialog;
    private String imgPath;
    private String avatarUuid;
    /**
     * Selects which attachment setPicShow fills: 1 check report, 2 qualification report; -1 (after
     * clearing) fills neither.
     */
    private int flag = -1;
    private String id;
    private ConstructPileBuildAdapter constructPileBuildAdapter;
    /**
     * The same list instance is handed to the adapter in initData, and onSuccess then refreshes
     * the adapter with the server rows.
     */
    private List<MachineDetailResp.ListDeviceInAndOutBean> deviceInAndOutBeenLists;
    /**
     * Built from the adapter's last row only, then attached to the save request.
     */
    private AddMachineInfo.Request.DeviceInAndOutBean deviceInAndOutBean;
    /**
     * Starts empty and is set from the detail response or from the sticky event in onAddEvent;
     * sent as-is on save.
     */
    private String workerId = "";
    private String workerName = "";
    private CompositeSubscription _subscription;
    /**
     * Adapter row index taken from the RxBus event, so that case 1 or 2 of onDateSet updates the
     * row that asked for the date.
     */
    private int position;
    /**
     * Filled either from the server's file list or from a finished upload, and added to the save
     * request only while its text view is not blank.
     */
    private AddMachineInfo.Request.ListFileBean checkReport;
    private AddMachineInfo.Request.ListFileBean qualifyReport;
    private List<AddMachineInfo.Request.ListFileBean> fileLists;
    /**
     * Never edited on this screen; it is copied from the detail response and sent back unchanged.
     */
    private String mechanicalTypeId;
    private String deviceName;

    /**
     * The order matters: views must be bound before initData touches them, and initData must build
     * the adapter and report beans before the detail response arrives in onSuccess.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pile);
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        initData();
        RxBusObservers();
        getDeviceDetail();
    }

    /**
     * The id comes from the launching intent; onSuccess recognises the reply by the path without
     * its query string.
     */
    private void getDeviceDetail() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/device/getDeviceInfoBy?id=" + id), null, this, this);
    }

    /**
     * Reads the "id" and "title" extras, creates the empty collections and attachment beans, and
     * wires the list to a new adapter.
     */
    private void initData() {
        DragViewUtil.drag(addImg);
        id = getIntent().getStringExtra("id");
        tvTitleRight.setVisibility(View.VISIBLE);
        deviceName = getIntent().getStringExtra("title");
        tvTitleCenter.setText("编辑" + deviceName);
        fileLists = new ArrayList<>();
        deviceInAndOutBeenLists = new ArrayList<>();
        deviceInAndOutBean = new AddMachineInfo.Request.DeviceInAndOutBean();
        checkReport = new AddMachineInfo.Request.ListFileBean();
        qualifyReport = new AddMachineInfo.Request.ListFileBean();
        // Resets two shared preference keys each time the screen opens, before the adapter is
        // created.
        PrefUtility.put("MachineFirstPositionStatu", false);
        PrefUtility.put("MachineAddImgMachineGo", "Vis");
        constructPileBuildAdapter = new ConstructPileBuildAdapter(this, deviceInAndOutBeenLists);
        PileListView.setAdapter(constructPileBuildAdapter);
    }

    /**
     * Copies the form into the reused request and posts it; a null reply body in onSuccess is
     * treated as the save completing.
     */
    private void addMachineInfo() {
        // Only the last in/out row is sent; with an empty list no in/out fields are set at all.
        if (constructPileBuildAdapter.getCount() != 0) {
            // deviceInAndOut is attached only when the last row has an entry date or an exit date;
            // a row with neither is left off the request.
            if (!ObjectUtils.isEmpty(constructPileBuildAdapter.getItem(constructPileBuildAdapter.getCount() - 1).getInDate())) {
                deviceInAndOutBean.inDate = constructPileBuildAdapter.getItem(constructPileBuildAdapter.getCount() - 1).getInDate();
                addMachineInfo.request.deviceInAndOut = deviceInAndOutBean;
            }
            if (!ObjectUtils.isEmpty(constructPileBuildAdapter.getItem(constructPileBuildAdapter.getCount() - 1).getOutDate())) {
                deviceInAndOutBean.outDate = constructPileBuildAdapter.getItem(constructPileBuildAdapter.getCount() - 1).getOutDate();
                addMachineInfo.request.deviceInAndOut = deviceInAndOutBean;
            }
            // A row that already exists on the server carries an id, so the update can target it;
            // a newly added row has none.
            if (AppUtility.isNotEmpty(constructPileBuildAdapter.getItem(constructPileBuildAdapter.getCount() - 1).getId())) {
                deviceInAndOutBean.id = constructPileBuildAdapter.getItem(constructPileBuildAdapter.getCount() - 1).getId();
            }

        }

        // The device number text is used as the deviceId of the in/out record.
        deviceInAndOutBean.deviceId = tvDeviceNo.getText().toString();
        // Rebuilt on each save, so an attachment whose text was cleared through its delete icon is
        // left out even though its bean still holds data.
        fileLists.clear();
        if (!StringUtils.isBlank(tvCheckReport.getText().toString())) {
            fileLists.add(checkReport);
        }
        if (!StringUtils.isBlank(tvQualified.getText().toString())) {
            fileLists.add(qualifyReport);
        }
        // Either condition passing is enough, so any non-empty text is parsed as yyyy-MM-dd; empty
        // text keeps whatever produceDate the request already had.
        if (!StringUtils.isBlank(tvProductDate.getText().toString()) || !TextUtils.equals("", tvProductDate.getText().toString())) {
            addMachineInfo.request.produceDate = DateUtil.getStringToDate(tvProductDate.getText().toString(), "yyyy-MM-dd");
        }
        // "暂无" is the placeholder onSuccess shows when the server has no install date, so that
        // text is never parsed as a date.
        if (!AppUtility.isEmpty(tvInstallData.getText().toString()) && !TextUtils.equals(tvInstallData.getText().toString().trim(), "暂无")) {
            addMachineInfo.request.installDate = DateUtil.getStringToDate(tvInstallData.getText().toString(), "yyyy-MM-dd");
        }
        addMachineInfo.request.deviceName = tvDeviceName.getText().toString();
        addMachineInfo.request.deviceNo = tvDeviceNo.getText().toString();
        addMachineInfo.request.mechanicalTypeId = mechanicalTypeId;
        addMachineInfo.request.id = id;
        addMachineInfo.request.workerId = workerId;
        addMachineInfo.request.listFile = fileLists;
        // Company and project numbers come from AppUtility rather than from this form.
        addMachineInfo.request.erpSn = AppUtility.getInnerCommantId();
        addMachineInfo.request.projectSn = AppUtility.getInnerProjectId();
        // toMap turns the request into form fields for the POST.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/device/updateDevice"), addMachineInfo.request.toMap(), this, this);


    }

    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * Calls are told apart by URL substring; any reply that is not the detail fetch and has a null
     * body is taken as the update succeeding.
     */
    @Override
    public void onSuccess(String url, String body) {

        // The real request URL has "?id=..." appended, so contains() on the base path matches it.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/device/getDeviceInfoBy"))) {
            if (StringUtils.isNotBlank(body)) {
                MachineDetailResp bean = JSON.parseObject(body, MachineDetailResp.class);
                if (bean == null) {
                    return;
                }
                // Keeps the current operator's id so a save without choosing a new operator sends
                // it back.
                if (!ObjectUtils.isEmpty(bean.getWorkerInfoSimpleInfo())) {
                    workerId = bean.getWorkerInfoSimpleInfo().getId();
                }
                mechanicalTypeId = bean.getMechanicalTypeId();
                tvDeviceTypeName.setText(bean.getMechanicalTypeName());
                tvDeviceName.setText(bean.getDeviceName());
                tvDeviceNo.setText(bean.getDeviceNo());
                // A missing production date leaves the text empty but starts the picker at the
                // current time.
                produceDate = ObjectUtils.isEmpty(bean.getProduceDate()) ? System.currentTimeMillis() : bean.getProduceDate();
                String produceDateText = ObjectUtils.isEmpty(bean.getProduceDate()) ? "" : AppUtility.transferLongToDate("yyyy-MM-dd", bean.getProduceDate());
                tvProductDate.setText(produceDateText);
                enterdate = ObjectUtils.isEmpty(bean.getInstallDate()) ? System.currentTimeMillis() : bean.getInstallDate();
                // A missing install date shows the placeholder text, which addTowerInfo's blank
                // check accepts and addMachineInfo then does not send.
                String installDateText = ObjectUtils.isEmpty(bean.getInstallDate()) ? "暂无" : AppUtility.transferLongToDate("yyyy-MM-dd", bean.getInstallDate());
                tvInstallData.setText(installDateText);
                tvOp.setText(ObjectUtils.isEmpty(bean.getWorkerInfoSimpleInfo()) ? "" : bean.getWorkerInfoSimpleInfo().getRealName());

                // produceDate and enterdate were both set just above to a value or to the current
                // time, so these fallbacks pass the same value through.
                initProductTimePicker(ObjectUtils.isEmpty(produceDate) ? System.currentTimeMillis() : produceDate);
                initEnterTimePicker(ObjectUtils.isEmpty(enterdate) ? System.currentTimeMillis() : enterdate);
                List<MachineDetailResp.ListDeviceInAndOutBean> listDeviceInAndOut = bean.getListDeviceInAndOut();
                // refreshData gives the adapter the server rows; the list built in initData is not
                // reused for them.
                constructPileBuildAdapter.refreshData(listDeviceInAndOut);
                if (!ObjectUtils.isEmpty(listDeviceInAndOut)) {
                    // Hides the add button at 10 or more rows, the same cap of 10 that the add
                    // click enforces.
                    if (listDeviceInAndOut.size() > 9) {
                        addImg.setVisibility(View.GONE);
                    }
                }
                // Type "1" fills the check report and type "2" the qualification report; a later
                // entry of the same type overwrites an earlier one, and other types are skipped.
                List<MachineDetailResp.ListFileBeanX> listFile = bean.getListFile();
                if (listFile != null && listFile.size() > 0) {
                    for (MachineDetailResp.ListFileBeanX listFileBeanX : listFile) {
                        if (TextUtils.equals("1", listFileBeanX.getType())) {
                            checkReport.fileMd5 = listFileBeanX.getFileMd5();
                            checkReport.fileName = listFileBeanX.getFileName();
                            checkReport.fileSize = listFileBeanX.getFileSize();
                            checkReport.fileUuid = listFileBeanX.getFileUuid();
                            checkReport.type = listFileBeanX.getType();
                            checkReport.id = listFileBeanX.getId();
                            checkReport.deviceId = listFileBeanX.getDeviceId();
                            tvCheckReport.setText(listFileBeanX.getFileName());
                            if (AppUtility.isNotEmpty(listFileBeanX.getFileName())) {
                                // The delete icon shows that the field holds a file, and the click
                                // handler then clears it instead of opening the picker.
                                imgNameArrow12.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
                            }
                        } else if (TextUtils.equals("2", listFileBeanX.getType())) {
                            qualifyReport.fileMd5 = listFileBeanX.getFileMd5();
                            qualifyReport.fileName = listFileBeanX.getFileName();
                            qualifyReport.fileSize = listFileBeanX.getFileSize();
                            qualifyReport.fileUuid = listFileBeanX.getFileUuid();
                            qualifyReport.type = listFileBeanX.getType();
                            qualifyReport.id = listFileBeanX.getId();
                            qualifyReport.deviceId = listFileBeanX.getDeviceId();
                            tvQualified.setText(listFileBeanX.getFileName());
                            if (AppUtility.isNotEmpty(listFileBeanX.getFileUuid())) {
                                imgNameArrow13.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
                            }
                        }
                    }
                }

            }
        } else {
            // Each non-null reply is routed by URL to the next upload step.
            if (body != null) {
                // A body of "-1" sends the file on to the chunk check; any other body is taken as
                // the stored file's uuid, so no bytes are uploaded.
                if (url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {   //第一步秒传验证
                    if (AppUtility.isNotEmpty(body) && TextUtils.equals(body.toString(), "-1")) {
                        checkChunk();
                    } else {    //秒传成功
                        avatarUuid = body.toString();
                        setPicShow();
                    }
                } else if (url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {    //第二步 校验文件切块分片信息
                    // The chunk check reply is not inspected; the single chunk is uploaded next in
                    // every case.
                    getuploadFileChunkUuid();
                } else if (url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {  //第三步 文件分块的方式请求分块上传接口
                    avatarUuid = body.toString();
                    setPicShow();
                }
            } else {
                // The sticky event is left for a screen that subscribes after this one closes.
                AppUtility.showToast(this, "编辑成功");
                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(1, "ConstructEditPileInMachine"));
                finish();
            }
        }

    }

    /**
     * Failures and errors only close the upload progress dialog; no message is shown here.
     */
    @Override
    public void onFail(String url, SimpleResponse response) {
        dialogCancle();
    }

    @Override
    public void onError(String url, Response<String> response) {
        dialogCancle();
    }

    @Override
    public void onAfter(String url) {

    }

    @OnClick({R.id.addcoordination, R.id.img_name_arrow1, R.id.img_name_arrow12,
            R.id.img_name_arrow2, R.id.img_name_arrow5, R.id.img_name_arrow71,
            R.id.img_name_arrow6, R.id.img_name_arrow13, R.id.return_layout, R.id.tv_device_name,
            R.id.tv_device_no, R.id.tv_product_date, R.id.tv_check_report, R.id.tv_qualified, R.id.tv_install_data, R.id.tv_op, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Each field's text view and its arrow icon share one case, so tapping either does the
        // same thing.
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_check_report:
                flag = 1;
                jupuPic();
                break;
            // The same icon works two ways: with no file it opens the picker, with a file it
            // clears the text, and either way it goes back to the upload icon.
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
            case R.id.tv_qualified:
                flag = 2;
                jupuPic();
                break;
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
            case R.id.tv_op:
            case R.id.img_name_arrow6:
                // With no operator yet, the unit list screen opens first (InputType 5); with one
                // chosen, the labour list for the machine team opens directly. The choice comes
                // back through onAddEvent.
                if (AppUtility.isEmpty(tvOp.getText().toString().trim())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("InputType", 5);
                    IntentUtil.get().goActivity(this, ConstructParticipationUnitsListActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("TeamId", AppUtility.getMachineLabourTeamId());
                    bundle.putBoolean("isAddTower", true);
                    IntentUtil.get().goActivity(this, ConstructProjectLabourTypesInfoActivity.class, bundle);
                }
                break;
            case R.id.tv_product_date:
            case R.id.img_name_arrow5:
                // With no date yet, the picker is built only if missing; otherwise it is rebuilt
                // so it starts at the stored date.
                DateClike = 0;
                if (AppUtility.isEmpty(tvProductDate.getText().toString())) {
                    if (mProductDialogAll == null) {
                        initProductTimePicker(System.currentTimeMillis());
                    }
                    mProductDialogAll.show(getSupportFragmentManager(), "all");
                } else {
                    // produceDate is a primitive long, so the isEmpty check can only fall back to
                    // the current time in the cases ObjectUtils treats as empty.
                    produceDate = ObjectUtils.isEmpty(produceDate) ? System.currentTimeMillis() : produceDate;
                    initProductTimePicker(produceDate);
                    mProductDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.tv_install_data:
            case R.id.img_name_arrow71:
                // Uses the separate install-date picker; the code 3 sends the chosen date to
                // tvInstallData.
                DateClike = 3;
                if (AppUtility.isEmpty(tvInstallData.getText().toString())) {
                    if (mEnterDialogAll == null) {
                        initEnterTimePicker(System.currentTimeMillis());
                    }
                    mEnterDialogAll.show(getSupportFragmentManager(), "all");
                } else {
                    enterdate = ObjectUtils.isEmpty(enterdate) ? System.currentTimeMillis() : enterdate;
                    initEnterTimePicker(enterdate);
                    mEnterDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.tv_device_name:
            case R.id.img_name_arrow1: {
                String InputContent = tvDeviceName.getText().toString();
                Intent intent = new Intent(MachinePileEditActivity.this, ConstructCommonInputContentActivity.class);
                // Opens the shared text input screen with a 20-character limit; request code 300
                // sends its reply to tvDeviceName in onActivityResult.
                intent.putExtra("MAXLENGTH", 20);
                intent.putExtra("InputContent", InputContent);
                intent.putExtra("title", "设备名称");
                intent.putExtra("hint", "请输入设备名称");
                startActivityForResult(intent, 300);
                break;
            }

            case R.id.tv_device_no:
            case R.id.img_name_arrow2: {
                String InputContent2 = tvDeviceNo.getText().toString();
                Intent intent = new Intent(MachinePileEditActivity.this, ConstructCommonInputContentActivity.class);
                // Device number input allows 15 characters and replies under request code 302.
                intent.putExtra("MAXLENGTH", 15);
                intent.putExtra("InputContent", InputContent2);
                intent.putExtra("title", "设备编号");
                intent.putExtra("hint", "请输入设备编号");
                startActivityForResult(intent, 302);
                break;
            }

            case R.id.addcoordination:
                // Adds a blank row tagged as new and linked to this device; a count of 10 or more
                // shows the limit toast instead.
                if (constructPileBuildAdapter != null && constructPileBuildAdapter.getCount() < 10) {
                    MachineDetailResp.ListDeviceInAndOutBean listDeviceInAndOutBean = new MachineDetailResp.ListDeviceInAndOutBean();
                    listDeviceInAndOutBean.setDeviceId(id);
                    listDeviceInAndOutBean.setIsNewAddTag("1");
                    constructPileBuildAdapter.addItem(listDeviceInAndOutBean);
                } else {
                    AppUtility.showVipInfoToast("您最多只能添加10次进场哟");
                }
                break;
            // The right title text acts as the save button.
            case R.id.tv_title_right:   //保存
                addTowerInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 编辑所有信息
     */
    private void addTowerInfo() {
        // Checks run in a fixed order and stop at the first blank field, so only one message shows
        // per tap; production date and attachments are optional.
        if (StringUtils.isBlank(tvDeviceName.getText().toString())) {
            AppUtility.showToast(MachinePileEditActivity.this, "请输入设备名称");
            return;
        }
        if (StringUtils.isBlank(tvDeviceNo.getText().toString())) {
            AppUtility.showToast(MachinePileEditActivity.this, "请输入设备编号");
            return;
        }
        if (StringUtils.isBlank(tvOp.getText().toString())) {
            AppUtility.showToast(MachinePileEditActivity.this, "请选择操作人");
            return;

        }
        if (StringUtils.isBlank(tvInstallData.getText().toString())) {
            AppUtility.showToast(MachinePileEditActivity.this, "请选择安装日期");
            return;
        }

        addMachineInfo();
    }

    /**
     * 拍照、相册选择
     */
    public void jupuPic() {
        // Request code 0 is used, but the crop reply is recognised by its result code of 12, not
        // by the request code.
        Intent intent;
        intent = new Intent(MachinePileEditActivity.this, ConstructTaskSelectPicActivity.class);
        intent.putExtra("isHeadpic", true);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A null data intent, such as after a back press, ends here, so none of the branches below
        // run.
        super.onActivityResult(requestCode, resultCode, data);
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        String InputContent = data.getStringExtra("InputContent");
        // Maps text input results to fields by request code; requests that are neither 300 nor 302
        // fall through to the crop check.
        switch (requestCode) {
            case 304:  //操作人选择
                String user = data.getStringExtra("user");
                tvOp.setText(user);
                break;
            case 300:   //设备名称
                tvDeviceName.setText(InputContent);
                break;
            case 302:   //设备编号
                tvDeviceNo.setText(InputContent);
                break;
        }
        // The null check here can't fail, since the method already returned when data was empty.
        if (resultCode == 12) {     //裁剪出图片后
            if (data == null) {
                AppUtility.showVipInfoToast("请重新上传图片!");
            } else {
                // The cropped image URI comes back under the MediaStore output key, and the
                // previous upload file and path are reset before naming starts.
                resultUri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);//这个是裁剪之后的图片路径
                upPicFile = null;
                imgPath = "";
                loadDialog();
            }
        }
    }

    /**
     * Resolves the cropped image to a file path, then lets the user name the file in a dialog
     * before compression starts.
     */
    public void loadDialog() {
        /**
         * 1. 获取文件路径
         * 2. 获取md5值
         * 3. 调上传文件接口
         * 4. 获取uuid
         * 5. 赋值查看附件
         * 6. 关闭etc
         */
        imgPath = FileUtils.getPhotoPathFromContentUri(this, resultUri);

        // The dialog is seeded with a generated name with no suffix and the image URI.
        new CommonBimDialog(this, AppUtility.getNOSuffixPicNamed(), resultUri, 0)
                .setOnButtonClick(new OnDatumDialogClickListener() {
                    @Override
                    public void onSureWithContentClickListener(String datum) {
                        CommonBimDialog.setLoadingDialogDismiss();
                        // A URI that can't be resolved to a path stops the upload here with a
                        // retry message.
                        if (AppUtility.isEmpty(imgPath)) {
                            AppUtility.showVipInfoToast("请重新上传图片!");
                            return;
                        }
                        // The entered name always gets ".png", whatever the source format, and
                        // that name is used both for upload and for display.
                        fileName = datum + ".png";
                        compressFile();
                    }

                    @Override
                    public void onCancelClickListener(View datumview) {
                        AppUtility.hintKeyBoard(MachinePileEditActivity.this);
                        KeyBoardHelper.closehideSoftInput(datumview, MachinePileEditActivity.this);
                        CommonBimDialog.setLoadingDialogDismiss();
                    }

                });

    }

    /**
     * The chosen value is epoch milliseconds from the picker; for list rows the adapter gets the
     * row index plus 0 for the entry date or 1 for the exit date.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {

        // With the -1 starting value, or any code not listed, the chosen date is dropped.
        switch (DateClike) {
            case 0:
                produceDate = millSeconds;
                tvProductDate.setText(DateUtil.getDateToString(millSeconds));
                break;
            // Row entry and exit dates are chosen in the production-date picker, rebuilt at the
            // current time in the RxBus handler.
            case 1:
                constructPileBuildAdapter.updateSingleStatus(position, millSeconds, 0);
                break;
            case 2:
                constructPileBuildAdapter.updateSingleStatus(position, millSeconds, 1);
                break;
            case 3:
                enterdate = millSeconds;
                tvInstallData.setText(DateUtil.getDateToString(millSeconds));
                break;


        }
    }

    /**
     * Builds a day-precision picker bounded to the last ten years up to now.
     */
    public void initProductTimePicker(Long currentTime) {
        // The lower bound is now minus 10*365*24*60*60*1000 = 315,360,000,000 ms, which ignores
        // leap days; the int part 315,360,000 fits in an int before the long multiply.
        mProductDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 10 * 365 * 24 * 60 * 60 * 1000L)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(currentTime)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

    }

    /**
     * Same bounds and layout as the production picker, with colours read through CommonUtils.
     */
    public void initEnterTimePicker(Long currentTime) {
        mEnterDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 10 * 365 * 24 * 60 * 60 * 1000L)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(currentTime)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(CommonUtils.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

    }

    /**
     * Listens on the shared RxBus for four event strings: two that open the picker for a list
     * row's entry or exit date, and two that hide or show the add button.
     */
    private void RxBusObservers() {
        addSubscription(RxBus.newInstance().toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof CommonUseEvent) {
                    CommonUseEvent dcfurseEvent = ((CommonUseEvent) event);
                    if (TextUtils.equals(dcfurseEvent.getInfo(), "mEnterTimeMachine")) {     //设置进场时间
                        // The tag carries the row index that onDateSet later gives to the adapter.
                        position = dcfurseEvent.getTag();
                        DateClike = 1;
                        initProductTimePicker(System.currentTimeMillis());
                        mProductDialogAll.show(getSupportFragmentManager(), "all");
                    } else if (TextUtils.equals(dcfurseEvent.getInfo(), "mOuterTimeMachine")) {    //设置出场时间
                        position = dcfurseEvent.getTag();
                        DateClike = 2;
                        initProductTimePicker(System.currentTimeMillis());
                        mProductDialogAll.show(getSupportFragmentManager(), "all");
                    } else if (TextUtils.equals(dcfurseEvent.getInfo(), "mAddImgMachineGo")) { // 图片隐藏
                        addImg.setVisibility(View.GONE);
                    } else if (TextUtils.equals(dcfurseEvent.getInfo(), "mAddImgMachineVis")) { // 图片展示
                        addImg.setVisibility(View.VISIBLE);

                    }
                }
            }
        }));
    }

    /**
     * Creates the composite on first use, so onDestroy can unsubscribe every RxBus subscription at
     * once.
     */
    private void addSubscription(Subscription subscription) {
        if (this._subscription == null) {
            this._subscription = new CompositeSubscription();
        }
        this._subscription.add(subscription);
    }

    /**
     * Shows the loading dialog, then after a 1.5 s delay compresses the image to
     * Constants.filesize, hashes the result and starts the quick upload on the main thread.
     */
    private void compressFile() {
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        /**
         * 1. quickDialog
         * 2. 获取md5
         * 3. 秒传
         */
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The compressed file, not the original, is what gets hashed, sized and uploaded.
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(imgPath), Constants.filesize);
                imgByte = AppUtility.getBytes(upPicFile.toString());
                attachMd5 = PicMD5Util.getMD5String(imgByte);
                quickUploadFile();
            }
        }, 1500);
    }

    /**
     * 快速上传
     */
    private void quickUploadFile() {
        // Sends only the size and MD5 so the server can match a file it already holds.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile?fileSize=" + upPicFile.length() + "&md5=" + attachMd5), null, this, this, false);
    }

    private void checkChunk() {
        // The whole file is one chunk, so the chunk number is 1 and the chunk size equals the file
        // length.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk?chunkNo=" + 1 + "&chunkSize=" + upPicFile.length() + "&md5=" + attachMd5), null, this, this, false);
    }

    private void getuploadFileChunkUuid() {

        // Uploads the file as chunk 1 of 1; the MD5 is computed again from the same bytes, so it
        // equals attachMd5.
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk?chunkNo=" + 1 + "&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + Uri.encode(fileName)), null, upPicFile, this, this, false);
    }

    /**
     * Dismisses the dialog only while the activity is not finishing, then drops the reference in
     * all cases so a later call does nothing.
     */
    public void dialogCancle() {
        if (this != null && !this.isFinishing()) {
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
        }
        promptDialog = null;
    }

    /**
     * Closes the progress dialog, then copies the upload result into whichever report bean flag
     * selects.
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
                // An empty id marks the file as newly uploaded and replaces any id loaded from the
                // server.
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
        }

    }

    /**
     * Sticky, so an operator chosen on a later screen is delivered even if it was posted while
     * this screen was not receiving events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent commonEvent) {
        if (TextUtils.equals("ConstructSelectProjectLabourTypesInfo", commonEvent.getTag())) {
            workerId = commonEvent.getWorkerInfosListBean().getId();
            workerName = commonEvent.getWorkerInfosListBean().getRealName();
            tvOp.setText(workerName);
        }
        // Every CommonEvent delivered here is removed, whatever its tag, so it is not delivered
        // again.
        EventBusUtil.getInstance().removeStickEvent(commonEvent);
    }

    @Override
    public void onDestroy() {
        // Drops a pending compression task, so it can't run against a finished activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (this._subscription != null) {
            this._subscription.unsubscribe();
        }
        // Clears all sticky events before unregistering, including any not posted by this screen.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}
