/*
 * Collects a maintenance record for one device, whose id arrives as the "id" intent extra, and
 * posts it to the addDeviceMaintenance endpoint. Form values arrive from sub-screens through
 * onActivityResult, from the date picker through onDateSet, and from the staff selector through a
 * sticky EventBus event. Photos pass through a chain of callbacks: pick, name, compress, MD5, then
 * quick-upload; if the server answers "-1", a chunk check and a single-chunk upload follow. The
 * resulting uuid becomes a file entry at the head of fileLists. Fields such as upPicFile,
 * attachMd5, imgByte and fileName carry one upload's data between these callbacks, so only one
 * upload can be in flight at a time.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskSelectPicActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiProject.ConstructMuiliProjectActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.SelectMuiliPersonsEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.AddMachineRecordInfo;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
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
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.MyListView;
import com.ixnorio.cykjapp.view.StretchScrollView;
import com.tencent.qcloud.tim.demo.utils.CacheImActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMaintenanceRecordsActivity extends CommonBaseActivity implements HttpUtilsInterface, OnDateSetListener {


    @BindView(R.id.img_common_back)
    ImageButton imgCommonBack;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.edt_mainttimetv)
    TextView edtMainttimetv;
    @BindView(R.id.runState_txt)
    TextView tvRunState;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.imageViewnode)
    ImageView imageViewnode;
    @BindView(R.id.mainttimetv_t)
    TextView mainttimetvT;
    @BindView(R.id.imageView54)
    ImageView imageView54;
    @BindView(R.id.imageView511)
    ImageView imageView511;
    @BindView(R.id.imageView611)
    ImageView imageView611;
    @BindView(R.id.img_mybuy_search)
    ImageButton imgMybuySearch;
    @BindView(R.id.suggestLayout)
    RelativeLayout suggestLayout;
    @BindView(R.id.lv_guestvip)
    MyListView myListView;
    @BindView(R.id.view61)
    View view61;
    @BindView(R.id.edt_name_tel)
    TextView edtNameTel;
    @BindView(R.id.scroll_group)
    StretchScrollView scrollGroup;
    @BindView(R.id.next_mainttimetv)
    TextView nextMainttimetv;
    @BindView(R.id.edt_subitemtxt)
    TextView edtSubitemtxt;
    @BindView(R.id.edt_positiontxt)
    TextView edtPositiontxt;


    /**
     * Device id read from the launching intent and sent as deviceId; it stays null if the extra is
     * absent.
     */
    private String id;
    /**
     * Records which date field opened the picker; onDateSet acts only when it is 0, which the
     * maintenance-date click sets, and it stays -1 until then.
     */
    private int DateClike = -1;
    /**
     * Run state chosen in MachineStateActivity: 1 or 2, or 0 while nothing has been chosen.
     */
    private int runState = 0;
    /**
     * 人员数据
     **/
    private List<User> csStaffsUserSnInfolist;
    /**
     * 时间
     **/
    private TimePickerDialog mProductDialogAll;
    /**
     * Milliseconds of the last picked maintenance date, used to reopen the picker on that date.
     */
    private long produceDate;
    private AddMachineRecordInfo addMachineRecordInfo = new AddMachineRecordInfo();
    /**
     * Attachments shown in the list and sent with the record; new uploads go in at index 0 and the
     * picker allows at most five.
     */
    private List<AddMachineRecordInfo.Request.ListFileBean> fileLists;
    @BindView(R.id.edt_csStaffstxt)
    TextView csStaffstxtTxt;
    //---------------------------图片开始----------------//
    private Uri resultUri;
    private String imgPath;
    private File upPicFile;
    private String fileName;
    private String attachMd5;
    private byte[] imgByte;
    private BuildDocRecordInfoAdapter buildDocRecordInfoAdapter;
    private String avatarUuid;
    private PromptDialog promptDialog;
    /**
     * Main-thread handler that delays compression; its callbacks are removed in onDestroy.
     */
    private Handler handler = new Handler();//----------------------图片结束----------------//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_constrcut_addpile_record);
        ButterKnife.bind(this);
        // Registration must come before any sticky staff-selection event can be delivered to
        // onReceiverEvent.
        EventBusUtil.getInstance().registerEvent(this);
        initData();
    }

    private void initData() {
        AnimationUtil.setTransparencyAnimation(scrollGroup);
        // Picker starts at the current time; the attachment list's item click opens a delete
        // confirmation for that position.
        id = getIntent().getStringExtra("id");
        tvTitleCenter.setText("添加维保记录");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        csStaffsUserSnInfolist = new ArrayList<>();
        fileLists = new ArrayList<>();
        initProductTimePicker(System.currentTimeMillis());
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deleteDialog(position, fileLists.get(position));
            }
        });
    }

    /**
     * 添加维保记录接口
     **/
    private void addMachineInfo() {
        // Staff are sent as their userSn values only, in the order they were selected.
        List<String> list = new ArrayList<>();
        for (User user : csStaffsUserSnInfolist) {
            list.add(user.getUserSn());
        }
        addMachineRecordInfo.request.runState = getType();
        addMachineRecordInfo.request.deviceId = id;
        addMachineRecordInfo.request.maintenanceOption = edtPositiontxt.getText().toString().trim();
        // Both dates are parsed back from the labels with the pattern yyyy-MM-dd, so the label
        // text must stay in that form.
        addMachineRecordInfo.request.currentDate = DateUtil.getStringToDate(edtMainttimetv.getText().toString(), "yyyy-MM-dd");
        addMachineRecordInfo.request.nextDate = DateUtil.getStringToDate(nextMainttimetv.getText().toString(), "yyyy-MM-dd");
        // The attachment list is assigned as is; whatever fileLists holds at save time is what
        // gets posted.
        addMachineRecordInfo.request.listFile = fileLists;
        addMachineRecordInfo.request.maintenancePerson = edtSubitemtxt.getText().toString();
        addMachineRecordInfo.request.csStaffs = list;
        addMachineRecordInfo.request.projectSn = AppUtility.getInnerProjectId();
        addMachineRecordInfo.request.erpSn = AppUtility.getInnerCommantId();
        // The response comes back to onSuccess, where a URL match on this endpoint shows a toast
        // and closes the screen.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/device/addDeviceMaintenance"), addMachineRecordInfo.request.toMap(), this, this);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // Callbacks are dispatched by URL. The save endpoint succeeds whatever the body says; the
        // file endpoints also need a non-null response.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/device/addDeviceMaintenance"))) {
            AppUtility.showToast(this, "添加成功");
            finish();
        } else if (response != null) {
            if (url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {
                // A quick-upload answer of "-1" leads to a chunk check; any other answer is taken
                // as the file uuid, and the upload ends there.
                if (AppUtility.isNotEmpty(response) && TextUtils.equals(response.toString(), "-1")) {
                    checkChunk();
                } else {
                    avatarUuid = response.toString();
                    setPicShow();
                }
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                // After the chunk check passes, the whole compressed file is sent as chunk 1.
                getuploadFileChunkUuid();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                avatarUuid = response.toString();
                setPicShow();
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // Failures and errors on any endpoint only dismiss the upload loading dialog; the form is
        // left as it was.
        dialogCancle();
    }

    @Override
    public void onError(String url, Response response) {
        dialogCancle();
    }

    @Override
    public void onAfter(String url) {

    }

    @OnClick({R.id.btn_save_gv_m, R.id.framLayout03, R.id.imageViewnode, R.id.csStaffs_layout, R.id.imageView511, R.id.framLayout033, R.id.imageView611, R.id.framLayout044, R.id.imageView54, R.id.return_layout, R.id.runstateLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_gv_m:
                addTowerInfo();
                break;
            case R.id.csStaffs_layout:
                // These preferences configure the shared multi-person selector, and type 2 is what
                // onReceiverEvent checks to accept its result. The current selection is cached as
                // JSON so the selector can show it pre-checked.
                PrefPutDataSourceUtilits.putMuiliProjectPersonSelectType(2);
                PrefPutDataSourceUtilits.putImPersonState(false);
                PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
                PrefPutDataSourceUtilits.putisCheckTypeState(true);
                CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(csStaffsUserSnInfolist));
                IntentUtil.get().goActivity(this, ConstructMuiliProjectActivity.class);
                break;
            case R.id.runstateLayout:
                startActivityForResult(new Intent(this, MachineStateActivity.class), 101);
                break;
            case R.id.return_layout:
                finish();
                break;
            case R.id.framLayout03:
            case R.id.imageViewnode:
                DateClike = 0;
                // With no date yet, the picker opens on the time it was built with; otherwise it
                // is rebuilt so the wheel starts on the previously picked date.
                if (AppUtility.isEmpty(edtMainttimetv.getText().toString())) {
                    mProductDialogAll.show(getSupportFragmentManager(), "all");
                } else {
                    initProductTimePicker(produceDate);
                    mProductDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.framLayout033:
            case R.id.imageView511:
                // Opens the shared text input with the current value. The input is limited to 15
                // characters, and its result returns with request code 302.
                String capModel = edtSubitemtxt.getText().toString();
                Intent intentModel = new Intent(this, ConstructCommonInputContentActivity.class);
                intentModel.putExtra("MAXLENGTH", 15);
                intentModel.putExtra("InputContent", capModel);
                intentModel.putExtra("title", "维保人员");
                intentModel.putExtra("hint", "请输入维保人员");
                startActivityForResult(intentModel, 302);
                break;
            case R.id.imageView611:
            case R.id.framLayout044:
                // Same input screen with a 50-character limit; its result returns with request
                // code 301.
                String encunit = edtPositiontxt.getText().toString();
                Intent intent = new Intent(this, ConstructCommonInputContentActivity.class);
                intent.putExtra("MAXLENGTH", 50);
                intent.putExtra("InputContent", encunit);
                intent.putExtra("title", "维保意见");
                intent.putExtra("hint", "请输入维保意见");
                startActivityForResult(intent, 301);
                break;
            case R.id.imageView54:
                // Only opens the picker while fewer than five photos are attached: with four
                // attached it opens, with five it shows a toast instead.
                if (fileLists.size() < 5) {
                    Intent intent1 = new Intent(this, ConstructTaskSelectPicActivity.class);
                    intent1.putExtra("isHeadpic", true);
                    startActivityForResult(intent1, 0);
                } else {
                    AppUtility.showVipInfoToast("只能上传五张图片");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 非空效验
     **/
    private void addTowerInfo() {
        // Checks run in order and stop at the first blank field, each with its own toast. The
        // maintenance person and staff may stay empty.
        if (StringUtils.isBlank(edtMainttimetv.getText().toString())) {
            AppUtility.showToast(this, "请输入维保时间");
            return;
        }
        if (StringUtils.isBlank(nextMainttimetv.getText().toString())) {
            AppUtility.showToast(this, "请输入下次维保时间");
            return;
        }
        if (StringUtils.isBlank(tvRunState.getText().toString())) {
            AppUtility.showToast(this, "请输入运行状态");
            return;
        }
        if (StringUtils.isBlank(edtPositiontxt.getText().toString())) {
            AppUtility.showToast(this, "请输入维保意见");
            return;
        }
        addMachineInfo();
    }

    /**
     * 数据返回
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No intent means a cancelled sub-screen, and nothing changes.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        String classInnerNumber = data.getStringExtra("InputContent");
        switch (requestCode) {
            case 101:
                // Any state other than 1 or 2 leaves the label unchanged, although runState is
                // still overwritten.
                runState = data.getIntExtra("state", 0);
                if (runState == 1) {
                    tvRunState.setText("正常");
                } else if (runState == 2) {
                    tvRunState.setText("异常");
                }
                break;
            case 301:
                // Text results come back in the "InputContent" extra, and the request code chooses
                // which label receives them.
                edtPositiontxt.setText(classInnerNumber);
                break;
            case 302:
                edtSubitemtxt.setText(classInnerNumber);
                break;
            default:
                break;
        }
        // A result code of 12, from any request, carries the chosen image Uri in the "output"
        // extra and starts the naming dialog with fresh upload state.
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
     * 图片提交
     **/
    public void loadDialog() {
        // The dialog asks for a file name. On confirm, the name gets ".png" appended and
        // compression starts, unless the Uri gave no file path, in which case a toast asks for
        // another upload.
        imgPath = FileUtils.getPhotoPathFromContentUri(this, resultUri);
        new CommonBimDialog(this, AppUtility.getNOSuffixPicNamed(), resultUri, 0)
                .setOnButtonClick(new OnDatumDialogClickListener() {
                    @Override
                    public void onSureWithContentClickListener(String shortName) {
                        CommonBimDialog.setLoadingDialogDismiss();
                        if (AppUtility.isEmpty(imgPath)) {
                            AppUtility.showVipInfoToast("请重新上传图片!");
                        } else {
                            fileName = shortName + ".png";
                            compressFile();
                        }
                    }

                    @Override
                    public void onCancelClickListener(View view) {
                        AppUtility.hintKeyBoard(AddMaintenanceRecordsActivity.this);
                        KeyBoardHelper.closehideSoftInput(view, AddMaintenanceRecordsActivity.this);
                        CommonBimDialog.setLoadingDialogDismiss();
                    }
                });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        if (DateClike == 0) {
            // The next maintenance date is derived from the picked date shifted by
            // AppUtility.getFrequencyNum() through DateUtil.plusDay, so picking a date fills both
            // labels.
            produceDate = millseconds;
            edtMainttimetv.setText(DateUtil.getDateToString(millseconds));
            String mainttimetvCurrentTime = DateUtil.plusDay(AppUtility.getFrequencyNum(), edtMainttimetv.getText().toString().trim());
            nextMainttimetv.setText(mainttimetvCurrentTime);
        }
    }

    /**
     * 类型转换
     **/
    public int getType() {
        // Maps runState 1 and 2 to the same values and anything else to 0.
        int type = 0;
        switch (runState) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
        }
        return type;
    }

    /**
     * 时间控件
     **/
    public void initProductTimePicker(Long dateTime) {
        // The wheel shows year, month and day only. It ends at the present, so future dates cannot
        // be picked, and it starts at AppUtility.getCraeteDate(), or a fixed span before now when
        // that is 0.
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
                .setMinMillseconds(AppUtility.getCraeteDate() == 0 ? System.currentTimeMillis() - 315360000000L : AppUtility.getCraeteDate())
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(dateTime)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * 压缩后上传
     **/
    private void compressFile() {
        // The loading dialog stays up until setPicShow, onFail or onError calls dialogCancle.
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        handler.postDelayed(new Runnable() {
            public void run() {
                // Compression, byte reading and MD5 run on the main thread after a 1500 ms delay.
                // Their results feed every later upload request.
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(imgPath), Constants.filesize);
                imgByte = AppUtility.getBytes(upPicFile.toString());
                attachMd5 = PicMD5Util.getMD5String(imgByte);
                quickUploadFile();
            }
        }, 1500);
    }

    /**
     * 文件秒传检查
     **/
    private void quickUploadFile() {
        // Size and MD5 let the server recognise a file it already holds, so it can return a uuid
        // without the bytes being sent.
        String url = HttpEnvConfig.getHttpUrl("service-file/quickUploadFile" + "?fileSize=" + upPicFile.length() + "&md5=" + attachMd5);
        HttpUtils.getRequets(url, null, this, this, false);
    }

    /**
     * 文件检查分块
     **/
    private void checkChunk() {
        // A single chunk covering the full file length is declared.
        String md5Url = HttpEnvConfig.getHttpUrl("service-file/checkChunk" + "?chunkNo=" + 1 + "&chunkSize=" + upPicFile.length() + "&md5=" + attachMd5);
        HttpUtils.getRequets(md5Url, null, this, this, false);
    }

    /**
     * 文件上传
     **/
    private void getuploadFileChunkUuid() {
        // The file name is URI-encoded because a user-typed name goes into the query string.
        String url = HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk" + "?chunkNo=" + 1 + "&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + Uri.encode(fileName));
        HttpUtils.uploadSingleFile(url, null, upPicFile, this, this, false);
    }

    public void dialogCancle() {
        // The dialog is dismissed only while the activity is not finishing, but the field is
        // always cleared so later calls do nothing.
        if (this != null && !isFinishing()) {
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
        }
        promptDialog = null;
    }

    /**
     * 文件上传回调函数
     **/
    public void setPicShow() {
        dialogCancle();
        AddMachineRecordInfo.Request.ListFileBean listFileBean = new AddMachineRecordInfo.Request.ListFileBean();
        // Entry for the upload just finished: its size, MD5, server uuid and name.
        // deviceMaintenanceId and id stay empty for a new record.
        listFileBean.fileSize = new Long(upPicFile.length());
        listFileBean.fileMd5 = attachMd5;
        listFileBean.fileUuid = avatarUuid;
        listFileBean.fileName = fileName;
        listFileBean.deviceMaintenanceId = "";
        listFileBean.id = "";
        fileLists.add(0, listFileBean);
        Picrefesh();
    }

    /**
     * 删除对话
     **/
    private void deleteDialog(final int position, AddMachineRecordInfo.Request.ListFileBean listFileBean) {
        new CommonBimDialog(this, "", "是否确认删除？").setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                // Removes by the position captured when the row was tapped, then refreshes the
                // list.
                fileLists.remove(position);
                Picrefesh();
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String content) {
            }
        });
    }

    /**
     * 刷新功能
     **/
    public void Picrefesh() {
        // The adapter is created once, on the first refresh; later calls pass the same list to
        // updateData. The scroll view then scrolls so the list is in view.
        if (buildDocRecordInfoAdapter == null) {
            buildDocRecordInfoAdapter = new BuildDocRecordInfoAdapter(this, fileLists);
            myListView.setAdapter(buildDocRecordInfoAdapter);
        } else {
            buildDocRecordInfoAdapter.updateData(fileLists);
        }
        AppUtility.setfullScroll(scrollGroup);
    }

    /**
     * 消息事件总线接收消息
     **/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiverEvent(SelectMuiliPersonsEvent event) {
        // Sticky delivery on the main thread lets a selection made while this screen was in the
        // background still arrive. The result is applied only when the event type matches and the
        // selector was opened in mode 2.
        if (TextUtils.equals("BuildMuiliProjectImDepartment", event.getType())) {
            CacheImActivity.finishActivity();
            if (AppUtility.getMuiliProjectPersonSelectType() == 2) {
                csStaffsUserSnInfolist = event.getUserInfolist();
                // An empty selection returns early and leaves the staff label unchanged.
                if (ObjectUtils.isEmpty(csStaffsUserSnInfolist)) {
                    return;
                }
                // Names are joined with "、": users A, B and C display as "A、B、C".
                String name = csStaffsUserSnInfolist.get(0).getName();
                for (int i = 1; i < csStaffsUserSnInfolist.size(); i++) {
                    name += "、" + csStaffsUserSnInfolist.get(i).getName();
                }
                csStaffstxtTxt.setText(name);
                CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(csStaffsUserSnInfolist));
            }
        }
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks keeps a delayed compression from running after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Clears the selection and writes it back to the cache as an empty JSON array, so a later
        // selector does not see this screen's staff pre-checked.
        csStaffsUserSnInfolist.clear();
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(csStaffsUserSnInfolist));
    }
}
