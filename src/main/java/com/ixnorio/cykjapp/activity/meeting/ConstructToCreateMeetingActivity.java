/*
 * Collects the fields for a new meeting (theme, address, description, state, type, start time,
 * members and attached images) and posts them to a meeting-edit endpoint. That endpoint is the
 * project or the enterprise path, picked once in initServiceUrl. Text fields, type and state come
 * back through onActivityResult. Members arrive as sticky EventBus events from a multi-select
 * screen. Each image goes through a naming dialog, then compression and an MD5, then a chain of
 * quick-upload, chunk-check and upload requests that onSuccess moves forward step by step. docType
 * decides which attachment list the result joins, and meetState decides whether summary files are
 * sent and which date range the time picker allows.
 */
package com.ixnorio.cykjapp.activity.meeting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.Inspect.ConstrcutPeopleWithNameCommonAdapter;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskSelectPicActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiEnterPrise.ConstructMuiliEnterPriseActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiProject.ConstructMuiliProjectActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectMeetingState.ConstructMeetingStateChooseHelpListActivity;
import com.ixnorio.cykjapp.activity.meeting.MeetingTags.ConstructMeetingTypeListActivity;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.eventbus.SelectMuiliPersonsEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.AddAndEditMeetingInfo;
import com.ixnorio.cykjapp.model.QryMeetingTypeListResp;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.FileCommonPreViewUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.FileUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PicMD5Util;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.MyListView;
import com.ixnorio.cykjapp.view.OtherGridView;
import com.ixnorio.cykjapp.view.StretchScrollView;
import com.tencent.qcloud.tim.demo.utils.CacheImActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：创建会议
 */
public class ConstructToCreateMeetingActivity extends CommonBaseActivity implements OnDateSetListener, HttpUtilsInterface {
    @BindView(R.id.tv_finish)
    Button tvFinish;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Validated as non-empty in submit; onCreate fills it with an initial label, so the check
     * passes even if the state chooser is never opened.
     */
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.fl_describe)
    FrameLayout flDescribe;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.fl_location)
    FrameLayout flLocation;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.fl_type)
    FrameLayout flType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.fl_starttime)
    FrameLayout flStarttime;
    @BindView(R.id.rl_starttime)
    RelativeLayout rlStarttime;
    @BindView(R.id.rl_theme)
    RelativeLayout rlTheme;
    @BindView(R.id.fl_people_1)
    FrameLayout flPeople1;
    @BindView(R.id.tv_people1)
    TextView tvPeople1;
    @BindView(R.id.hint_people1)
    TextView hintPeople1;
    @BindView(R.id.gridview_people1)
    OtherGridView gridviewPeople1;
    @BindView(R.id.ll_people1)
    LinearLayout llPeople1;
    @BindView(R.id.rl_people1)
    RelativeLayout rlPeople1;
    @BindView(R.id.fl_people_2)
    FrameLayout flPeople2;
    @BindView(R.id.tv_people2)
    TextView tvPeople2;
    @BindView(R.id.hint_people2)
    TextView hintPeople2;
    @BindView(R.id.gridview_people2)
    OtherGridView gridviewPeople2;
    @BindView(R.id.ll_people2)
    LinearLayout llPeople2;
    @BindView(R.id.rl_people2)
    RelativeLayout rlPeople2;
    @BindView(R.id.preparedata_layout)
    RelativeLayout preparedataLayout;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.imageView54)
    ImageView imageView54;
    @BindView(R.id.call_tel)
    TextView callTel;
    @BindView(R.id.lv_preparedata)
    MyListView lvPreparedata;
    /**
     * Hidden while meetState is 0 and shown for any other state chosen in onActivityResult.
     */
    @BindView(R.id.meetingsummary_layout)
    LinearLayout meetingsummaryLayout;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.lv_meetingsummary)
    MyListView lvMeetingsummary;
    @BindView(R.id.scroll_group)
    StretchScrollView scrollGroup;


    private PromptDialog promptDialog;
    /**
     * Numeric meeting state parsed from the state chooser's id. At 1 it adds summary files to the
     * request and moves the time picker's range into the past; at 0 it hides the summary section.
     */
    private int meetState = 0;
    /**
     * Set only from the type chooser result and sent as typeId; it stays null if no type was ever
     * picked.
     */
    private String meetTypeId;
    private String meetTypeName;
    /**
     * UUID the server returned for the last uploaded image, copied into the attachment bean by
     * setPicShow.
     */
    private String avatarUuid;
    /**
     * MD5 of the compressed image bytes, sent with every upload request and stored in the
     * attachment bean.
     */
    private String attachMd5;
    /**
     * Compressed image file; its length is the fileSize and chunkSize sent to the server, so it
     * must be set before any upload request.
     */
    private File upPicFile;
    private byte[] imgByte;
    private Uri resultUri;
    private String imgPath;
    private String fileName;
    /**
     * Selects the target list: 0 for preparation material, 1 for the summary. It is set by the two
     * attachment clicks and by deleteDialog, and read by setPicShow and Picrefesh.
     */
    private int docType;
    /**
     * One request object reused for every submit, so any field that is not reassigned keeps the
     * value from the previous attempt.
     */
    private AddAndEditMeetingInfo addAndEditMeetingInfo = new AddAndEditMeetingInfo();
    /**
     * Rebuilt on each submit from the preparation list and, for state 1, the summary list.
     */
    private List<AddAndEditMeetingInfo.Request.AddMeetingFilesBean> CyFileInfosBeanList = new ArrayList<>();
    private List<AddAndEditMeetingInfo.Request.AddMeetingUsersBean> CyMeetingUserssBeanList = new ArrayList<>();
    /**
     * Preparation attachments in display order, newest first; at most six can be added.
     */
    private List<AddAndEditMeetingInfo.Request.AddMeetingFilesBean> CyPrepareDataBeanList = new ArrayList<>();
    private List<AddAndEditMeetingInfo.Request.AddMeetingFilesBean> CySummaryDataBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before any view field is touched. initUserSnInfolist must run
        // before initPerson1, which adds to a list created there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_tocreate_meeting);
        ButterKnife.bind(this);
        // Registering here lets sticky member-selection events posted by the selector screens be
        // delivered to onReceiverEvent.
        EventBusUtil.getInstance().registerEvent(this);
        tvTitleCenter.setText("创建会议");
        tvState.setText("准备中");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        initWidget();
        // Fixes the save endpoint and the project/enterprise flag used later when opening the
        // member selector.
        initServiceUrl();
        initUserSnInfolist();

        initPerson1();
    }

    /**
     * 与会人集合初始化
     */
    private List<String> userSns;
    private List<User> convenerUserSnInfolist; //存放最初的与会人集合数据信息
    private List<User> userSaveInfolist; //存放多选选择的与会人集合数据信息
    private List<String> fileIds;

    /**
     * Creates the member and id lists and writes an empty JSON array to the shared IM user cache,
     * so the selector screens start with no preselected members.
     */
    public void initUserSnInfolist() {
        userSns = new ArrayList<>();
        fileIds = new ArrayList<>();
        userSaveInfolist = new ArrayList<>();
        convenerUserSnInfolist = new ArrayList<>();
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
    }


    private ConstrcutPeopleWithNameCommonAdapter people1Adapter;
    private ConstrcutPeopleWithNameCommonAdapter people2Adapter;

    /**
     * Builds the logged-in user as the convener shown first in the top grid; the display name
     * falls back to the nickname when the real name is empty.
     */
    private void initPerson1() {
        hintPeople1.setHint("");
        //与会人第一栏
        String realName = AppUtility.getBuildLoginRealName();
        String displayName = AppUtility.isEmpty(realName) ? AppUtility.getBuildLoginNickName() : AppUtility.getBuildLoginRealName();
        User user = new User(displayName, "", AppUtility.getBuildLoginUserSig(), AppUtility.getBuildLoginMobile(), AppUtility.getBuildLoginportrait(), AppUtility.getBuildLoginNickName(), AppUtility.getBuildLoginRealName(), "");
        convenerUserSnInfolist.add(0, user);
        people1Adapter = new ConstrcutPeopleWithNameCommonAdapter(this, convenerUserSnInfolist, this, 1, 100);
        gridviewPeople1.setAdapter(people1Adapter);
    }

    /**
     * Tapping an attachment row opens deleteDialog with 0 for the preparation list or 1 for the
     * summary list; that dialog deletes on confirm and previews on cancel.
     */
    private void initWidget() {
        AnimationUtil.setTransparencyAnimation(scrollGroup);
        lvPreparedata.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deleteDialog(position, 0);
            }
        });
        lvMeetingsummary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deleteDialog(position, 1);
            }
        });
    }


    /**
     * 接收多选页面返回的会议成员
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiverEvent(SelectMuiliPersonsEvent event) {
        // The two event types come from the enterprise and the project selector and are handled
        // the same way.
        if (TextUtils.equals("BuildMuiliEnterPriseImDepartment", event.getType())) {
            // Closes the selector screens that were kept open.
            CacheImActivity.finishActivity();
            userSaveInfolist = event.getUserInfolist();
            // An empty selection resets the hint and returns before the sticky event is removed;
            // onDestroy clears all sticky events anyway.
            if (ObjectUtils.isEmpty(userSaveInfolist)) {
                hintPeople2.setHint("请选择会议成员");
                return;
            } else {
                hintPeople2.setHint("");
            }
            people2Adapter = new ConstrcutPeopleWithNameCommonAdapter(this, userSaveInfolist, this, 1, 100);
            gridviewPeople2.setAdapter(people2Adapter);
            // Stores the selection in the shared cache so that opening the selector again shows
            // these members already checked.
            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
        } else if (TextUtils.equals("BuildMuiliProjectImDepartment", event.getType())) {
            CacheImActivity.finishActivity();
            userSaveInfolist = event.getUserInfolist();
            if (ObjectUtils.isEmpty(userSaveInfolist)) {
                hintPeople2.setHint("请选择会议成员");
                return;
            } else {
                hintPeople2.setHint("");
            }
            people2Adapter = new ConstrcutPeopleWithNameCommonAdapter(this, userSaveInfolist, this, 1, 100);
            gridviewPeople2.setAdapter(people2Adapter);
            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
        }
        // Removing the sticky event keeps the same selection from being delivered again on a later
        // registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Drops a compression runnable still waiting in compressFile, so it cannot run after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        userSaveInfolist.clear();
        convenerUserSnInfolist.clear();
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        // Writes the now-empty member list back to the shared cache, so the next screen that reads
        // it starts clear.
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
    }

    /**
     * Validates the form in the order theme, state, address, type, start time, members, stopping
     * at the first failure with a toast. Only then does it call createMeeting.
     */
    public void submit() {
        // Both lists are rebuilt by createMeeting, so clearing them keeps a second tap after a
        // failed request from duplicating users or files.
        CyFileInfosBeanList.clear();
        CyMeetingUserssBeanList.clear();
        if (AppUtility.isEmpty(tvTheme.getText().toString().trim())) {
            AppUtility.showVipInfoToast("主题不能为空");
            return;
        }
        if (AppUtility.isEmpty(tvState.getText().toString().trim())) {
            AppUtility.showVipInfoToast("会议状态不能为空");
            return;
        }
        if (AppUtility.isEmpty(tvAddress.getText().toString().trim())) {
            AppUtility.showVipInfoToast("会议地点不能为空");
            return;
        }
        if (AppUtility.isEmpty(tvType.getText().toString().trim())) {
            AppUtility.showVipInfoToast("类型不能为空");
            return;
        }
        if (AppUtility.isEmpty(tvStarttime.getText().toString().trim())) {
            AppUtility.showVipInfoToast("开始日期不能为空");
            return;
        }
        // Counts only members picked in the selector; the convener added in initPerson1 is not in
        // this list.
        if (userSaveInfolist.size() == 0) {
            AppUtility.showVipInfoToast("会议成员不能为空");
            return;
        }
        createMeeting();
    }

    public void createMeeting() {
        // Parses the text onDateSet wrote; that text must keep the pattern yyyy-MM-dd HH:mm:ss or
        // the parsed start time is wrong.
        long date = DateUtil.getStringToDate(tvStarttime.getText().toString(), "yyyy-MM-dd HH:mm:ss");
        AddAndEditMeetingInfo.Request.AddMeetingUsersBean addMeetingUsersBean = new AddAndEditMeetingInfo.Request.AddMeetingUsersBean();
        // The logged-in user is always sent first with type 0, then each selected member with type
        // 1; three selected members give four entries.
        addMeetingUsersBean.setType(0);
        addMeetingUsersBean.setUserSn(AppUtility.getBuildLoginUserSig());
        CyMeetingUserssBeanList.add(addMeetingUsersBean);
        for (int i = 0; i < userSaveInfolist.size(); i++) {
            AddAndEditMeetingInfo.Request.AddMeetingUsersBean addMeetingUsersBeans = new AddAndEditMeetingInfo.Request.AddMeetingUsersBean();
            addMeetingUsersBeans.setType(1);
            addMeetingUsersBeans.setUserSn(userSaveInfolist.get(i).getUserSn());
            CyMeetingUserssBeanList.add(addMeetingUsersBeans);
        }
        addAndEditMeetingInfo.request.addMeetingUsers = CyMeetingUserssBeanList;
        // Copies each preparation attachment into a new bean tagged type 0.
        for (int j = 0; j < CyPrepareDataBeanList.size(); j++) {
            AddAndEditMeetingInfo.Request.AddMeetingFilesBean addMeetingFilesBean = new AddAndEditMeetingInfo.Request.AddMeetingFilesBean();
            addMeetingFilesBean.setFileMd5(CyPrepareDataBeanList.get(j).fileMd5);
            addMeetingFilesBean.setFileName(CyPrepareDataBeanList.get(j).fileName);
            addMeetingFilesBean.setFileSize(CyPrepareDataBeanList.get(j).fileSize);
            addMeetingFilesBean.setFileUuid(CyPrepareDataBeanList.get(j).fileUuid);
            addMeetingFilesBean.setType(0);
            CyFileInfosBeanList.add(addMeetingFilesBean);
        }

        // Summary files tagged type 1 are added only when meetState is exactly 1.
        if (meetState == 1) {
            for (int j = 0; j < CySummaryDataBeanList.size(); j++) {
                AddAndEditMeetingInfo.Request.AddMeetingFilesBean addMeetingFilesBean = new AddAndEditMeetingInfo.Request.AddMeetingFilesBean();
                addMeetingFilesBean.setFileMd5(CySummaryDataBeanList.get(j).fileMd5);
                addMeetingFilesBean.setFileName(CySummaryDataBeanList.get(j).fileName);
                addMeetingFilesBean.setFileSize(CySummaryDataBeanList.get(j).fileSize);
                addMeetingFilesBean.setFileUuid(CySummaryDataBeanList.get(j).fileUuid);
                addMeetingFilesBean.setType(1);
                CyFileInfosBeanList.add(addMeetingFilesBean);
            }
        }
        addAndEditMeetingInfo.request.addMeetingFiles = CyFileInfosBeanList;
        // Enterprise and project ids come from AppUtility, not from the form.
        addAndEditMeetingInfo.request.erpSn = AppUtility.getInnerCommantId();
        if (!AppUtility.isEmpty(tvAddress.getText().toString().trim())) {
            addAndEditMeetingInfo.request.address = tvAddress.getText().toString().trim();
        }
        addAndEditMeetingInfo.request.projectSn = AppUtility.getInnerProjectId();

        // The description is set only when it is not blank. Otherwise it is cleared on the reused
        // request object.
        if (!AppUtility.isEmpty(tvDescribe.getText().toString().trim())) {
            addAndEditMeetingInfo.request.represent = tvDescribe.getText().toString().trim();
        } else {
            // Clearing it keeps a description from an earlier attempt on the reused request from
            // being sent after the field was emptied.
            addAndEditMeetingInfo.request.represent = null;
        }
        addAndEditMeetingInfo.request.startTime = date;
        if (!AppUtility.isEmpty(tvState.getText().toString().trim())) {
            addAndEditMeetingInfo.request.state = meetState;
        }
        addAndEditMeetingInfo.request.theme = tvTheme.getText().toString().trim();
        addAndEditMeetingInfo.request.typeId = meetTypeId;
        addAndEditMeetingInfo.request.userSns = userSns;
        addAndEditMeetingInfo.request.fileIds = fileIds;
        addAndEditMeetingInfo.request.addMeetingFiles = CyFileInfosBeanList;
        // Posts the flattened request to the endpoint chosen in initServiceUrl; the reply arrives
        // in onSuccess, onFail or onError.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getaddMeetListUrl), addAndEditMeetingInfo.request.toMap(), this, this);
    }

    @Override
    public void onSuccess(String url, String result) {
        // Replies are routed by checking which endpoint the URL contains, with the meeting save
        // checked first.
        if (url.contains(HttpEnvConfig.getHttpUrl(getaddMeetListUrl))) {
            dialogCancle();
            AppUtility.showToast(this, "操作成功");
            // A sticky CommonEvent reaches subscribers even if they register after this activity
            // finishes.
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(0, "ConstructPreparationInAddMeeting"));
            finish();
        } else {
            if (null != result) {
                // A reply of "-1" leads to the chunk check and full upload. Any other non-empty
                // reply is taken as the file's UUID and added straight to the list without
                // uploading.
                if (url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {
                    if (AppUtility.isNotEmpty(result) && TextUtils.equals(result.toString(), "-1")) {
                        checkChunk();
                    } else {
                        this.avatarUuid = result.toString();
                        setPicShow();
                    }
                } else if (url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                    // Any successful chunk-check reply moves on to uploading the whole file as
                    // chunk 1.
                    getuploadFileChunkUuid();
                } else if (url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                    // The upload reply is the stored file's UUID.
                    this.avatarUuid = result.toString();
                    setPicShow();
                }
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // Only dismisses the loading prompt; nothing is retried and the upload chain stops.
        dialogCancle();
    }

    @Override
    public void onError(String url, Response<String> response) {
        dialogCancle();
    }

    @Override
    public void onAfter(String url) {
    }

    @Override
    public void onStart(String url, Request<String, ? extends Request> request) {
    }

    /**
     * 选择时间
     */
    private TimePickerDialog mProductDialogAll;

    /**
     * Rebuilds the picker on each open with the given initial time. For state 1 the range ends now
     * and reaches 315360000000 ms back; otherwise it starts now and reaches the same span forward.
     */
    public void initTimePicker(Long time) {
        LogUtils.tag("lk").d(meetState);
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
                .setMinMillseconds(meetState == 1 ? System.currentTimeMillis() - 315360000000L : System.currentTimeMillis())
                .setMaxMillseconds(meetState == 1 ? System.currentTimeMillis() : System.currentTimeMillis() + 315360000000L)
                .setCurrentMillseconds(time)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Marks which date field opened the picker; only 0, the start time, is handled in onDateSet.
     */
    private int DateClike = -1;
    /**
     * Last chosen start time in milliseconds, used to reopen the picker at that value.
     */
    private long produceDate;

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        if (DateClike == 0) {
            produceDate = millseconds;
            tvStarttime.setText(DateUtil.getDateToStringTosecond(millseconds));
        }
    }

    @OnClick({R.id.return_layout, R.id.rl_theme, R.id.rl_address, R.id.rl_state, R.id.rl_type, R.id.rl_starttime, R.id.rl_people2,
            R.id.preparedata_layout, R.id.innermeetingsummary_layout, R.id.tv_finish, R.id.rl_describe, R.id.hint_people2, R.id.fl_people_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_finish:
                // Ignores a tap that follows the previous one too quickly, so one press cannot
                // post two meetings.
                if (!DateUtil.isFastClick()) {//防重复点击
                    submit();
                }
                break;
            case R.id.rl_type:
                Intent intent = new Intent(this, ConstructMeetingTypeListActivity.class);
                intent.putExtra("meettypeIntent", Constants.defaultId);
                // The type chooser's reply is read from the resultCode 0 branch of
                // onActivityResult, not from this request code.
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_state:
                Intent statintent = new Intent(this, ConstructMeetingStateChooseHelpListActivity.class);
                statintent.putExtra("isAddState", true);
                // The chooser's reply is read from the resultCode 2 branch, which sets both the
                // label and meetState.
                startActivityForResult(statintent, 2);
                break;
            case R.id.rl_starttime:
                DateClike = 0;
                // An empty field opens the picker at the current time; otherwise it reopens at the
                // last chosen value.
                if (AppUtility.isEmpty(tvStarttime.getText().toString())) {
                    initTimePicker(System.currentTimeMillis());
                    mProductDialogAll.show(getSupportFragmentManager(), "all");
                } else {
                    initTimePicker(produceDate);
                    mProductDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.fl_people_2:
            case R.id.rl_people2:
            case R.id.hint_people2:
                // These preference flags configure the shared multi-select screens for this use
                // before they open.
                PrefPutDataSourceUtilits.putMuiliProjectPersonSelectType(5);
                PrefPutDataSourceUtilits.putImPersonState(false);
                PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
                PrefPutDataSourceUtilits.putisCheckTypeState(true);
                // Writes the current selection to the cache so the selector opens with these
                // members already checked.
                CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
                // The project selector and the enterprise selector post different event types, and
                // both are handled in onReceiverEvent.
                if (inProjectIndex) {
                    IntentUtil.get().goActivity(this, ConstructMuiliProjectActivity.class);
                } else {
                    IntentUtil.get().goActivity(this, ConstructMuiliEnterPriseActivity.class);
                }
                break;
            case R.id.preparedata_layout:
                // docType is set before the picker opens so that the finished upload lands in the
                // preparation list.
                docType = 0;
                // Allows a pick only while the list holds fewer than six items; with five it
                // allows the sixth.
                if (CyPrepareDataBeanList.size() < 6) {
                    Intent taskpoDeailintent = new Intent(this, ConstructTaskSelectPicActivity.class);
                    taskpoDeailintent.putExtra("isHeadpic", true);
                    startActivityForResult(taskpoDeailintent, 0);
                } else {
                    AppUtility.showVipInfoToast("只能上传六张图片");
                }
                break;
            case R.id.innermeetingsummary_layout:
                // Same flow as the preparation case, but the finished upload goes to the summary
                // list.
                docType = 1;
                if (CySummaryDataBeanList.size() < 6) {
                    Intent taskpoDeailintent = new Intent(this, ConstructTaskSelectPicActivity.class);
                    taskpoDeailintent.putExtra("isHeadpic", true);
                    startActivityForResult(taskpoDeailintent, 0);
                } else {
                    AppUtility.showVipInfoToast("只能上传六张图片");
                }
                break;
            case R.id.rl_describe:
                String contentdescribe = tvDescribe.getText().toString();
                Intent intentdescribe = new Intent(this, ConstructCommonInputContentActivity.class);
                intentdescribe.putExtra("MAXLENGTH", 100);
                intentdescribe.putExtra("InputContent", contentdescribe);
                intentdescribe.putExtra("title", "会议描述");
                intentdescribe.putExtra("hint", "请输入会议描述");
                // Request codes 402, 403 and 401 link each text editor's result back to its field
                // in onActivityResult.
                startActivityForResult(intentdescribe, 402);
                break;
            case R.id.rl_address:
                String content = tvAddress.getText().toString();
                Intent intent1 = new Intent(this, ConstructCommonInputContentActivity.class);
                intent1.putExtra("MAXLENGTH", 100);
                intent1.putExtra("InputContent", content);
                intent1.putExtra("title", "会议地点");
                intent1.putExtra("hint", "请输入会议地点");
                startActivityForResult(intent1, 403);
                break;
            case R.id.rl_theme:
                String content2 = tvTheme.getText().toString();
                Intent intent2 = new Intent(this, ConstructCommonInputContentActivity.class);
                intent2.putExtra("MAXLENGTH", 50);
                intent2.putExtra("InputContent", content2);
                intent2.putExtra("title", "会议主题");
                intent2.putExtra("hint", "请输入会议主题");
                startActivityForResult(intent2, 401);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen returns no data, so nothing on the form changes.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        final String content = data.getStringExtra("InputContent");
        // Chooser and image results are told apart by resultCode; the second switch below checks
        // requestCode for the text editors, and both switches run for every result.
        switch (resultCode) {
            case 0:
                QryMeetingTypeListResp.ListBean meetingTypeInfoBean = (QryMeetingTypeListResp.ListBean) data.getSerializableExtra("MeetingTypeInfoBean");
                meetTypeName = meetingTypeInfoBean.getName();
                meetTypeId = meetingTypeInfoBean.getId();
                tvType.setText(meetTypeName);
                break;
            case 2:
                MachineTypeBean machineStatusBean = (MachineTypeBean) data.getSerializableExtra("machineStatusBean");
                tvState.setText(machineStatusBean.getName());
                // Parses the chooser's string id into the int state that drives summary
                // visibility, the request and the picker range.
                meetState = AppUtility.getIntMoney(machineStatusBean.getId());
                meetingsummaryLayout.setVisibility(meetState == 0 ? View.GONE : View.VISIBLE);
                break;
            case 12:
                if (data == null) {
                    AppUtility.showVipInfoToast("请重新上传图片!");
                } else {
                    // The picked image's URI is in EXTRA_OUTPUT. The old file and path are reset
                    // so stale values from an earlier upload are not reused.
                    resultUri = (Uri) data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                    upPicFile = null;
                    imgPath = "";
                    loadDialog();
                }
                break;
            default:
                break;
        }
        switch (requestCode) {
            case 401:
                tvTheme.setText(content);
                break;
            case 402:
                tvDescribe.setText(content);
                break;
            case 403:
                tvAddress.setText(content);
                break;
        }

    }


    public void loadDialog() {
        // Resolves the content URI to a file path and opens a naming dialog prefilled with a
        // generated name.
        imgPath = FileUtils.getPhotoPathFromContentUri(this, resultUri);
        CommonBimDialog dialog = new CommonBimDialog(this, AppUtility.getNOSuffixPicNamed(), resultUri, 0);
        dialog.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
                if (AppUtility.isEmpty(imgPath)) {
                    AppUtility.showVipInfoToast("请重新上传图片!");
                } else {
                    // The entered name plus ".png" becomes the uploaded file's name, whatever the
                    // source format.
                    fileName = content + ".png";
                    compressFile();
                }
            }

            @Override
            public void onCancelClickListener(View v) {
                AppUtility.hintKeyBoard(ConstructToCreateMeetingActivity.this);
                KeyBoardHelper.closehideSoftInput(v, ConstructToCreateMeetingActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }


    private Handler handler = new Handler();

    private void compressFile() {
        // Shows a loading prompt that stays up until dialogCancle runs after the upload or a
        // failure.
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        // The work runs on the main thread's handler after 1500 ms; onDestroy removes it if the
        // screen closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Compresses toward Constants.filesize, reads the bytes and hashes them, so size
                // and MD5 describe the compressed file and not the original.
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(imgPath), Constants.filesize);
                imgByte = AppUtility.getBytes(upPicFile.toString());
                attachMd5 = PicMD5Util.getMD5String(imgByte);
                quickUploadFile();
            }
        }, 1500);
    }


    private void quickUploadFile() {
        // First step of the upload chain: it asks the server about a file of this size and MD5,
        // and onSuccess picks the next step from the reply.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile?fileSize=" + upPicFile.length() + "&md5=" + attachMd5), null, this, this, false);
    }

    private void checkChunk() {
        // Treats the whole compressed file as chunk 1, with the chunk size equal to the file
        // length.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + attachMd5), null, this, this, false);
    }


    private void getuploadFileChunkUuid() {
        // Uploads the whole file as chunk 1. The MD5 is recomputed from the same bytes, so it
        // equals attachMd5, and the name is URI-encoded for the query string.
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + Uri.encode(fileName)), null, upPicFile, this, this, false);
    }

    public void dialogCancle() {
        // Dismisses only while the activity is alive. Nulling the field afterwards means each
        // compressFile builds a new prompt.
        if (this != null && !this.isFinishing() && promptDialog != null) {
            promptDialog.dismiss();
        }
        promptDialog = null;
    }

    /**
     * Turns the finished upload into an attachment bean and inserts it at index 0 of the list
     * docType selects, so the newest shows first.
     */
    public void setPicShow() {
        dialogCancle();
        AddAndEditMeetingInfo.Request.AddMeetingFilesBean addMeetingFilesBean = new AddAndEditMeetingInfo.Request.AddMeetingFilesBean();
        addMeetingFilesBean.fileSize = new Long(upPicFile.length());
        addMeetingFilesBean.fileMd5 = attachMd5;
        addMeetingFilesBean.fileUuid = avatarUuid;
        addMeetingFilesBean.fileName = fileName;
        addMeetingFilesBean.type = docType;
        // The empty id passes on as the fileId when this attachment is previewed.
        addMeetingFilesBean.id = "";
        if (docType == 0) {
            this.CyPrepareDataBeanList.add(0, addMeetingFilesBean);
        } else if (docType == 1) {
            this.CySummaryDataBeanList.add(0, addMeetingFilesBean);
        }
        Picrefesh();
    }

    private BuildMeetingDocMaterialInfoAdapter BuildMeetingDocMaterialInfoAdapter;
    private BuildMeetingDocMaterialInfoAdapter BuildMeetingDocSummaryInfoAdapter;

    /**
     * 删除弹框，取消时预览文件
     *
     * @param position
     */
    private void deleteDialog(final int position, final int type) {
        // Reads the row's values before the dialog opens, so the cancel callback can preview this
        // file without reading the list again.
        String fileUuid = type == 0 ? this.CyPrepareDataBeanList.get(position).getFileUuid() : this.CySummaryDataBeanList.get(position).getFileUuid();
        String fileName = type == 0 ? this.CyPrepareDataBeanList.get(position).getFileName() : this.CySummaryDataBeanList.get(position).getFileName();
        String fileId = type == 0 ? this.CyPrepareDataBeanList.get(position).getId() : this.CySummaryDataBeanList.get(position).getId();
        long filesize = type == 0 ? this.CyPrepareDataBeanList.get(position).getFileSize() : this.CySummaryDataBeanList.get(position).getFileSize();
        // Set here so that Picrefesh after a deletion refreshes the list that was tapped.
        docType = type;
        CommonBimDialog dialog = new CommonBimDialog(this, -1);
        dialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                if (type == 0) {
                    // Removes by the position captured when the row was tapped.
                    CyPrepareDataBeanList.remove(position);
                } else if (type == 1) {
                    CySummaryDataBeanList.remove(position);
                }
                Picrefesh();
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                dataPreSource(position, type, fileUuid, fileName, fileId, filesize);
            }

            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * Returns early when there is no UUID. Otherwise it opens the document preview screen or the
     * common file previewer, depending on the file name.
     */
    public void dataPreSource(int position, int type, String fileUuid, String fileName, String fileId, long filesize) {
        if (AppUtility.isEmpty(fileUuid)) {
            return;

        }

        int fileType = FileJugeTypeUtils.jugeOnPdf(fileName);
        // A result of -1 from jugeOnPdf sends the file to the document preview screen; the module
        // value is 3 inside a project and 2 otherwise.
        if (fileType == -1) {
            QueryPageFileListBean.ListBean listBean = new QueryPageFileListBean.ListBean();
            listBean.setId(fileId);
            listBean.setFileName(fileName);
            listBean.setFileUuid(fileUuid);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CloudDiskBeans", listBean);
            bundle.putString("WpsName", fileName);
            bundle.putInt("WpsModule", AppUtility.inProjectIndexState() ? 3 : 2);
            IntentUtil.get().goActivity(ConstructToCreateMeetingActivity.this, CommonWpsFilePreViewActivity.class, bundle);
        } else {
            CyFileInfo fileInfo = new CyFileInfo();
            fileInfo.setFileSize(filesize);
            fileInfo.setFileUuid(fileUuid);
            fileInfo.setFileName(fileName);
            // Other file types go to the common previewer with the size, UUID and name of the
            // stored file.
            FileCommonPreViewUtils.setPreView(this, fileInfo, 0);
        }
    }

    /**
     * 刷新会议资料或会议纪要列表
     */
    public void Picrefesh() {
        // Each list gets its adapter on first use and is updated in place after that; docType
        // decides which one is touched.
        if (docType == 0) {
            if (null == BuildMeetingDocMaterialInfoAdapter) {
                BuildMeetingDocMaterialInfoAdapter = new BuildMeetingDocMaterialInfoAdapter(this, this.CyPrepareDataBeanList);
                lvPreparedata.setAdapter(BuildMeetingDocMaterialInfoAdapter);
            } else {
                BuildMeetingDocMaterialInfoAdapter.updateData(this.CyPrepareDataBeanList);
            }
        } else if (docType == 1) {
            if (null == BuildMeetingDocSummaryInfoAdapter) {
                BuildMeetingDocSummaryInfoAdapter = new BuildMeetingDocMaterialInfoAdapter(this, this.CySummaryDataBeanList);
                lvMeetingsummary.setAdapter(BuildMeetingDocSummaryInfoAdapter);
            } else {
                BuildMeetingDocSummaryInfoAdapter.updateData(this.CySummaryDataBeanList);
            }
        }
        // Scrolls the whole form so the changed list is in view.
        AppUtility.setfullScroll(scrollGroup);
    }

    /**
     * Set in initServiceUrl; it also chooses which member selector opens.
     */
    private Boolean inProjectIndex = false;
    /**
     * Relative path of the save endpoint; HttpEnvConfig turns it into the full URL, both when
     * posting and when matching replies in onSuccess.
     */
    private String getaddMeetListUrl = "";

    /**
     * Reads the project/enterprise state once at creation, so the endpoint and selector do not
     * follow a later scope change.
     */
    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        getaddMeetListUrl = inProjectIndex ? "service-project/meeting/editMeeting" : "service-enterprise/meeting/editMeeting";
    }

}
