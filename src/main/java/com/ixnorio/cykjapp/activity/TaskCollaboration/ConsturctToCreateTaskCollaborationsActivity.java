/*
 * Collects the fields of a new task (name, responsible person, participants, date range, priority,
 * type, remarks and image attachments) and posts them to a project or enterprise add-task endpoint
 * chosen once at start-up. Picker screens report back through onActivityResult (type, priority,
 * remarks, picked image) and through sticky EventBus events (responsible person, participants),
 * with selection state handed to them through the preference helpers and the data cache manager.
 * Each picked image is compressed and uploaded in a chain driven by onSuccess: an MD5 quick-upload
 * check, then a chunk check, then a single-chunk upload whose returned uuid is appended to the
 * attachment list. toCreateProject validates the required fields before
 * addTaskAddTaskCollaborationsInfo fills the shared request object and posts it, and a null
 * success body on the add-task URL closes the screen.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.TaskTags.ConstructTaskInfoListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructTaskPriorityHelpListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiEnterPrise.ConstructMuiliEnterPriseActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiProject.ConstructMuiliProjectActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp.ConstructSelectBranchPersonHelpActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.eventbus.SelectMuiliPersonsEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.AddTaskCollaborationsInfo;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.TaskTypeInfoBean;
import com.ixnorio.cykjapp.model.bean.projectStatusBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.DoubleDatePickerDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.FileUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PicMD5Util;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.EditTextWithDel;
import com.ixnorio.cykjapp.view.MyListView;
import com.ixnorio.cykjapp.view.StretchScrollView;
import com.tencent.qcloud.tim.demo.utils.CacheImActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建任务界面
 */
public class ConsturctToCreateTaskCollaborationsActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.stretchScrollView)
    StretchScrollView stretchScrollView;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;

    @BindView(R.id.collaboration_layout)
    RelativeLayout collaborationLayout;
    @BindView(R.id.company_view)
    View companyView;
    @BindView(R.id.collaboration_btn)
    ImageButton collaborationBtn;
    @BindView(R.id.taskcollaboration_txt)
    EditTextWithDel EdtaskcollaborationTxt;

    @BindView(R.id.manageruser_layout)
    RelativeLayout manageruserLayout;
    @BindView(R.id.manageruser_txt)
    TextView manageruserTxt;
    @BindView(R.id.manageruser_view)
    View manageruserView;
    @BindView(R.id.manageruser_btn)
    ImageButton manageruserBtn;

    /**
     * Rebuilt from PicChecklist on every submit, so it only mirrors the attachments at submit
     * time.
     */
    private List<AddTaskCollaborationsInfo.Request.TaskFileParamListBean> fileLists;
    /**
     * Rebuilt on every submit as responsible person, then creator, then participants.
     */
    private List<AddTaskCollaborationsInfo.Request.TaskUserParamListBean> userLists;
    /**
     * Participants from the last multi-select event; its JSON is written to the data cache
     * manager's IM user list whenever it changes, when the picker opens and on destroy.
     */
    private List<User> userSaveInfolist;

    @BindView(R.id.participantuser_layout)
    RelativeLayout participantuserLayout;
    @BindView(R.id.participantuser_txt)
    TextView participantuserTxt;
    @BindView(R.id.participantuser_view)
    View participantuserView;
    @BindView(R.id.participantuser_btn)
    ImageButton participantuserBtn;

    @BindView(R.id.timeare_layout)
    RelativeLayout timeareLayout;
    @BindView(R.id.timeare_txt)
    TextView timeareTxt;
    @BindView(R.id.timeare_view)
    View timeareView;
    @BindView(R.id.timeare_btn)
    ImageButton timeareBtn;

    @BindView(R.id.priority_layout)
    RelativeLayout priorityLayout;
    @BindView(R.id.priority_txt)
    TextView priorityTxt;
    @BindView(R.id.priority_view)
    View priorityView;
    @BindView(R.id.priority_btn)
    ImageButton priorityBtn;

    @BindView(R.id.tasktype_layout)
    RelativeLayout tasktypeLayout;
    @BindView(R.id.tasktype_txt)
    TextView tasktypeTxt;
    @BindView(R.id.tasktype_view)
    View tasktypeView;
    @BindView(R.id.tasktype_btn)
    ImageButton tasktypeBtn;

    @BindView(R.id.remarks_layout)
    RelativeLayout remarksLayout;
    @BindView(R.id.remarks_txt)
    TextView remarksTxt;
    @BindView(R.id.remarks_view)
    View remarksView;
    @BindView(R.id.remarks_btn)
    ImageButton remarksBtn;
    @BindView(R.id.find_btn)
    Button findBtn;

    /**
     * One request object reused across submit attempts; optional fields are only assigned when
     * their text is present, so they keep whatever an earlier attempt on this screen set.
     */
    private AddTaskCollaborationsInfo addTaskCollaborationsInfo = new AddTaskCollaborationsInfo();
    /**
     * 任务类型名字
     */
    private String taskTypeName;
    /**
     * 任务类型id
     */
    private String taskTypeId;
    /**
     * 负责人id
     */
    private String superUserSn;
    /**
     * 负责人名字
     */
    private String superUserSnName = "";
    /**
     * 默认不选
     */
    private String userDepartmentId = "0";
    /**
     * Null until the responsible-person event fills it; it is only put into the picker bundle when
     * a responsible person is already shown, which only happens after that event.
     */
    private String userDepartmentName;
    /**
     * Status value returned by the priority screen; 0 until one is chosen.
     */
    private int priorityId;

    /**
     * Runs the delayed compression step; onDestroy clears its queue so a pending compression does
     * not run after the screen is gone.
     */
    private Handler handler = new Handler();

    /**
     * Relative path set by initServiceUrl; onSuccess also matches against it to recognise the
     * create response.
     */
    private String getaddTaskListUrl = "";
    /**
     * Set once in initServiceUrl; selects the endpoint, the participant picker and whether
     * projectSn is sent.
     */
    private Boolean inProjectIndex = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_taskcollaboration_tocreate);
        // Views are bound before registering because the sticky subscribers below write to them,
        // and EventBus hands pending sticky events to a subscriber as soon as it registers.
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        initResource();
    }

    public void initResource() {
        // Must run before anything reads inProjectIndex or the add-task path.
        initServiceUrl();
        tvTitleCenter.setText("创建任务");
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        fileLists = new ArrayList<>();
        userLists = new ArrayList<>();
        PicChecklist = new ArrayList<>();
        userSaveInfolist = new ArrayList<>();
        endTimeLong = AppUtility.getCurrentLong();

        // Writes an empty JSON array into both cached user lists and clears the stored current
        // department id, so shared selection state left by earlier screens is reset.
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
        PrefPutDataSourceUtilits.putCurrentDepartmentIdInUserSign("");
        CommonDataCacheManager.getInstance().setSigleUseList(JSON.toJSONString(userSaveInfolist));
        // initLongTime gives both bounds the current time; setTime seeds the date dialog with
        // today for start and end.
        initLongTime();
        setTime();
        setListener();
        initData();
    }

    private void initData() {
        //设置附件列表
        buildDataFileInfoAdapter = new BuildDataFileInfoAdapter(this, PicChecklist);
        achmentslistview.setAdapter(buildDataFileInfoAdapter);
        buildDataFileInfoAdapter.setOnDeleteClickLisener(new BuildDataFileInfoAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int position, CyFileInfo fileInfo) {
                // Deleting an attachment first asks for confirmation; the removal itself happens
                // in showHintDialog.
                showHintDialog(fileInfo);
            }
        });
    }

    public void setListener() {
        EdtaskcollaborationTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocu) {
                // Highlights the underline view under the name field while it has focus.
                CommonUtils.setEditFocusView(companyView, hasFocu);
            }
        });
    }

    @OnClick({R.id.manageruser_layout, R.id.tasktype_layout, R.id.participantuser_layout,
            R.id.timeare_layout, R.id.priority_layout, R.id.find_btn, R.id.remarks_layout, R.id.return_layout, R.id.uploadattachment_txt, R.id.uploadcontinue_txt})
    public void onClick(View view) {
        // Both calls run before every click is dispatched, including the back button;
        // putCompanyData has no body.
        AppUtility.setDepartmentsCachList();
        putCompanyData();
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.manageruser_layout://点击负责人
                PrefPutDataSourceUtilits.putSinglePeopleName("选择负责人");
                Bundle bundle = new Bundle();
                // The current responsible person's sn is stored only when one is already shown,
                // otherwise an empty string, so the picker starts without a preselection.
                PrefPutDataSourceUtilits.putCurrentDepartmentIdInUserSign(AppUtility.isEmpty(manageruserTxt.getText().toString().trim()) ? "" : superUserSn);

                // The bundle carries the current department and name only when a responsible
                // person has been chosen; otherwise the picker gets an empty bundle.
                if (!AppUtility.isEmpty(manageruserTxt.getText().toString().trim())) {
                    bundle.putString("departmentId", userDepartmentId);
                    bundle.putString("departmentName", userDepartmentName);
                    bundle.putString("departmentTextString", manageruserTxt.getText().toString().trim());
                }
                IntentUtil.get().goActivity(this, ConstructSelectBranchPersonHelpActivity.class, bundle);
                break;
            case R.id.participantuser_layout:
                // Sets the shared picker mode flags (select type 0, not IM mode, not group invite,
                // check mode on) and caches the current participants before opening the picker;
                // the result returns as a SelectMuiliPersonsEvent.
                PrefPutDataSourceUtilits.putMuiliProjectPersonSelectType(0);
                PrefPutDataSourceUtilits.putImPersonState(false);
                PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
                PrefPutDataSourceUtilits.putisCheckTypeState(true);
                CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
                // Uses the project or enterprise picker to match the endpoint chosen in
                // initServiceUrl.
                if (inProjectIndex) {
                    IntentUtil.get().goActivity(this, ConstructMuiliProjectActivity.class);
                } else {
                    IntentUtil.get().goActivity(this, ConstructMuiliEnterPriseActivity.class);
                }
                break;
            case R.id.tasktype_layout:
                Intent intent = new Intent(this, ConstructTaskInfoListActivity.class);
                // onActivityResult branches on the result code, not this request code, so the
                // chosen type is read in its resultCode 0 branch.
                intent.putExtra("tasktypeIntent", Constants.defaultId);
                startActivityForResult(intent, 0);
                break;
            case R.id.timeare_layout:
                showTimeDialog();
                break;
            case R.id.priority_layout:
                Intent intent3 = new Intent(this, ConstructTaskPriorityHelpListActivity.class);
                // The chosen priority is read in the resultCode 1 branch of onActivityResult.
                startActivityForResult(intent3, 1);
                break;
            case R.id.remarks_layout:
                // Prefills the input screen with the current remarks, limited to 200 characters;
                // the text comes back in the InputContent extra under requestCode 2.
                String Remarks = remarksTxt.getText().toString();
                Intent intent2 = new Intent(this, ConstructCommonInputContentActivity.class);
                intent2.putExtra("MAXLENGTH", 200);
                intent2.putExtra("InputContent", Remarks);
                intent2.putExtra("title", "详细说明");
                intent2.putExtra("hint", "请在这里输入你的详细说明....");
                startActivityForResult(intent2, 2);
                break;
            case R.id.find_btn://创建任务
                toCreateProject();
                break;
            case R.id.uploadattachment_txt:
            case R.id.uploadcontinue_txt:
                //上传附件
                if (PicChecklist.size() <= 5) {
                    Intent intentPic = new Intent(this, ConstructTaskSelectPicActivity.class);
                    intentPic.putExtra("isHeadpic", true);
                    startActivityForResult(intentPic, 0);
                } else {
                    AppUtility.showVipInfoToast("最多上传6张");
                }
                break;
        }
    }

    /**
     * Checks name, responsible person, date range and priority in that order, and the first empty
     * one shows a toast and stops; type, remarks, participants and attachments are optional. Since
     * the range text is only set in onDateSet, a submission always carries dialog-chosen bounds
     * rather than the initLongTime defaults.
     */
    public void toCreateProject() {


        if (AppUtility.isEmpty(EdtaskcollaborationTxt.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请输入任务名称");
            return;
        }
        if (AppUtility.isEmpty(manageruserTxt.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请选择任务负责人");
            return;
        }

        if (AppUtility.isEmpty(timeareTxt.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请选择执行任务的时间区间");
            return;
        }

        if (AppUtility.isEmpty(priorityTxt.getText().toString().trim())) {
            AppUtility.showVipInfoToast("任务的优先级");
            return;
        }
        addTaskAddTaskCollaborationsInfo();

    }

    public void addTaskAddTaskCollaborationsInfo() {
        //集合清空。
        userLists.clear();
        fileLists.clear();

        addTaskCollaborationsInfo.request.endTime = endTimeLong;
        addTaskCollaborationsInfo.request.startTime = startTimeLong;
        addTaskCollaborationsInfo.request.erpSn = AppUtility.getInnerCommantId();
        addTaskCollaborationsInfo.request.name = EdtaskcollaborationTxt.getText().toString().trim();
        addTaskCollaborationsInfo.request.priority = priorityId;

        // remarks is left unassigned when the text is empty.
        if (AppUtility.isNotEmpty(remarksTxt.getText().toString().trim())) {
            addTaskCollaborationsInfo.request.remarks = remarksTxt.getText().toString().trim();
        }

        // The type id is only sent once a type has been picked and shown.
        if (AppUtility.isNotEmpty(tasktypeTxt.getText().toString().trim())) {
            addTaskCollaborationsInfo.request.taskTypeId = taskTypeId;
        }

        // projectSn is only set in project mode, matching the project endpoint.
        if (inProjectIndex) {
            addTaskCollaborationsInfo.request.projectSn = AppUtility.getInnerProjectId();
        }
        //------------------------------------------
        if (PicChecklist.size() != 0) {
            for (CyFileInfo info : PicChecklist) {
                AddTaskCollaborationsInfo.Request.TaskFileParamListBean taskpicInfo = new AddTaskCollaborationsInfo.Request.TaskFileParamListBean();
                taskpicInfo.fileId = info.getFileUuid();
                taskpicInfo.fileName = info.getFileName();
                taskpicInfo.fileSize = info.getFileSize();
                fileLists.add(taskpicInfo);
            }
        }
        addTaskCollaborationsInfo.request.taskFileParamList = fileLists;

        //-----------------------------------------

        AddTaskCollaborationsInfo.Request.TaskUserParamListBean taskuserInfo = new AddTaskCollaborationsInfo.Request.TaskUserParamListBean();
        taskuserInfo.setType(1);
        taskuserInfo.setUserSn(superUserSn);

        //存在创建者
        AddTaskCollaborationsInfo.Request.TaskUserParamListBean userBuild = new AddTaskCollaborationsInfo.Request.TaskUserParamListBean();
        userBuild.setType(0);
        userBuild.setUserSn(AppUtility.getBuildLoginUserSig());

        userLists.add(taskuserInfo);
        userLists.add(userBuild);

        // Each participant is added with type 2; the list is not deduplicated, so a user who is
        // also the responsible person or creator appears more than once.
        for (User user : userSaveInfolist) {
            AddTaskCollaborationsInfo.Request.TaskUserParamListBean info = new AddTaskCollaborationsInfo.Request.TaskUserParamListBean();
            info.setType(2);//参与人
            info.setUserSn(user.getUserSn());
            userLists.add(info);
        }

        addTaskCollaborationsInfo.request.taskUserParamList = userLists;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getaddTaskListUrl), addTaskCollaborationsInfo.request.toMap(), this, this, true);
    }

    //成功回调
    @Override
    public void onSuccess(String url, String jsonStr) {
        // Non-null bodies are handled as steps of the image upload, while a null body is read as
        // the add-task success. For a new image, quickUploadFile answers "-1", checkChunk then
        // succeeds, and uploadFileChunk answers with the uuid that Picrefesh adds.
        if (jsonStr != null) {
            //图片上传
            if (url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {
                // "-1" means the server holds no file with this size and MD5, so the chunk path
                // runs; any other body is taken as the stored file's uuid.
                if (AppUtility.isNotEmpty(jsonStr) && TextUtils.equals(jsonStr.toString(), "-1")) {
                    checkChunk();
                } else {
                    avatarUuid = jsonStr.toString();//上传成功的附件uuid
                    Picrefesh(true);
                }
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                // The chunk-check body is not read; any success moves on to the upload.
                getuploadFileChunkUuid();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                avatarUuid = jsonStr.toString();
                Picrefesh(true);
            }
        } else {
            if (url.contains(HttpEnvConfig.getHttpUrl(getaddTaskListUrl))) {
                AppUtility.showVipInfoToast("创建任务成功");
                // Posts a sticky CommonEvent with this tag for subscribers elsewhere, then closes
                // the screen.
                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(0, "ConsturctTaskRalateCollaborations"));
                finish();
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        // Only dismisses the upload loading dialog; a failed create shows nothing here and leaves
        // the screen open.
        dialogCancle();
    }

    @Override
    public void onError(String url, Response<String> response) {
        dialogCancle();
    }

    @Override
    public void onStart(String url, Request<String, ? extends Request> request) {
    }

    @Override
    public void onAfter(String url) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the launched screen sent back no data, so both switches below can
        // read extras from data.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }

        switch (resultCode) {
            case 12:
                if (data == null) {
                    Log.v("info", "CROP=NULL");
                    return;
                }
                // The image location comes in the EXTRA_OUTPUT extra and is turned into a file
                // path; a generated name is used for the upload.
                Uri uri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                upPicFile = null;
                imgPath = "";
                imgPath = FileUtils.getPhotoPathFromContentUri(this, uri);
                fileName = AppUtility.getpicNamed();
                compressFile();
                break;
            case 0:
                // Task type screen result: stores name and id, shows the name and marks its
                // underline.
                TaskTypeInfoBean infoBean = (TaskTypeInfoBean) data.getSerializableExtra("TaskTypeInfoBean");
                taskTypeName = infoBean.getName();
                taskTypeId = infoBean.getId();
                tasktypeTxt.setText(taskTypeName);
                tasktypeView.setBackgroundColor(CommonUtils.getColor(this, R.color.task_blackcolor));
                break;
            case 1:
                // Priority result: the bean's status becomes priorityId and its status name the
                // shown text.
                projectStatusBean projectStatusBean = (projectStatusBean) data.getSerializableExtra("projectStatusBean");
                priorityId = projectStatusBean.getStatus();
                priorityTxt.setText(projectStatusBean.getStatusName());
                priorityView.setBackgroundColor(CommonUtils.getColor(this, R.color.task_blackcolor));
                break;
        }
        // Remarks are matched on the request code, unlike the branches above.
        String InputContent = data.getStringExtra("InputContent");
        switch (requestCode) {
            case 2:
                remarksTxt.setText(InputContent);
                remarksView.setBackgroundColor(CommonUtils.getColor(this, R.color.task_blackcolor));
                break;
        }
    }

    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        // Project mode posts to the project task service, otherwise to the enterprise one.
        getaddTaskListUrl = inProjectIndex ? "service-project/task/addTask" : "service-enterprise/task/addTask";
    }

    protected void onDestroy() {
        // Callbacks are removed first so a queued compression cannot start during teardown.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

        // Empties the participant list and writes the empty list back to the cache, after removing
        // all sticky events and unregistering.
        userSaveInfolist.clear();

        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
    }

    /*初始化时间选择器*/
    private int startYear0;
    private int startMonthOfYear0;
    private int startDayOfMonth0;
    private int endYear0;
    private int endMonthOfYear0;
    private int endDayOfMonth0;
    /**
     * Submitted range bounds, produced by AppUtility.dateToLong from the parsed dates.
     */
    private Long startTimeLong;
    private Long endTimeLong;
    /**
     * Static, so the one-second guard in showTimeDialog is shared by every instance of this
     * screen.
     */
    private static long lastTimeDialog;

    public void setTime() {
        Calendar calendar = Calendar.getInstance();
        startYear0 = endYear0 = calendar.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0 = calendar.get(Calendar.MONTH);
        startDayOfMonth0 = endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void initLongTime() {
        startTimeLong = AppUtility.getCurrentLong();
        endTimeLong = AppUtility.getCurrentLong();
    }

    public void showTimeDialog() {
        // Ignores opens within 1000 ms of the previous one; two taps 300 ms apart open a single
        // dialog.
        if (System.currentTimeMillis() - lastTimeDialog < 1000) {
            return;
        }

        DoubleDatePickerDialog dateDialog = new DoubleDatePickerDialog(this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                // DatePicker months are zero-based, so a picker month of 0 becomes 1 in the text
                // and the parsed strings.
                int startRealMonth = startMonthOfYear + 1;
                int endRealMonth = endMonthOfYear + 1;

                String realstart = startYear + "-" + startRealMonth + "-" + startDayOfMonth;
                String realend = endYear + "-" + endRealMonth + "-" + endDayOfMonth;

                // The start bound is the start of its day and the end bound the last second of its
                // day, so a single-day range spans the whole day.
                String realstartTime = startYear + "-" + startRealMonth + "-" + startDayOfMonth + " " + "00:00:00:000";
                String realendTime = endYear + "-" + endRealMonth + "-" + endDayOfMonth + " " + "23:59:59:000";

                Date timeStart = AppUtility.StringtoDateMillisecond(realstartTime);
                Date timeEnd = AppUtility.StringtoDateMillisecond(realendTime);

                // A result of 1 means the start day is after the end day; the range is rejected
                // and the stored fields keep their previous values, while any other result is
                // accepted.
                if (AppUtility.getTimeCompareSize(realstart, realend) == 1) {
                    AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                    return;
                }

                // Stored only after the check so the next dialog opens on the last accepted range.
                startYear0 = startYear;
                startMonthOfYear0 = startMonthOfYear;
                startDayOfMonth0 = startDayOfMonth;
                endYear0 = endYear;
                endMonthOfYear0 = endMonthOfYear;
                endDayOfMonth0 = endDayOfMonth;

                startTimeLong = AppUtility.dateToLong(timeStart);
                endTimeLong = AppUtility.dateToLong(timeEnd);
                // Months and days are not zero-padded, so a picker month of 0 and day 5 appear as
                // "1-5" in the label.
                String Starttext = String.format("%d-%d-%d", startYear, startRealMonth, startDayOfMonth);
                String Endtext = String.format("%d-%d-%d", endYear, endRealMonth, endDayOfMonth);

                timeareTxt.setText(Starttext + "至" + Endtext);
            }
        }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0, false);

        dateDialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
        dateDialog.show();

        // The guard timestamp is taken after the dialog is shown.
        lastTimeDialog = System.currentTimeMillis();
    }

    //----------eventbus接收事件---------------
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent message) {
        // Only the branch-person picker's tag is handled; any other CommonEvent is just removed at
        // the end.
        if (TextUtils.equals("ConstructSelectBranchPersonHelp", message.getTag())) {
            CacheActivity.finishActivity();/* Activity清空去除Cache Activity*/

            // Expects at least four colon-separated parts in the order department id, department
            // name, user sn, user name.
            String[] typearr = message.getInfoOne().split(":");
            userDepartmentId = typearr[0];
            userDepartmentName = typearr[1];
            superUserSn = typearr[2];
            superUserSnName = typearr[3];

            manageruserTxt.setText(superUserSnName);
            manageruserView.setBackgroundColor(CommonUtils.getColor(this, R.color.task_blackcolor));
        }
        // Removing the sticky event keeps it from being delivered again on a later registration.
        EventBusUtil.getInstance().removeStickEvent(message);
    }

    /**
     * Has no body; onClick calls it before every dispatch.
     */
    public void putCompanyData() {
    }

    //----------eventbus接收事件---------------
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiverEvent(SelectMuiliPersonsEvent message) {
        // The enterprise and project picker types are handled the same way; they differ only in
        // the type string.
        if (TextUtils.equals("BuildMuiliEnterPriseImDepartment", message.getType())) {
            CacheImActivity.finishActivity();/* Activity清空去除Cache Activity*/

            // The list is replaced before the empty check, so an empty selection returns with the
            // old label and cache left as they were and without removing the sticky event.
            userSaveInfolist = message.getUserInfolist();
            if (ObjectUtils.isEmpty(userSaveInfolist)) {
                return;
            }

            // Names are joined with "、", so A, B and C give "A、B、C".
            String buildPeopleString = userSaveInfolist.get(0).getName();
            for (int i = 1; i < userSaveInfolist.size(); i++) {
                buildPeopleString += "、" + userSaveInfolist.get(i).getName();
            }
            participantuserTxt.setText(buildPeopleString);

            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
        } else if (TextUtils.equals("BuildMuiliProjectImDepartment", message.getType())) {
            CacheImActivity.finishActivity();/* Activity清空去除Cache Activity*/

            StringBuffer buildPeople = new StringBuffer();
            userSaveInfolist = message.getUserInfolist();
            if (ObjectUtils.isEmpty(userSaveInfolist)) {
                return;
            }

            String buildPeopleString = userSaveInfolist.get(0).getName();
            for (int i = 1; i < userSaveInfolist.size(); i++) {
                buildPeopleString += "、" + userSaveInfolist.get(i).getName();
            }
            participantuserTxt.setText(buildPeopleString);
            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
        }
        EventBusUtil.getInstance().removeStickEvent(message);
    }



    //--------------------------------------
    //上传图片
    @BindView(R.id.tv_uploadattachment)
    TextView tvUploadattachment;
    @BindView(R.id.uploadcontinue_txt)
    TextView tvuploadcontinue;
    @BindView(R.id.uploadattachment_txt)
    TextView uploadattachmentTxt;
    @BindView(R.id.uploadattachment_view)
    View uploadattachmentView;
    @BindView(R.id.attchment_list)
    MyListView achmentslistview;

    /**
     * Uploaded attachments in upload order; read by the adapter and turned into file beans at
     * submit.
     */
    private ArrayList<CyFileInfo> PicChecklist;
    private BuildDataFileInfoAdapter buildDataFileInfoAdapter;
    private File upPicFile;
    private String imgPath;
    private String fileName;
    /**
     * Bytes of the compressed file; their MD5 is sent in all three upload steps.
     */
    private byte[] imgByte;//图片二进制流
    private String avatarUuid;
    private PromptDialog promptDialog;

    private void compressFile() {
        // The loading dialog is shown first, and compression starts 1500 ms later on the handler's
        // thread, the main thread here, since the handler is created during construction.
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Compresses toward Constants.filesize; upPicFile and imgByte must be set before
                // any upload step reads them.
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(imgPath), Constants.filesize);
                imgByte = AppUtility.getBytes(upPicFile.toString());
                quickUploadFile();
            }
        }, 1500);
    }

    //第一步按md5秒传校验
    private void quickUploadFile() {
        // Asks the server whether a file with this compressed size and MD5 is already stored.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile" + "?fileSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte)), null, this, this, false);
    }

    //第二步检查文件块
    private void checkChunk() {
        // The whole file is treated as one chunk: chunk number 1 with a chunk size equal to the
        // file length.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk" + "?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte)), null, this, this, false);
    }

    //第三步上传文件块
    private void getuploadFileChunkUuid() {
        // Uploads the compressed file as that single chunk with the generated name; the response
        // body is the new uuid.
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk" + "?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + fileName), null, upPicFile, this, this, false);
    }

    public void dialogCancle() {
        // Dismisses only while the screen is not finishing, but always drops the reference.
        if (this != null && !this.isFinishing()) {
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
        }
        promptDialog = null;
    }

    /**
     * true appends the just-uploaded file and shows the continue control; false, called after a
     * delete, only reverts to the empty-state controls once no attachments remain. The continue
     * text turns the underline colour once six files exist, blue at five or fewer.
     */
    public void Picrefesh(Boolean Success) {
        dialogCancle();

        CyFileInfo cyFileInfo = new CyFileInfo();
        if (Success) {
            cyFileInfo.setFileName(fileName);
            cyFileInfo.setFileUuid(avatarUuid);
            cyFileInfo.setFileSize(upPicFile.length());
            PicChecklist.add(PicChecklist.size(), cyFileInfo);
            setAttachmentOperate(true);
        } else {
            if (PicChecklist.size() == 0) {
                setAttachmentOperate(false);
            }
        }
        tvuploadcontinue.setTextColor(CommonUtils.getColor(this, PicChecklist.size() <= 5 ? R.color.base_bluetheme : R.color.underline));
        buildDataFileInfoAdapter.refreshData(PicChecklist);
    }


    /**
     * true shows the continue control and hides both empty-state prompts; false does the reverse.
     */
    public void setAttachmentOperate(Boolean input) {
        tvuploadcontinue.setVisibility(input ? View.VISIBLE : View.GONE);
        CommonUtils.setEditFocusView(uploadattachmentView, input);

        tvUploadattachment.setVisibility(input ? View.GONE : View.VISIBLE);

        uploadattachmentTxt.setVisibility(input ? View.GONE : View.VISIBLE);

    }

    //删除附件
    private void showHintDialog(CyFileInfo info) {
        // Shows the delete confirmation; nothing is removed unless the user confirms.
        CommonBimDialog commonBimDialog = new CommonBimDialog(this, "", getResources().getString(R.string.del_tips));
        commonBimDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                // Walks backwards so removing by index does not skip the next entry; every entry
                // with the same uuid is removed.
                for (int i = PicChecklist.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(PicChecklist.get(i).getFileUuid(), info.getFileUuid())) {
                        PicChecklist.remove(i);
                    }
                }
                Picrefesh(false);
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
}
