/*
 * Shows one construction collaboration task and lets the user complete it, reject it or send
 * action type 3. onCreate picks the project or enterprise service paths, binds three list adapters
 * and posts the detail request. Every HTTP reply arrives in onSuccess, which chooses its branch by
 * matching the URL, fills the detail views and decides which bottom buttons show. Picked photos go
 * through an upload chain kept in shared fields: a delayed compress, a quick upload by size and
 * MD5, and on a -1 reply a chunk check and single-chunk upload, after which the returned id joins
 * the attachment list. dealTask sends the chosen action with those attachments and a remark.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration.TaskDetails;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.ixnorio.cykjapp.activity.CommonFunction.CommonAdapter.BuildAttachmentResultInfoAdapter;
import com.ixnorio.cykjapp.activity.TaskCollaboration.BuildDataFileInfoAdapter;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskSelectPicActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.dialog.StatusBarHeightView;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.DealTaskCollaborationsInfo;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.TaskDetailResp;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.FileUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PicMD5Util;
import com.ixnorio.cykjapp.view.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 建筑协作-建筑任务详情
 * */
public class ConstructTaskDetailsActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;

    @BindView(R.id.drawer)
    DrawerLayout drawer;   //侧滑菜单

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    @BindView(R.id.done_layout)
    RelativeLayout doneLayout;
    @BindView(R.id.edit_layout)
    RelativeLayout editLayout;
    @BindView(R.id.list_layout)
    RelativeLayout listLayout;

    @BindView(R.id.state_title)
    TextView stateTitle;
    @BindView(R.id.state_txt)
    TextView stateTxt;
    @BindView(R.id.taskname_title)
    TextView tasknameTitle;
    @BindView(R.id.taskname_txt)
    TextView tasknameTxt;

    @BindView(R.id.tv_tasktype)
    TextView taskTypeNameTxt;

    @BindView(R.id.tv_chargetitle)
    TextView tvChargetitle;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_timetitle)
    TextView tvTimetitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_priority)
    TextView tvPriority;   //优先级
    @BindView(R.id.departmentmentperson_title)
    TextView departmentmentpersonTitle;
    @BindView(R.id.departmentmentperson_txt)
    TextView departmentmentpersonTxt;
    @BindView(R.id.detaileddescription_title)
    TextView detaileddescriptionTitle;
    @BindView(R.id.detaileddescription_txt)
    TextView detaileddescriptionTxt;

    @BindView(R.id.uploadattachment_txt)   //添加附件标题点击
    TextView uploadattachmentTxt;
    @BindView(R.id.uploadcontinue)   //更多附件点击
    RelativeLayout uploadcontinue;
    @BindView(R.id.uploadcontinue_txt)
    TextView uploadcontinueTxt;
    @BindView(R.id.attchment_list)
    MyListView achmentslistview;

    @BindView(R.id.attchmentresult_txt)
    TextView attchmentresultTxt;
    @BindView(R.id.attchmentresult_list)
    MyListView attchmentresultList;

    @BindView(R.id.edt_remark_gv_add)
    EditText edtRemarkGvAdd;

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;   //底部layout
    @BindView(R.id.ll_bottom_pass)
    LinearLayout llBottomPass;
    @BindView(R.id.btn_submit0)
    TextView btnSubmit0;  //驳回
    @BindView(R.id.btn_pass)
    LinearLayout btnPass;
    @BindView(R.id.btn_UnPass)
    LinearLayout btnUnPass;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView dynamicTxt;
    @BindView(R.id.submit_layout0)
    LinearLayout submitLayout0;   //驳回layout显示隐藏

    /*时间轴*/
    @BindView(R.id.navigation_view)
    LinearLayout navigationView;
    @BindView(R.id.listview_time_line)
    ListView timelistview;

    /**
     * Task id taken from the PageTaskId intent extra. It stays empty when the intent has no
     * extras, and it is used both in the detail query string and in the deal request.
     */
    private String PageTaskId = "";
    private BuildDataFileInfoAdapter buildDataFileInfoAdapter;
    private BuildAttachmentResultInfoAdapter buildAttachmentResultInfoAdapter;
    /**
     * Files uploaded on this screen, in upload order. They are sent as the file list when
     * completing the task, and the list size enforces the six-file limit.
     */
    private ArrayList<CyFileInfo> PicChecklist; //图片集合
    /**
     * Files read from the timeline entry with action type 0 in the detail reply. They are shown
     * read-only in the result list.
     */
    private ArrayList<CyFileInfo> buildAttachmentResultlist; //附件结果集合
    /**
     * Timeline entries, replaced by the server list on each detail reply. The drawer adapter is
     * refreshed with them only when the drawer is opened from the title bar.
     */
    private List<TaskDetailResp. TaskDynamicInfoListBean> taskDynamicInfoListBeans;
    private ConstructTimelineAdapter constructTimelineAdapter;

    private PromptDialog promptDialog;
    /**
     * Upload chain state. The compressed file, its bytes for the MD5 and the generated name are
     * set before quickUploadFile, then read again by checkChunk, the chunk upload and Picrefesh.
     * Every step uses whatever the latest pick stored.
     */
    private File upPicFile;
    private String imgPath, fileName;
    private byte[] imgByte;
    /**
     * Server id of the last uploaded file, taken as the raw reply text of the quick upload or the
     * chunk upload.
     */
    private String avatarUuid;
    private TaskDetailResp taskDetailResp;
    /**
     * Filled by the reject dialog just before dealTask(2) reads it as the remark.
     */
    private String rejectReason = "";  //驳回理由
    private Boolean inProjectIndex = false;  //是否在项目主页中
    /**
     * Set by initServiceUrl. onSuccess recognises replies by checking whether the reply URL
     * contains the full form of these paths, so both must be set before any request goes out.
     */
    private String getfindTaskDetailByIdUrl = "";  //获取详情接口url
    private String dealTaskDetailByIdUrl = "";  //处理任务url
    /**
     * Runs the delayed compression; onDestroy clears its queue.
     */
    private Handler handler = new Handler();
    /**
     * One request object reused across dealTask calls, with its fields overwritten each time.
     */
    private DealTaskCollaborationsInfo addTaskCollaborationsInfo = new DealTaskCollaborationsInfo();
    private List<DealTaskCollaborationsInfo.Request.TaskFileParamListBean> fileLists;  //文件集合
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_task_detailinfo);
        ButterKnife.bind(this);
        initSource();
    }

    /**
     * Order matters here: initServiceUrl must run before initDatas builds the detail URL, and the
     * lists must exist before initPicData hands them to the adapters. The drawer is locked closed,
     * so it opens only through the title-bar button and not by swiping.
     */
    public void initSource(){
        initServiceUrl();
        dynamicTxt.setVisibility(View.VISIBLE);
        dynamicTxt.setText("动态");
        tvTitleCenter.setText("任务详情");
        PicChecklist = new ArrayList<>();
        buildAttachmentResultlist = new ArrayList<>();
        taskDynamicInfoListBeans = new ArrayList<>();
        fileLists = new ArrayList<>();
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawer.setScrimColor(Color.parseColor("#80000000"));
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            PageTaskId = getIntent().getStringExtra("PageTaskId");
        }
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        initPicData();
        initDatas();
    }

    /**
     * The adapters receive the same list objects this activity keeps. A delete tap in the upload
     * list goes through a confirm dialog before anything is removed.
     */
    public void initPicData(){
        buildDataFileInfoAdapter = new BuildDataFileInfoAdapter(this, PicChecklist);
        achmentslistview.setAdapter(buildDataFileInfoAdapter);
        buildDataFileInfoAdapter.setOnDeleteClickLisener(new BuildDataFileInfoAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int position, CyFileInfo file) {
                showHintDialog(file);
            }
        });
        buildAttachmentResultInfoAdapter = new BuildAttachmentResultInfoAdapter(this, buildAttachmentResultlist);
        attchmentresultList.setAdapter(buildAttachmentResultInfoAdapter);
        /*时间轴*/
        constructTimelineAdapter = new ConstructTimelineAdapter(this,taskDynamicInfoListBeans);
        timelistview.setAdapter(constructTimelineAdapter);

    }

    public void initDatas() {
        // Posts the detail query with the task id appended. The reply returns through onSuccess,
        // where a URL containing the detail path selects the parsing branch.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getfindTaskDetailByIdUrl+"?taskId="+PageTaskId), null, ConstructTaskDetailsActivity.this, this, true);
    }
    @OnClick({R.id.img_close_dialog, R.id.tv_title_right, R.id.btn_UnPass, R.id.btn_pass, R.id.return_layout,
            R.id.uploadcontinue, R.id.uploadattachment_txt, R.id.submit_layout0
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout: {
                finish();
                break;
            }
            case R.id.img_close_dialog: {   //关闭侧滑菜单
                drawer.closeDrawer(Gravity.END);
                break;
            }
            case R.id.tv_title_right: {    //操作动态
                drawer.openDrawer(Gravity.END);
                if (taskDynamicInfoListBeans != null && taskDynamicInfoListBeans.size() > 0) {
                    constructTimelineAdapter.refreshData(taskDynamicInfoListBeans);
                }
                break;
            }
            // Sends action type 3 with no files and an empty remark, because the remark check in
            // dealTask applies only to type 1.
            case R.id.btn_UnPass: {
                dealTask(3);
                break;
            }
            case R.id.btn_pass: {    //完成任务
               dealTask(1);
                break;
            }
            // Opens the reason dialog; dealTask(2) is sent only after the user confirms there.
            case R.id.submit_layout0: {    //驳回
                loadRejectedDialog();
                break;
            }
            case R.id.uploadcontinue://添加更多附件
            case R.id.uploadattachment_txt: {    //添加附件
                // A new pick is allowed while at most five files are uploaded, so the list tops
                // out at six. With 5 files the picker opens and a sixth can be added; with 6 files
                // the toast shows instead. The pick result reaches onActivityResult.
                if(PicChecklist.size()<=5){
                    Intent intent = new Intent(this, ConstructTaskSelectPicActivity.class);
                    intent.putExtra("isHeadpic",true);
                    startActivityForResult(intent, 0);
                }else{
                    AppUtility.showVipInfoToast("最多上传6张");
                }
                break;
            }
        }
    }
    /**
     * Chooses between the project and enterprise service paths from the app's current project-home
     * state. The two paths differ only in their prefix.
     */
    public void initServiceUrl(){
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中":"企业中");
        getfindTaskDetailByIdUrl = inProjectIndex?
                "service-project/task/findTaskDetailById":"service-enterprise/task/findTaskDetailById";  //获取详情接口url
        dealTaskDetailByIdUrl = inProjectIndex?
                "service-project/task/dealTask":"service-enterprise/task/dealTask";  //处理任务url
    }
    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // A non-blank body is dispatched by URL. A blank body counts as the outcome of the deal
        // request, or, for any other URL, as the task no longer existing; both cases close the
        // screen.
        if (StringUtils.isNotBlank(response)) {
            if( url.contains(HttpEnvConfig.getHttpUrl(getfindTaskDetailByIdUrl))) {
                taskDetailResp = JSON.parseObject(response, TaskDetailResp.class);
                if(taskDetailResp != null) {
                    //1、任务状态
                    stateTxt.setText(CommonUtils.getEmptyPersonData(AnalogDataUtils.getInfoTaskType(taskDetailResp.getStatus())));
                    //2、任务名称
                    tasknameTxt.setText(CommonUtils.getEmptyPersonData(taskDetailResp.getName()));
                    //3、任务类型
                    taskTypeNameTxt.setText(CommonUtils.getEmptyPersonData(taskDetailResp.getTaskTypeName()));
                    //4、任务时间与优先级
                    String endtime = DateUtil.getDateToString(taskDetailResp.getEndTime(), "yyyy-MM-dd");
                    String starttime = DateUtil.getDateToString(taskDetailResp.getStartTime(), "yyyy-MM-dd");
                    // Shows 暂无 when either formatted date contains 1970, otherwise shows
                    // start至end.
                    tvTime.setText(starttime.contains("1970") || endtime.contains("1970") ? "暂无" : starttime + "至" + endtime);
                    // Priority "1" is drawn in the refuse colour; any other or empty value uses
                    // the theme colour.
                    tvPriority.setTextColor(CommonUtils.getColor(this, AppUtility.isNotEmpty(taskDetailResp.getPriority())&&
                            TextUtils.equals(taskDetailResp.getPriority(),"1") ? R.color.refuse_color_text : //红色
                            R.color.base_theme));
                    tvPriority.setText(AnalogDataUtils.getInfoPriority(taskDetailResp.getPriority()));
                    //5、任务描述
                    detaileddescriptionTxt.setText(CommonUtils.getEmptyPersonData(taskDetailResp.getRemarks()));
                    //6、动态信息
                    taskDynamicInfoListBeans.clear();
                    // From here the field points at the reply's own list. isHasDoneState and
                    // getCreateLongTimes both read this new list, so they must run after this
                    // assignment.
                    taskDynamicInfoListBeans = taskDetailResp.getTaskDynamicInfoList();
                    // When any entry has action type 3, a synthetic type-4 entry carrying that
                    // entry's create time is put at the head of the timeline.
                    if(isHasDoneState()){    //处理添加
                        TaskDetailResp.TaskDynamicInfoListBean taskDynamicInfoListBeanXX = new TaskDetailResp.TaskDynamicInfoListBean();
                        taskDynamicInfoListBeanXX.setActionType(4);
                        taskDynamicInfoListBeanXX.setCreateTime(getCreateLongTimes());
                        taskDynamicInfoListBeans.add(0,taskDynamicInfoListBeanXX);
                    }
                    //处理附件
                    List<TaskDetailResp.TaskDynamicInfoListBean.TaskFileInfoListBeanX> dataFileInfoListBeans = new ArrayList<>();
                    // The loop has no break, so if several entries have action type 0, the files
                    // of the last one are used.
                    for (TaskDetailResp.TaskDynamicInfoListBean dataFileInfoListBean : taskDynamicInfoListBeans) {
                        if (dataFileInfoListBean.getActionType() == 0) {
                            dataFileInfoListBeans = dataFileInfoListBean.getTaskFileInfoList();
                        }
                    }
                    if (!ObjectUtils.isEmpty(dataFileInfoListBeans)) {
                        for (TaskDetailResp.TaskDynamicInfoListBean.TaskFileInfoListBeanX dataFileInfoListBean : dataFileInfoListBeans) {
                            CyFileInfo cyFileInfo = new CyFileInfo();
                            cyFileInfo.setFileUuid(dataFileInfoListBean.getFileId());
                            cyFileInfo.setFileName(dataFileInfoListBean.getFileName());
                            cyFileInfo.setDocId(dataFileInfoListBean.getId());
                            buildAttachmentResultlist.add(cyFileInfo);
                        }
                    }
                    // The hint text is visible only while there are no result files.
                    attchmentresultTxt.setVisibility(buildAttachmentResultlist.size() < 1 ? View.VISIBLE : View.GONE);
                    buildAttachmentResultInfoAdapter.refreshData(buildAttachmentResultlist);
                    //7、负责人与参与人
                    List<TaskDetailResp.TaskUserInfoListBean> taskEmpInfoListBeans = taskDetailResp.getTaskUserInfoList();
                    StringBuffer stringBuffer = new StringBuffer();
                    // A type 1 user fills the person in charge, and a later one overwrites an
                    // earlier one. Type 2 users are each appended followed by a comma.
                    for (TaskDetailResp.TaskUserInfoListBean taskEmpInfoListBeana : taskEmpInfoListBeans) {
                        if (taskEmpInfoListBeana.getType() == 1) {
                            tvCharge.setText(CommonUtils.getEmptyPersonData(taskEmpInfoListBeana.getUserName()));
                        } else if (taskEmpInfoListBeana.getType() == 2) {
                            stringBuffer.append(taskEmpInfoListBeana.getUserName() + ",");
                        }
                    }
                    String persons =stringBuffer.toString();
                    // Drops the trailing comma, so "A,B," becomes "A,B". With no participants the
                    // text is 暂无.
                    departmentmentpersonTxt.setText(AppUtility.isEmpty(stringBuffer.toString())?"暂无":persons.substring(0,persons.length()-1));
                    // The button layout depends on the status and on who is logged in, so it runs
                    // only after the whole reply is parsed.
                    buttonVisiable(taskDetailResp);
                }
            }else if( url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {
                // A reply of -1 moves the chain on to checkChunk and then the chunk upload. Any
                // other reply is taken as the file id and ends the chain.
                if(AppUtility.isNotEmpty(response)&&TextUtils.equals(response.toString(), "-1")){
                    checkChunk();
                }else {
                    avatarUuid = response.toString();
                    Picrefesh(true);
                }
            }else if( url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                // The content of the check reply is not read; any non-blank reply starts the
                // single-chunk upload.
                getuploadFileChunkUuid();
            }else if( url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                avatarUuid = response.toString();
                Picrefesh(true);
            }
        } else {
            if(url.contains(HttpEnvConfig.getHttpUrl(dealTaskDetailByIdUrl))){
                AppUtility.showVipInfoToast("操作成功");
                // Posted as a sticky CommonEvent with code 1 and the tag
                // ConsturctTaskRalateCollaborations just before the screen finishes.
                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(1,"ConsturctTaskRalateCollaborations"));
                finish();
            }else{
                AppUtility.showVipInfoToast("此协作已被删除");
                finish();
            }
        }
    }


    @Override
    public void onError(String url, Response response) {
        // An error only closes the upload loading dialog; the detail views keep whatever they
        // already show.
        dialogCancle();
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failure is handled the same way as an error: only the loading dialog is closed.
        dialogCancle();
    }

    /**
     * Status 0 shows only the pass button. Status 1 shows pass to everyone and adds the other two
     * buttons for the matching user. Status 2 hides the whole bar. Status 3 and any other value
     * leave visibility as it already was.
     */
    public void buttonVisiable(TaskDetailResp taskDetailResp){
        switch (taskDetailResp.getStatus()) {
            case 0:
            {
                llBottomPass.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                btnPass.setVisibility(View.VISIBLE);
                btnUnPass.setVisibility(View.GONE);
                submitLayout0.setVisibility(View.GONE);
                break;
            }
            case 1: //type 为 0 的用户可操作驳回按钮
            {
                llBottomPass.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                String masterName = "";
                // If several type-0 users are listed, the last one's sn is the one compared.
                for (TaskDetailResp.TaskUserInfoListBean taskFileParamListBean : taskDetailResp.getTaskUserInfoList()) {
                    if (taskFileParamListBean.getType() == 0) {
                        masterName = taskFileParamListBean.getUserSn();
                    }
                }
                // Compared against the logged-in user's sig from AppUtility. With no type-0 user,
                // masterName stays empty.
                if (TextUtils.equals(AppUtility.getBuildLoginUserSig(), masterName)) {
                    btnPass.setVisibility(View.VISIBLE);
                    btnUnPass.setVisibility(View.VISIBLE);
                    submitLayout0.setVisibility(View.VISIBLE);
                } else {
                    btnPass.setVisibility(View.VISIBLE);
                    btnUnPass.setVisibility(View.GONE);
                    submitLayout0.setVisibility(View.GONE);
                }
            break;
            }
            case 2:  //无底部按钮
            {
                bottomLayout.setVisibility(View.GONE);
                break;
            }
            case 3:
            {
                break;
            }
        }
    }

    /**
     * 处理任务：1 完成（需填写说明，附带附件），2 驳回（附带驳回理由）
     * @param taskState*/
    public void dealTask(int taskState){
        // Only completion (type 1) requires a remark; rejection and type 3 go through without one.
        if(AppUtility.isEmpty(edtRemarkGvAdd.getText().toString().trim())&& taskState==1) {
            AppUtility.showVipInfoToast("请输入完成任务说明");
            return;
        }
        // The request object and fileLists are reused across calls, so fileLists is cleared first.
        // Remark is written for every type; type 3 sends an empty remark.
        fileLists.clear();
        addTaskCollaborationsInfo.request.taskId = PageTaskId;
        addTaskCollaborationsInfo.request.type = taskState;
        //上传文件数据集合处理
      if(taskState == 1){
          if(PicChecklist.size()!=0) {
              for (CyFileInfo cyFileInfo : PicChecklist) {
                  DealTaskCollaborationsInfo.Request.TaskFileParamListBean taskFileParamListBean = new DealTaskCollaborationsInfo.Request.TaskFileParamListBean();
                  taskFileParamListBean.fileId = cyFileInfo.getFileUuid();
                  taskFileParamListBean.fileName = cyFileInfo.getFileName();
                  taskFileParamListBean.fileSize = cyFileInfo.getFileSize();
                  fileLists.add(taskFileParamListBean);
              }
          }
      }
        addTaskCollaborationsInfo.request.taskFileParamList = fileLists;
        //状态问题
        if(taskState == 1)  addTaskCollaborationsInfo.request.remark  = edtRemarkGvAdd.getText().toString().trim();
        else if (taskState == 2)  addTaskCollaborationsInfo.request.remark  = rejectReason;//驳回问题
        else addTaskCollaborationsInfo.request.remark  = "";
          // onSuccess handles this URL only in its blank-body branch, where it shows a toast,
          // posts the event and finishes.
          HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(dealTaskDetailByIdUrl),addTaskCollaborationsInfo.request.toMap(),
                  ConstructTaskDetailsActivity.this, this, true);
    }
    @Override
    protected void onDestroy() {
        // Drops any pending compression runnable, so it cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(ObjectUtils.isEmpty(data))return;
        // Only result code 12 is handled; it carries the picked image URI in EXTRA_OUTPUT. Other
        // result codes are ignored, and the request code is not checked.
        if (resultCode == 12) {//裁剪后带回的照片数据
            if (data == null) {
                Log.v("info", "CROP=NULL");
            } else {
                Uri uri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                upPicFile = null;
                imgPath = "";
                // Resolves the content URI to a file path so the file can be compressed.
                imgPath = FileUtils.getPhotoPathFromContentUri(this, uri);
                fileName = AppUtility.getpicNamed();
                compressFile();
            }
        }
    }

    /**
     * Shows the loading dialog, then 1.5 s later compresses the image to Constants.filesize on the
     * handler and reads its bytes for the MD5 before starting the quick upload. The dialog stays
     * up until Picrefesh, onError or onFail dismisses it.
     */
    private void compressFile() {
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(imgPath), Constants.filesize);
                imgByte = AppUtility.getBytes(upPicFile.toString());
                quickUploadFile();
            }
        }, 1500);
    }
    private void quickUploadFile() {
        // Asks the service for the file by its size and MD5; the reply comes back to onSuccess.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile?fileSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte)), null, this, ConstructTaskDetailsActivity.this, false);
    }
    private void checkChunk() {
        // Both the check and the upload use chunk 1 with the whole file length as the chunk size,
        // so the file is always sent as a single chunk.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte)), null, this, ConstructTaskDetailsActivity.this, false);
    }

    private void getuploadFileChunkUuid() {
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + fileName), null, upPicFile, ConstructTaskDetailsActivity.this, this, false);
    }
    public void dialogCancle() {
        // The field is set to null even when nothing was dismissed, so a later call does nothing.
        if (this != null && !isFinishing() && promptDialog != null) {
            promptDialog.dismiss();
        }
        promptDialog = null;
    }

    /**
     * On success, appends the uploaded file and switches the header to the add-more row. On
     * deletion (false) the caller has already changed the list; the plain add-attachment title
     * comes back only when the list is now empty. The add-more text switches to the underline
     * colour once six files are held, matching the limit in onClick.
     */
    public void Picrefesh(Boolean isSuccess) {
        dialogCancle();
        CyFileInfo cyFileInfo = new CyFileInfo();
        if(isSuccess) {
            cyFileInfo.setFileName(fileName);
            cyFileInfo.setFileUuid(avatarUuid);
            cyFileInfo.setFileSize(upPicFile.length());
            PicChecklist.add(PicChecklist.size(), cyFileInfo);
            setAttachmentOperate(true);
        }else{
            if(PicChecklist.size()==0)  setAttachmentOperate(false);
        }
        LogUtils.d(PicChecklist.size());
        uploadcontinueTxt.setTextColor(CommonUtils.getColor(this, PicChecklist.size()<=5?R.color.base_bluetheme:R.color.underline ));
        buildDataFileInfoAdapter.refreshData(PicChecklist);
    }
    /**
     * The two entry points take turns: add-more shows when state is true, the initial title
     * otherwise.
     */
    public void setAttachmentOperate(Boolean state){
        uploadcontinue.setVisibility(state?View.VISIBLE:View.GONE);
        uploadattachmentTxt.setVisibility(state?View.GONE:View.VISIBLE);
    }

    //删除确认提示框
    private void  showHintDialog(CyFileInfo cyFileInfo){
        new CommonBimDialog(this,"",getResources().getString(R.string.del_tips)).setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {//点击了确定
                CommonBimDialog.setLoadingDialogDismiss();
                // Removes every entry with the same file id. The i-- keeps the index on the
                // element that slid into the removed slot.
                for (int i = 0; i < PicChecklist.size(); i++) {
                    if(TextUtils.equals(PicChecklist.get(i).getFileUuid(),cyFileInfo.getFileUuid())) {
                        PicChecklist.remove(i);
                        i--;
                    }
                }
                Picrefesh(false);
            }
            @Override
            public void onCancelClickListener() {//点击了取消
                CommonBimDialog.setLoadingDialogDismiss();
            }
            @Override
            public void onSureWithContentClickListener(String content) {
            }
        });
    }

    //驳回理由
    public void loadRejectedDialog(){
        // Confirming stores the entered text and sends the reject action. Cancelling only hides
        // the keyboard and the dialog.
        new CommonBimDialog(this, "驳回理由",3).setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
                rejectReason =  content;
                dealTask(2);
            }
            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(ConstructTaskDetailsActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }


    //判断是否含有已完成状态
    public boolean isHasDoneState(){
        // Becomes true as soon as one timeline entry has action type 3.
        Boolean taskDynamic =false;
        for (TaskDetailResp.TaskDynamicInfoListBean taskDynamicInfoListBean : taskDynamicInfoListBeans) {
            if (taskDynamicInfoListBean.getActionType() == 3) {  //已完成3
                taskDynamic = true;
                break;
            }
        }
        return taskDynamic;
    }
    /**
     * Returns the create time of the first action-type-3 entry, or 0 when there is none. It is
     * called only after isHasDoneState has returned true.
     */
    public long getCreateLongTimes(){
        for (TaskDetailResp.TaskDynamicInfoListBean taskDynamicInfoListBean : taskDynamicInfoListBeans) {
            if (taskDynamicInfoListBean.getActionType() == 3) {
              return  taskDynamicInfoListBean.getCreateTime();
            }
        }
        return 0L;
    }
}
