/*
 * Loads one meeting's details from the project or enterprise meeting service and shows them
 * read-only. After the title-right button switches to edit mode, the user can change fields,
 * members and image attachments, and only the differences are posted back. Every request passes
 * this activity as its callback, and onSuccess routes each response by URL: the detail response
 * fills the fields, splits files into preparation (type 0) and summary lists, then triggers an
 * avatar lookup that builds the convener and member grids. A picked image goes through a name
 * dialog, compression, MD5 and a quick-upload, chunk-check, chunk-upload chain, then appears as a
 * new row with an empty id. Member changes arrive as sticky EventBus events from selector screens,
 * and other field edits come back through onActivityResult or the time picker, while meetState and
 * the title-right text together decide which rows react to taps.
 */
package com.ixnorio.cykjapp.activity.meeting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.AddAndEditMeetingInfo;
import com.ixnorio.cykjapp.model.QryMeetingTypeListResp;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
import com.ixnorio.cykjapp.model.bean.MeetingDetailInfoResBean;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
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
 * Implements the picker callback for start-time changes and the HTTP callback interface, so every
 * network result for this screen arrives in onSuccess, onFail or onError of this same object.
 */
public class ConstructMeetingShowAndEditDetailActivity extends CommonBaseActivity implements OnDateSetListener, HttpUtilsInterface {

    /**
     * Its text doubles as the mode flag. While it reads "编辑" the screen is in view mode and every
     * editable row's click returns early; after the switch it reads "完成" and the next tap calls
     * submit.
     */
    @BindView(R.id.tv_title_right)
    TextView tveditTxt;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.scroll_group)
    StretchScrollView scrollGroup;
    /**
     * Edit marker for the preparation attachment section. onClick opens the image picker only
     * while it is visible, and deleteDialog uses it to choose between preview and delete.
     */
    @BindView(R.id.imageView54)
    ImageView imageView54;
    @BindView(R.id.lv_preparedata)
    MyListView lvPreparedata;
    /**
     * Hidden in initResource and not shown again anywhere in this class.
     */
    @BindView(R.id.showimg_01)
    ImageView imageView01;
    /**
     * imageView02 to imageView07, imageView8 and imageView54 are per-field edit markers set by
     * showAndHindLog. Each row's click handler does nothing while its marker is GONE, so these
     * markers carry the per-field edit permission.
     */
    @BindView(R.id.showimg_02)
    ImageView imageView02;
    @BindView(R.id.showimg_03)
    ImageView imageView03;
    @BindView(R.id.showimg_04)
    ImageView imageView04;
    @BindView(R.id.showimg_05)
    ImageView imageView05;
    @BindView(R.id.showimg_06)
    ImageView imageView06;
    @BindView(R.id.showimg_07)
    ImageView imageView07;
    @BindView(R.id.prepare_txt)
    TextView prepareTxt;//资料录入标题
    @BindView(R.id.preparedata_layout)
    RelativeLayout preparedataLayout;//资料录入布局
    @BindView(R.id.lv_meetingsummary)
    MyListView lvMeetingsummary;
    @BindView(R.id.imageView7)
    ImageView imageView7;//会议纪要标题图片
    @BindView(R.id.meetingsummary_layout)
    LinearLayout meetingsummaryLayout;//会议纪要布局
    @BindView(R.id.imageView8)
    ImageView imageView8;//会议成员图片
    @BindView(R.id.meetmenber_txt)
    TextView meetmenberTxt;
    @BindView(R.id.fl_people_1)
    FrameLayout flPeople1;
    @BindView(R.id.hint_people1)
    TextView hintPeople1;//会议发起人提示文字
    @BindView(R.id.tv_people1)
    TextView tvPeople1;
    @BindView(R.id.rl_people1)
    RelativeLayout rlPeople1;//会议发起人布局
    @BindView(R.id.gridview_people1)
    OtherGridView gridviewPeople1;//会议发起人列表
    @BindView(R.id.ll_people1)
    LinearLayout llPeople1;
    @BindView(R.id.fl_people_2)
    FrameLayout flPeople2;
    @BindView(R.id.hint_people2)
    TextView hintPeople2;//会议成员提示文字
    @BindView(R.id.tv_people2)
    TextView tvPeople2;
    @BindView(R.id.rl_people2)
    RelativeLayout rlPeople2;//会议成员布局
    @BindView(R.id.gridview_people2)
    OtherGridView gridviewPeople2;//会议成员列表
    @BindView(R.id.ll_people2)
    LinearLayout llPeople2;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.rl_theme)
    RelativeLayout rlTheme;
    @BindView(R.id.fl_state)
    FrameLayout flState;//状态
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.fl_location)
    FrameLayout flLocation;//会议地点
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;//会议地点
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.fl_describe)
    FrameLayout flDescribe;//会议描述
    @BindView(R.id.tv_describe)
    TextView tvDescribe;//会议描述
    @BindView(R.id.call_tel)
    TextView callTel;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.fl_type)
    FrameLayout flType;//会议类型
    @BindView(R.id.tv_type)
    TextView tvType;//会议类型
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.fl_starttime)
    FrameLayout flStarttime;//开始时间
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;//开始时间
    @BindView(R.id.rl_starttime)
    RelativeLayout rlStarttime;
    @BindView(R.id.tv_finish)
    Button tvFinish;
    /**
     * Compressed image produced by compressFile. Every later upload step reads it, and setPicShow
     * takes the size from it, so it must stay set until the uuid arrives.
     */
    private File upPicFile;
    /**
     * Bytes of the compressed file, hashed once for attachMd5 and again for the MD5 in the chunk
     * upload URL.
     */
    private byte[] imgByte;

    /**
     * Members (meeting users of type 1) shown in the second grid. It is filled by the avatar
     * response or replaced wholesale by a selector event, and editMeeting compares it with the
     * server's users to find additions and removals.
     */
    private List<User> userSaveInfolist;
    /**
     * Holds the convener, the meeting user of type 0, for the first grid; each initUserSnInfolist
     * call recreates it empty.
     */
    private List<User> convenerUserSnInfolist;
    private TimePickerDialog mProductDialogAll;
    /**
     * userSn of every meeting user, convener included, collected from the detail response and sent
     * to the avatar lookup.
     */
    private List<String> datas;
    private String meetTypeName;
    private String meetTypeId;
    /**
     * Start time in milliseconds, taken from the detail response or the picker; it centers the
     * picker when the picker is rebuilt.
     */
    private long produceDate;
    /**
     * Set to 0 by the start-time row; onDateSet ignores picks unless it is 0.
     */
    private int DateClike = -1;
    /**
     * Stays -1 until the detail response or the state picker sets it. In showAndHindLog, 0 enables
     * most markers and 1 only the summary marker; on first load, state 2 keeps the edit button
     * from being shown, and states 1 and 2 stop the state row from opening the picker.
     */
    private int meetState = -1;
    /**
     * Adapters for the preparation and summary lists. Both use the same adapter class, bound to
     * CyDetailPrepareDataBeanList and CyDetailSummaryDataBeanList respectively.
     */
    private BuildMeetingDocDetailsMaterialInfoAdapter BuildMeetingDocDetailsMaterialInfoAdapter, BuildMeetingDocSummaryInfoAdapter;
    /**
     * Identifies the meeting in the detail request and is sent back as the request id on submit.
     */
    private String meetId;
    /**
     * Uuid of the uploaded image, taken from either the quick-upload or the chunk-upload response
     * and stored on the new attachment row.
     */
    private String avatarUuid;
    /**
     * attachMd5 is the MD5 of the compressed bytes; fileName is the name typed in the dialog with
     * ".png" appended.
     */
    private String attachMd5,fileName;
    /**
     * Runs the delayed compression task; onDestroy clears its queue so a pending task does not run
     * after the activity is gone.
     */
    private
    Handler handler = new Handler();
    private String imgPath;
    private Uri resultUri;
    private PromptDialog promptDialog;
    private String meetType1;
    /**
     * One request holder reused for every submit; editMeeting overwrites its lists and most fields
     * each time before posting toMap().
     */
    private AddAndEditMeetingInfo addAndEditMeetingInfo = new AddAndEditMeetingInfo();
    /**
     * userSn values of type 1 members that are on the server but absent from userSaveInfolist;
     * filled in editMeeting.
     */
    private List<String> userSns;
    /**
     * Ids of server files that no longer appear among the current attachment rows; filled in
     * editMeeting.
     */
    private List<String> fileIds;
    /**
     * Backing list of the preparation adapter: server files of type 0, plus new uploads inserted
     * at index 0 with an empty id.
     */
    private List<MeetingDetailInfoResBean.MeetingFileInfosBean> CyDetailPrepareDataBeanList;
    /**
     * Backing list of the summary adapter: server files of any type other than 0, plus new summary
     * uploads.
     */
    private List<MeetingDetailInfoResBean.MeetingFileInfosBean> CyDetailSummaryDataBeanList;
    /**
     * Every current attachment converted to request form in editMeeting; both the new-file list
     * and the removed-file list are derived from it.
     */
    private List<AddAndEditMeetingInfo.Request.AddMeetingFilesBean> CyFileInfosBeanList;
    private List<AddAndEditMeetingInfo.Request.AddMeetingUsersBean> CyAddMeetingUserBeanList;
    /**
     * True inside a project rather than an enterprise. It chooses the service URLs, whether
     * projectSn is sent and which member selector opens.
     */
    private Boolean inProjectIndex = false;
    private String geteditMeetListUrl = "", getdetailMeetListUrl = "";
    /**
     * Last parsed detail response; editMeeting diffs the on-screen state against its users and
     * files.
     */
    private MeetingDetailInfoResBean meetingDetailInfoResBean;
    private ConstrcutPeopleWithNameCommonAdapter people1Adapter;
    private ConstrcutPeopleWithNameCommonAdapter people2Adapter;
    /**
     * Which list an upload or refresh targets: 0 for preparation, 1 for summary. It is set by the
     * section clicked, or by deleteDialog, before setPicShow or Picrefesh runs.
     */
    private int docType;
    /**
     * 0 on the first load and 1 for the reload after a state pick. On the reload, the chosen
     * meetState, its label and the edit button are kept instead of being overwritten with the
     * server's values.
     */
    private int initializationData=0;//初始化数据


    /**
     * Order matters: initServiceUrl sets the URLs and initWidget reads meetId through initResource
     * before initUserSnInfolist fires the detail request that needs both. The picker is first
     * built while meetState is still -1, so its range starts at the current moment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_construct_tocreate_meeting);
        ButterKnife.bind(this);
        // Registering lets this screen receive sticky member-selection events; onDestroy
        // unregisters.
        EventBusUtil.getInstance().registerEvent(this);
        initServiceUrl();
        initWidget();
        initUserSnInfolist(0);
        initTimePicker(System.currentTimeMillis());
    }

    /**
     * Replaces every working list with a fresh empty one and refetches the detail, so any unsaved
     * member or attachment changes are dropped and rebuilt from the server response. Called with 0
     * from onCreate and with 1 after a state change.
     */
    public void initUserSnInfolist(int init){
        initializationData = init;
        datas = new ArrayList<>();
        userSns = new ArrayList<>();
        fileIds = new ArrayList<>();
        userSaveInfolist = new ArrayList<>();
        convenerUserSnInfolist = new ArrayList<>();
        CyDetailPrepareDataBeanList = new ArrayList<>();
        CyDetailSummaryDataBeanList = new ArrayList<>();
        CyFileInfosBeanList = new ArrayList<>();
        CyAddMeetingUserBeanList = new ArrayList<>();
        getMeetingDetailInfo();
    }

    /**
     * 初始化界面小部件
     */
    private void initWidget() {
        initResource();
        // Row taps in both attachment lists go through deleteDialog, with 0 for preparation and 1
        // for summary; it decides between preview and delete.
        lvPreparedata.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deleteDialog(position,0);
            }
        });
        lvMeetingsummary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deleteDialog(position,1);
            }
        });

    }

    public void initResource(){
        // Starts in view mode: the finish button is hidden, and showAndHindLog(false) below hides
        // every edit marker.
        tvFinish.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                meetId = bundle.getString("meetId");
            }
        }
        tvTitleCenter.setText("会议详情");
        imageView01.setVisibility(View.GONE);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        showAndHindLog(false);
    }

    /**
     * 接收发送部门过来的人员
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiverEvent(final SelectMuiliPersonsEvent event) {
        // Sticky delivery on the main thread means a selection posted before this activity
        // re-registers is still received. Both selector types are handled the same way: the
        // event's list replaces userSaveInfolist outright.
        if (TextUtils.equals("BuildMuiliEnterPriseImDepartment", event.getType())) {
            CacheImActivity.finishActivity();
            userSaveInfolist = event.getUserInfolist();
            // An empty selection sets the hint and returns before the grid is rebuilt and before
            // the sticky event is removed.
            if(ObjectUtils.isEmpty(userSaveInfolist)){
                hintPeople2.setHint("请选择会议成员");
                return;
            }
            hintPeople2.setHint("");
            people2Adapter = new ConstrcutPeopleWithNameCommonAdapter(ConstructMeetingShowAndEditDetailActivity.this, userSaveInfolist, ConstructMeetingShowAndEditDetailActivity.this, 1, 100);
            gridviewPeople2.setAdapter(people2Adapter);
            //缓存人员信息到userCache里面
            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
        }else if (TextUtils.equals("BuildMuiliProjectImDepartment", event.getType())) {
            CacheImActivity.finishActivity();
            userSaveInfolist = event.getUserInfolist();
            if(ObjectUtils.isEmpty(userSaveInfolist)){
                hintPeople2.setHint("请选择会议成员");
                return;
            }
            hintPeople2.setHint("");
            people2Adapter = new ConstrcutPeopleWithNameCommonAdapter(ConstructMeetingShowAndEditDetailActivity.this, userSaveInfolist, ConstructMeetingShowAndEditDetailActivity.this, 1, 100);
            gridviewPeople2.setAdapter(people2Adapter);
            //缓存人员信息到userCache里面
            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
        }
        // Removing the sticky event stops it from being delivered again when a subscriber
        // registers later.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending compression task so it cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        userSaveInfolist.clear();
        convenerUserSnInfolist.clear();
        // Clears every sticky event, not only this screen's, then writes the now-empty member list
        // to the shared cache.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
    }

    /**
     * 校验后提交会议编辑
     */
    public void submit() {
        // Clears the request lists first so a second submit after a failed one does not carry
        // entries from the first.
        CyFileInfosBeanList.clear();
        CyAddMeetingUserBeanList.clear();
        userSns.clear();
        fileIds.clear();
        // Checks run in this order and stop at the first empty field with a toast; members are
        // checked last, by list size rather than by text.
        if (AppUtility.isEmpty(tvTheme.getText().toString().trim())) {
            AppUtility.showVipInfoToast("主题不能为空");
            return;
        }  if (AppUtility.isEmpty(tvState.getText().toString().trim())) {
            AppUtility.showVipInfoToast("会议状态不能为空");
            return;
        } if (AppUtility.isEmpty(tvAddress.getText().toString().trim())) {
            AppUtility.showVipInfoToast("会议地点不能为空");
            return;
        } if (AppUtility.isEmpty(tvType.getText().toString().trim())) {
            AppUtility.showVipInfoToast("类型不能为空");
            return;
        } if (AppUtility.isEmpty(tvStarttime.getText().toString().trim())) {
            AppUtility.showVipInfoToast("开始日期不能为空");
            return;
        } if(userSaveInfolist.size() == 0){
            AppUtility.showVipInfoToast("会议成员不能为空");
            return;
        }

        editMeeting();

    }

    /**
     * Sends the meeting id in the query string with a null body; the detail branch of onSuccess
     * handles the reply.
     */
    public void getMeetingDetailInfo(){
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getdetailMeetListUrl + "?id=" + meetId), null, this, this, true);
    }

    public void getUserSnAvatarUuidMapBy(){
        // With no meeting users no lookup is sent, so neither people grid is filled.
        if(datas != null && datas.size() > 0){
        // The collected userSn list is sent as a JSON array body.
        String jsonbody = AppUtility.convert2str(datas.toArray(new String[datas.size()]));
        HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl("service-passcard/getUserSnAvatarUuidMapBy"), jsonbody, this, this, true);}
    }

    //编辑会议
    public void editMeeting() {
        // Builds a diff against meetingDetailInfoResBean rather than sending the full state.
        // Example: the server has A (type 0), B and C (type 1), and the screen shows B and D. D is
        // unknown to the server, so it goes to addMeetingUsers; C is missing from the screen and
        // is type 1, so it goes to userSns; A is never removed because removals only consider type
        // 1.
        List<AddAndEditMeetingInfo.Request.AddMeetingFilesBean> saveFileList = new ArrayList<AddAndEditMeetingInfo.Request.AddMeetingFilesBean>();
        // The start time is parsed back from the displayed text, so the field must hold
        // "yyyy-MM-dd HH:mm:ss" text.
        long stringToDate = DateUtil.getStringToDate(tvStarttime.getText().toString(), "yyyy-MM-dd HH:mm:ss");
        //添加用户信息数据
        for(User user :userSaveInfolist){
            // A selected user whose userSn matches any server user, the convener included, is not
            // added again.
            if (getJudgeAddUserBean(meetingDetailInfoResBean.getMeetingUsers(),user)){
                AddAndEditMeetingInfo.Request.AddMeetingUsersBean addMeetingUserBean = new AddAndEditMeetingInfo.Request.AddMeetingUsersBean();
                addMeetingUserBean.setType(1);
                addMeetingUserBean.setUserSn(user.getUserSn());
                CyAddMeetingUserBeanList.add(addMeetingUserBean);
            }
        }
        LogUtils.d(CyAddMeetingUserBeanList);
        addAndEditMeetingInfo.request.addMeetingUsers = CyAddMeetingUserBeanList;
        for(MeetingDetailInfoResBean.MeetingUsersBean usersBean :meetingDetailInfoResBean.getMeetingUsers()){
            if (getJudgeDeleteUserBean(userSaveInfolist,usersBean) && usersBean.getType()==1){
             userSns.add(usersBean.getUserSn());
         }
        }
        LogUtils.d(userSns);
        addAndEditMeetingInfo.request.userSns = userSns;
        //添加附件信息数据
        for (int i = 0; i < CyDetailPrepareDataBeanList.size(); i++) {
            AddAndEditMeetingInfo.Request.AddMeetingFilesBean addMeetingFilesBean = new AddAndEditMeetingInfo.Request.AddMeetingFilesBean();
                addMeetingFilesBean.setFileMd5(CyDetailPrepareDataBeanList.get(i).getFileMd5());
                addMeetingFilesBean.setFileName(CyDetailPrepareDataBeanList.get(i).getFileName());
                addMeetingFilesBean.setFileSize(CyDetailPrepareDataBeanList.get(i).getFileSize());
                addMeetingFilesBean.setFileUuid(CyDetailPrepareDataBeanList.get(i).getFileUuid());
                addMeetingFilesBean.setId(CyDetailPrepareDataBeanList.get(i).getId());
                addMeetingFilesBean.setType(0);
                CyFileInfosBeanList.add(addMeetingFilesBean);

        } if(meetState == 1){
          for (int i = 0; i < CyDetailSummaryDataBeanList.size(); i++) {
            AddAndEditMeetingInfo.Request.AddMeetingFilesBean addMeetingFilesBean = new AddAndEditMeetingInfo.Request.AddMeetingFilesBean();
            addMeetingFilesBean.setFileMd5(CyDetailSummaryDataBeanList.get(i).getFileMd5());
            addMeetingFilesBean.setFileName(CyDetailSummaryDataBeanList.get(i).getFileName());
            addMeetingFilesBean.setFileSize(CyDetailSummaryDataBeanList.get(i).getFileSize());
              addMeetingFilesBean.setFileUuid(CyDetailSummaryDataBeanList.get(i).getFileUuid());
              addMeetingFilesBean.setId(CyDetailSummaryDataBeanList.get(i).getId());
              addMeetingFilesBean.setType(1);
            CyFileInfosBeanList.add(addMeetingFilesBean);
        }}
        // Only rows with an empty id are sent as new files. setPicShow gives each upload an id of
        // "", while rows from the server keep their ids.
        for(AddAndEditMeetingInfo.Request.AddMeetingFilesBean newCyFileInfosBean :CyFileInfosBeanList){
                if (AppUtility.isEmpty(newCyFileInfosBean.getId())){
                    saveFileList.add(newCyFileInfosBean);
                }
        }
        LogUtils.d(saveFileList);
        addAndEditMeetingInfo.request.addMeetingFiles = saveFileList;
        //删除附件信息数据
        for(MeetingDetailInfoResBean.MeetingFileInfosBean oldCyFileInfosBean :meetingDetailInfoResBean.getMeetingFileInfos()) {
            if (getJudgeDeleteFileBean(CyFileInfosBeanList, oldCyFileInfosBean)) {
                fileIds.add(oldCyFileInfosBean.getId());
            }
        }
        LogUtils.d(fileIds);
          addAndEditMeetingInfo.request.fileIds = fileIds;
          // erpSn is always set; projectSn is set only inside a project.
          addAndEditMeetingInfo.request.erpSn = AppUtility.getInnerCommantId();
        if (!AppUtility.isEmpty(tvAddress.getText().toString().trim())) {
            addAndEditMeetingInfo.request.address = tvAddress.getText().toString().trim();
        }
          if (inProjectIndex){
            addAndEditMeetingInfo.request.projectSn = AppUtility.getInnerProjectId();
        }
        if (!AppUtility.isEmpty(tvDescribe.getText().toString().trim())) {
            addAndEditMeetingInfo.request.represent = tvDescribe.getText().toString().trim();
        } else {
            // An empty description is sent as null instead of an empty string.
            addAndEditMeetingInfo.request.represent = null;
        }
        addAndEditMeetingInfo.request.startTime = stringToDate;
        // submit has already rejected an empty state label, so on the submit path this assignment
        // always runs.
        if (!AppUtility.isEmpty(tvState.getText().toString().trim())) {
            addAndEditMeetingInfo.request.state = meetState;
        }
        addAndEditMeetingInfo.request.theme = tvTheme.getText().toString().trim();
         addAndEditMeetingInfo.request.typeId = meetTypeId;
        addAndEditMeetingInfo.request.id = meetId;
        // The edit branch of onSuccess handles the outcome; failures only call dialogCancle.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(geteditMeetListUrl), addAndEditMeetingInfo.request.toMap(), this, this, true);
    }




    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * Responses are matched by URL substring in this order: edit, avatar lookup, detail, then the
     * three upload steps. The upload steps are checked only when the response is non-null.
     */
    @Override
    public void onSuccess(String url, String response) {

        if (url.contains(HttpEnvConfig.getHttpUrl(geteditMeetListUrl))) {//编辑会议
            dialogCancle();
            AppUtility.showToast(this, "操作成功");
            // Posts a sticky CommonEvent tagged "ConstructPreparationInAddMeeting" so a subscriber
            // that registers later still receives it, then closes the screen.
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(0,"ConstructPreparationInAddMeeting"));
            finish();
        }else if(url.contains("service-passcard/getUserSnAvatarUuidMapBy")) {//通过用户id获取用户头像
            if (StringUtils.isNotBlank(response)) {
                List<WorkerTypeBean> workerTypeBeanList = new ArrayList<>();
                // The response is split into WorkerTypeBean entries. getUuidsBean treats each
                // entry's num as a userSn and its name as that user's avatar uuid.
                workerTypeBeanList = CommonUtils.getBranchCount(AppUtility.SplitbranchCount(response));
                if (workerTypeBeanList != null && workerTypeBeanList.size() > 0) {
                    LogUtils.d(workerTypeBeanList);
                    // getConvenerUserBean never returns null; with no type 0 user it returns a
                    // fresh bean, whose userSn is looked up as well.
                    MeetingDetailInfoResBean.MeetingUsersBean convenerUserBean = getConvenerUserBean(meetingDetailInfoResBean.getMeetingUsers());
                    String uuids = getUuidsBean(workerTypeBeanList, convenerUserBean.getUserSn());
                    if(!ObjectUtils.isEmpty(convenerUserBean)){
                        hintPeople1.setHint("");
                        // convenerUserSnInfolist was emptied by initUserSnInfolist, so after each
                        // load it holds just this one convener.
                        convenerUserSnInfolist.add(0,new User(convenerUserBean.getUserName(),"",convenerUserBean.getUserSn(),"",uuids,convenerUserBean.getUserName(),convenerUserBean.getUserName(),""));
                        people1Adapter = new ConstrcutPeopleWithNameCommonAdapter(ConstructMeetingShowAndEditDetailActivity.this, convenerUserSnInfolist, ConstructMeetingShowAndEditDetailActivity.this, 1, 100);
                        gridviewPeople1.setAdapter(people1Adapter);}

                    // Only type 1 users become members; they are appended to the list that
                    // initUserSnInfolist emptied.
                    for(MeetingDetailInfoResBean.MeetingUsersBean usersBean :meetingDetailInfoResBean.getMeetingUsers()){
                             if (usersBean.getType() == 1){
                                 String uuidsList = getUuidsBean(workerTypeBeanList,usersBean.getUserSn());
                            userSaveInfolist.add(new User(usersBean.getUserName(),"",usersBean.getUserSn(),"",uuidsList,usersBean.getUserName(),usersBean.getUserName(),""));
                         }
                    }
                    hintPeople2.setHint("");
                    people2Adapter = new ConstrcutPeopleWithNameCommonAdapter(ConstructMeetingShowAndEditDetailActivity.this, userSaveInfolist, ConstructMeetingShowAndEditDetailActivity.this, 1, 100);
                    gridviewPeople2.setAdapter(people2Adapter);
                    //缓存人员信息到userCache里面
                    CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
                }


            }
        }else if(url.contains(HttpEnvConfig.getHttpUrl(getdetailMeetListUrl))) {//获取会议详情
            if (StringUtils.isNotBlank(response)) {
                meetingDetailInfoResBean = JSON.parseObject(response,MeetingDetailInfoResBean.class);
                if(meetingDetailInfoResBean!=null){
                    meetTypeId = meetingDetailInfoResBean.getTypeId();
                    tvTheme.setText(CommonUtils.getEmptyData(meetingDetailInfoResBean.getTheme()));
                    tvAddress.setText(CommonUtils.getEmptyData(meetingDetailInfoResBean.getAddress()));
                    tvDescribe.setText(CommonUtils.getEmptyData(meetingDetailInfoResBean.getRepresent()));
                    produceDate =  meetingDetailInfoResBean.getStartTime();
                    // An empty start time shows as ""; otherwise it is formatted with the same
                    // pattern editMeeting parses.
                    String startTime = ObjectUtils.isEmpty(meetingDetailInfoResBean.getStartTime())?"":AppUtility.transferLongToDate("yyyy-MM-dd HH:mm:ss",meetingDetailInfoResBean.getStartTime());
                    tvStarttime.setText(startTime);
                    // Type 0 files go to the preparation list; every other type goes to the
                    // summary list.
                    for(MeetingDetailInfoResBean.MeetingFileInfosBean fileInfosBean :meetingDetailInfoResBean.getMeetingFileInfos()){
                          if(fileInfosBean.getType() == 0){
                              CyDetailPrepareDataBeanList.add(fileInfosBean);
                          }else{
                              CyDetailSummaryDataBeanList.add(fileInfosBean);
                          }
                    }
                    // New adapters are bound on each load because initUserSnInfolist replaced the
                    // backing lists.
                    BuildMeetingDocDetailsMaterialInfoAdapter = new BuildMeetingDocDetailsMaterialInfoAdapter(ConstructMeetingShowAndEditDetailActivity.this,CyDetailPrepareDataBeanList);
                    lvPreparedata.setAdapter(BuildMeetingDocDetailsMaterialInfoAdapter);
                    BuildMeetingDocSummaryInfoAdapter = new BuildMeetingDocDetailsMaterialInfoAdapter(ConstructMeetingShowAndEditDetailActivity.this,CyDetailSummaryDataBeanList);
                    lvMeetingsummary.setAdapter(BuildMeetingDocSummaryInfoAdapter);
                    // Only the first load takes the state from the server; after a state pick,
                    // meetState and the state label keep the user's choice. The edit button is
                    // made visible here only when the state is not 2.
                    if(initializationData == 0){
                     meetState = meetingDetailInfoResBean.getState();
                     if(meetState != 2){
                         tveditTxt.setVisibility(View.VISIBLE);
                         tveditTxt.setText("编辑");
                     }
                    tvState.setText(AnalogDataUtils.getMeetingStateValues(meetingDetailInfoResBean.getState()));
                    showAndHindMeetingMinutesView(meetingDetailInfoResBean.getState());}
                    tvType.setText(CommonUtils.getEmptyData(meetingDetailInfoResBean.getTypeName()));
                    // Every user's sn, convener included, is queued for the avatar lookup that
                    // fills both grids.
                    for(MeetingDetailInfoResBean.MeetingUsersBean usersBean :meetingDetailInfoResBean.getMeetingUsers()){
                        datas.add(usersBean.getUserSn());
                    }
                    getUserSnAvatarUuidMapBy();
                }
            }
        }else if(response != null){
            //第一步上传图片，返回，设置list显示
            if (url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {
                if (AppUtility.isNotEmpty(response) && TextUtils.equals(response.toString(), "-1")) {
                    checkChunk();
                }else {
                    avatarUuid = response.toString();
                    setPicShow();
                }
            }else if(url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))){
                // The chunk check's response body is not read; its success only starts the
                // single-chunk upload.
                getuploadFileChunkUuid();
            }else if(url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                // The chunk upload responds with the uuid of the stored file.
                avatarUuid = response.toString();
                setPicShow();
            }
        }

    }

    /**
     * Any failed request, including the detail and avatar requests, only dismisses the upload
     * dialog; no error is shown here.
     */
    @Override
    public void onFail(String url, SimpleResponse response) {
        dialogCancle();
    }

    @Override
    public void onError(String url, Response response) {
        dialogCancle();
    }

    @Override
    public void onAfter(String url) {

    }

    /**
     * 315360000000 ms is 3650 days of 86,400,000 ms each. With meetState 0 the allowed range is
     * the 3650 days up to now; in every other state it runs from now to 3650 days ahead. The
     * bounds are fixed when the dialog is built, so the start-time click rebuilds it when a time
     * is already shown.
     */
    public void initTimePicker(Long currentTimeMillis) {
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
                .setMinMillseconds(meetState == 0 ? System.currentTimeMillis() - 315360000000L : System.currentTimeMillis())
                .setMaxMillseconds(meetState == 0 ? System.currentTimeMillis() : System.currentTimeMillis() + 315360000000L)
                .setCurrentMillseconds(currentTimeMillis)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * 时间回调
     *
     * @param timePickerView
     * @param millseconds
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Picks apply only after the start-time row has set DateClike to 0. The text is written
        // with DateUtil's seconds formatter, and produceDate keeps the raw value for the next
        // rebuild.
        if(DateClike == 0){
            produceDate = millseconds;
            tvStarttime.setText(DateUtil.getDateToStringTosecond(millseconds));
        }
    }

    /**
     * Each field row returns early while the title button still reads "编辑" or the row's marker is
     * hidden. Rows therefore respond only in edit mode and only in the states that showAndHindLog
     * enabled.
     */
    @OnClick({R.id.rl_type, R.id.rl_starttime, R.id.rl_address, R.id.return_layout, R.id.preparedata_layout, R.id.innermeetingsummary_layout, R.id.rl_people2, R.id.fl_people_2, R.id.hint_people2, R.id.rl_state, R.id.rl_describe,R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_type://类型
               if(TextUtils.equals("编辑",tveditTxt.getText().toString().trim()) || imageView05.getVisibility() == View.GONE){return;}
                //跳转至会议类型列表
                Intent intentType = new Intent(ConstructMeetingShowAndEditDetailActivity.this, ConstructMeetingTypeListActivity.class);
                intentType.putExtra("meettypeIntent", Constants.defaultId);
                // The type list result is matched in onActivityResult by result code 0, not by
                // this request code.
                startActivityForResult(intentType, 0);
                break;
            case R.id.rl_starttime://开始时间
                if(TextUtils.equals("编辑",tveditTxt.getText().toString().trim())  ||imageView07.getVisibility() == View.GONE){return;}
                DateClike = 0;
                // With a time already shown, the picker is rebuilt around produceDate with bounds
                // for the current meetState; otherwise the dialog built in onCreate is reused.
                if(!AppUtility.isEmpty(tvStarttime.getText().toString())){
                    initTimePicker(produceDate);
                    mProductDialogAll.show(getSupportFragmentManager(),"all");
                }else {
                    mProductDialogAll.show(getSupportFragmentManager(),"all");
                }
                break;
            case R.id.rl_address://会议地点
                if(TextUtils.equals("编辑",tveditTxt.getText().toString().trim())  ||imageView04.getVisibility() == View.GONE){return;}
                String address = tvAddress.getText().toString();
                Intent intent4 = new Intent(ConstructMeetingShowAndEditDetailActivity.this, ConstructCommonInputContentActivity.class);
                // Address and description go through the shared text input screen with a
                // 100-character limit. The text comes back as "InputContent" under request codes
                // 403 and 402.
                intent4.putExtra("MAXLENGTH", 100);
                intent4.putExtra("InputContent", address);//意见框内容
                intent4.putExtra("title", "会议地点");//意见框标题
                intent4.putExtra("hint", "请输入会议地点");//意见框提示信息
                startActivityForResult(intent4, 403);
                break;
            case R.id.rl_describe://会议描述
                if(TextUtils.equals("编辑",tveditTxt.getText().toString().trim()) || imageView03.getVisibility() == View.GONE){return;}
                String describe = tvDescribe.getText().toString();
                Intent intentDescribe = new Intent(ConstructMeetingShowAndEditDetailActivity.this, ConstructCommonInputContentActivity.class);
                intentDescribe.putExtra("MAXLENGTH", 100);
                intentDescribe.putExtra("InputContent", describe);//意见框内容
                intentDescribe.putExtra("title", "会议描述");//意见框标题
                intentDescribe.putExtra("hint", "请输入会议描述");//意见框提示信息
                startActivityForResult(intentDescribe, 402);
                break;
            case R.id.rl_state://会议状态
                if(TextUtils.equals("编辑",tveditTxt.getText().toString().trim()) || imageView02.getVisibility() == View.GONE){return;}
                // In states 1 and 2 the state row does nothing, even though
                // showAndHindMeetingsummaryView shows its marker.
                if(meetState == 1 || meetState == 2){return;}
                Intent intentState = new Intent(ConstructMeetingShowAndEditDetailActivity.this, ConstructMeetingStateChooseHelpListActivity.class);
                intentState.putExtra("meetState", meetState);
                intentState.putExtra("isAddState", false);
                // The result is matched by result code 2.
                startActivityForResult(intentState, 2);

                break;
           case R.id.innermeetingsummary_layout://会议纪要
               if(TextUtils.equals("编辑",tveditTxt.getText().toString().trim()) || imageView06.getVisibility() == View.GONE){return;}
               // docType is set before the picker opens so that setPicShow later adds the upload
               // to the summary list.
               docType = 1;
                // Picks are refused with a toast once a section already has six rows. The chosen
                // image comes back with result code 12.
                if(CyDetailSummaryDataBeanList.size() < 6){
                     Intent intent = new Intent(this, ConstructTaskSelectPicActivity.class);
                     intent.putExtra("isHeadpic",true);
                     startActivityForResult(intent,0);
                }else {
                    AppUtility.showVipInfoToast("只能上传六张图片");
                }
                break;
            case R.id.preparedata_layout://资料准备
                if(TextUtils.equals("编辑",tveditTxt.getText().toString().trim()) || imageView54.getVisibility() == View.GONE){return;}
                    docType = 0 ;
                    if(CyDetailPrepareDataBeanList.size() < 6){
                        Intent intent = new Intent(this, ConstructTaskSelectPicActivity.class);
                        intent.putExtra("isHeadpic",true);
                        startActivityForResult(intent,0);
                    }else {
                        AppUtility.showVipInfoToast("只能上传六张图片");
                    }

                break;
            case R.id.fl_people_2://会议成员
            case R.id.hint_people2:
            case R.id.rl_people2:
                if(TextUtils.equals("编辑",tveditTxt.getText().toString().trim()) || imageView8.getVisibility() == View.GONE){return;}
                // These preference flags and the cached member list are written before the
                // selector opens. The selection returns through the sticky SelectMuiliPersonsEvent
                // handled in onReceiverEvent.
                PrefPutDataSourceUtilits.putMuiliProjectPersonSelectType(5);
                PrefPutDataSourceUtilits.putImPersonState(false);
                PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
                PrefPutDataSourceUtilits.putisCheckTypeState(true);
                CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
                if(inProjectIndex){
                    IntentUtil.get().goActivity(this, ConstructMuiliProjectActivity.class);
                }else {
                    IntentUtil.get().goActivity(this, ConstructMuiliEnterPriseActivity.class);
                }

                break;
            case R.id.return_layout://返回
                finish();
                break;
            case R.id.tv_title_right://编辑/完成
                // isFastClick blocks rapid repeated taps, so a double tap does not submit twice.
                if(DateUtil.isFastClick()){return;}
                if(TextUtils.equals("编辑",tveditTxt.getText().toString().trim())){
                    // Entering edit mode passes the three text fields through
                    // CommonUtils.getEditNoPersonData, switches the title and button text, then
                    // shows the markers that meetState allows.
                    tvTheme.setText(CommonUtils.getEditNoPersonData(tvTheme.getText().toString()));
                    tvAddress.setText(CommonUtils.getEditNoPersonData(tvAddress.getText().toString()));
                    tvDescribe.setText(CommonUtils.getEditNoPersonData(tvDescribe.getText().toString()));
                    tvTitleCenter.setText("会议编辑");
                    tveditTxt.setText("完成");
                    showAndHindLog(true);
                }else{
                    submit();
                }
                break;
        }
    }


    /**
     * 接收回传回来的人员类型时间
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are dispatched twice: first by result code for type (0), state (2) and image
        // (12), then by request code for text inputs 401 to 403. A result without data changes
        // nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (ObjectUtils.isEmpty(data)){return;}
        String content = data.getStringExtra("InputContent");
        String stateName;
        switch (resultCode) {
            case 0://类型
                    QryMeetingTypeListResp.ListBean meetingTypeInfoBean = (QryMeetingTypeListResp.ListBean)data.getSerializableExtra("MeetingTypeInfoBean");
                    meetTypeName = meetingTypeInfoBean.getName();
                    meetTypeId = meetingTypeInfoBean.getId();
                    tvType.setText(meetTypeName);
                break;
            case 2://状态
                    MachineTypeBean machineStatusBean = (MachineTypeBean) data.getSerializableExtra("machineStatusBean");
                    stateName = machineStatusBean.getName();
                    tvState.setText(stateName);
                    // The state id arrives as a string and is converted with getIntMoney.
                    // showAndHindMeetingsummaryView then resets the markers and reloads the detail
                    // with flag 1.
                    meetState = AppUtility.getIntMoney(machineStatusBean.getId());
                    showAndHindMeetingsummaryView(meetState);
                break;
            case 12:
                if (data == null) {
                    AppUtility.showVipInfoToast("请重新上传图片!");
                } else {//需要重新编码
                    // The picked image's uri is under "output". The previous file and path are
                    // cleared so loadDialog resolves a fresh path.
                    resultUri = data.getParcelableExtra("output");
                    upPicFile = null;
                    imgPath = "";
                    loadDialog();
                }
                break;
        }
        switch (requestCode) {
            case 401://主题
                tvTheme.setText(content);
                break;
            case 403://会议点
                tvAddress.setText(content);
                break;
            case 402://会议描述
                tvDescribe.setText(content);
                break;
        }
    }


    //图片名字弹窗
    public void loadDialog() {
        // The path is resolved before the dialog opens; if it is empty, confirming shows a toast
        // instead of compressing.
        imgPath = FileUtils.getPhotoPathFromContentUri(this, resultUri);
        // The name field is prefilled by AppUtility.getNOSuffixPicNamed, and the confirmed name
        // always gets ".png" appended.
        new CommonBimDialog(this, AppUtility.getNOSuffixPicNamed(), resultUri, 0).setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String fileName) {
                CommonBimDialog.setLoadingDialogDismiss();
                if (AppUtility.isEmpty(imgPath)) {
                    AppUtility.showVipInfoToast("请重新上传图片!");
                } else {
                    ConstructMeetingShowAndEditDetailActivity.this.fileName = fileName+".png";
                    compressFile();
                }
            }

            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(ConstructMeetingShowAndEditDetailActivity.this);
                KeyBoardHelper.closehideSoftInput(view, ConstructMeetingShowAndEditDetailActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    private void compressFile() {
        // The loading dialog is shown first; the compression runs 1500 ms later through handler.
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Compresses to Constants.filesize, reads the bytes back from the compressed
                // file's path, hashes them and starts the upload chain.
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(imgPath), Constants.filesize);
                imgByte = AppUtility.getBytes(upPicFile.toString());
                attachMd5 = PicMD5Util.getMD5String(imgByte);
              quickUploadFile();
            }
        }, 1500);
    }


    //快速查询文件状态
    private void quickUploadFile() {
        // Asks the server about a file with this size and MD5; onSuccess handles the reply.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile?fileSize=" + upPicFile.length() + "&md5=" + attachMd5), null, this, this, false);
    }

    private void checkChunk() {
        // The whole file is treated as chunk 1, with a chunk size equal to its length, so it is
        // sent in one piece.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + attachMd5), null, this, this, false);
    }

    //上传图片服务器
    private void getuploadFileChunkUuid() {
        // The name is URI-encoded because it goes into the query string and may contain spaces or
        // non-ASCII characters.
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + Uri.encode(fileName)), null, upPicFile, this, this, false);
    }

    /**
     * Dismisses only while the activity is not finishing, but clears the field in every case so
     * compressFile always creates a new dialog.
     */
    public void dialogCancle() {
        if (ConstructMeetingShowAndEditDetailActivity.this != null && !ConstructMeetingShowAndEditDetailActivity.this.isFinishing()) {
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
        }
        promptDialog = null;
    }
    /**
     * 返回上传到服务器上的图片Uuid后再实现界面的加载
     */

    public void setPicShow() {
        dialogCancle();
        // The new row copies size, MD5 and uuid from the upload and takes docType as its type.
        MeetingDetailInfoResBean.MeetingFileInfosBean cyFileInfo = new  MeetingDetailInfoResBean.MeetingFileInfosBean();
        cyFileInfo.setFileSize(new Long(upPicFile.length()));
        cyFileInfo.setFileMd5(attachMd5);
        cyFileInfo.setFileUuid(avatarUuid);
        cyFileInfo.setFileName(fileName);
        cyFileInfo.setType(docType);
        cyFileInfo.setCreateTime(DateUtil.getCurTimeLong());
        cyFileInfo.setCreateUserName(CommonUtils.getLoginName());
        // The empty id marks the row as new: editMeeting sends only empty-id rows as additions and
        // never matches them when finding removals.
        cyFileInfo.setId("");
        // New uploads go to the top of the list.
        if (docType == 0){
            CyDetailPrepareDataBeanList.add(0,cyFileInfo);
        }else if(docType == 1){
            CyDetailSummaryDataBeanList.add(0,cyFileInfo);
        }
        Picrefesh();
    }

    /**
     * type字段 0是资料准备  1 是会议纪要
     * @param position
     * @param type
     */
    private void deleteDialog(final int position, final int type) {
        // The row is read from the list chosen by type; position comes straight from that list
        // view, so it indexes the same list its adapter shows.
        String fileUUid =type == 0? CyDetailPrepareDataBeanList.get(position).getFileUuid():CyDetailSummaryDataBeanList.get(position).getFileUuid();
        String fileName = type == 0? CyDetailPrepareDataBeanList.get(position).getFileName():CyDetailSummaryDataBeanList.get(position).getFileName();
        String docId = type == 0? CyDetailPrepareDataBeanList.get(position).getId():CyDetailSummaryDataBeanList.get(position).getId();
        long fileSize = type == 0? CyDetailPrepareDataBeanList.get(position).getFileSize():CyDetailSummaryDataBeanList.get(position).getFileSize();
        // Java groups this as (not view mode && type != 0) ? summary marker hidden : preparation
        // marker hidden. A summary row in edit mode opens a preview when imageView06 is hidden;
        // any preparation row, and any row in view mode, opens a preview when imageView54 is
        // hidden. Otherwise the dialog offers delete.
        if(!TextUtils.equals("编辑",tveditTxt.getText().toString().trim()) && type != 0 ? imageView06.getVisibility() == View.GONE : imageView54.getVisibility() == View.GONE){
            dataPreSource(position,type,fileUUid,fileName,docId,fileSize);
         }else {
            // docType is set so that Picrefesh, after a delete, refreshes the list that changed.
            docType = type;
            new CommonBimDialog(this, -1).setOnButtonClick(new OnDialogClickListener() {
                @Override
                public void onSureClickListener() {
                    CommonBimDialog.setLoadingDialogDismiss();
                    // Confirming removes the row from the screen only; the server file is removed
                    // on submit through fileIds.
                    if (type == 0) {
                        CyDetailPrepareDataBeanList.remove(position);
                    } else if (type == 1) {
                        CyDetailSummaryDataBeanList.remove(position);
                    }
                    Picrefesh();
                }

                @Override
                public void onCancelClickListener() {
                    CommonBimDialog.setLoadingDialogDismiss();
                    // Cancelling opens the preview instead.
                    dataPreSource(position,type,fileUUid,fileName,docId,fileSize);
                }

                @Override
                public void onSureWithContentClickListener(String cartItemId) {
                    CommonBimDialog.setLoadingDialogDismiss();
                }
            });
        }
    }

    /**
     * Rows without a uuid cannot be previewed and are ignored. When jugeOnPdf returns -1, the file
     * goes to the WPS preview screen with module 3 inside a project and 2 otherwise; any other
     * value goes through FileCommonPreViewUtils.
     */
    public void dataPreSource(int position,int type,String fileUUid,String fileName,String docId,long fileSize){
        if (AppUtility.isEmpty(fileUUid)){return;}
        int FileValues = FileJugeTypeUtils.jugeOnPdf(fileName);
        if(FileValues ==-1){
            QueryPageFileListBean.ListBean cyFileInfo = new QueryPageFileListBean.ListBean();
            cyFileInfo.setId(docId);
            cyFileInfo.setFileName(fileName);
            cyFileInfo.setFileUuid(fileUUid);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CloudDiskBeans", cyFileInfo);
            bundle.putString("WpsName",fileName);
            bundle.putInt("WpsModule", AppUtility.inProjectIndexState()?3:2);
            IntentUtil.get().goActivity(ConstructMeetingShowAndEditDetailActivity.this, CommonWpsFilePreViewActivity.class,bundle);
        }else {
            CyFileInfo cyFileInfo = new CyFileInfo();
            cyFileInfo.setFileSize(fileSize);
            cyFileInfo.setFileUuid(fileUUid);
            cyFileInfo.setFileName(fileName);
            //其他文件支持网络文档类的预览
            FileCommonPreViewUtils.setPreView(ConstructMeetingShowAndEditDetailActivity.this, cyFileInfo, 0);
        }

    }

    /**
     * Refreshes only the list chosen by docType. On first use the adapter is created and bound;
     * after that it is updated with the same list, and then the scroll view is scrolled through
     * AppUtility.setfullScroll.
     */
    public void Picrefesh(){
        if (docType ==  0){
            if(BuildMeetingDocDetailsMaterialInfoAdapter == null){
                BuildMeetingDocDetailsMaterialInfoAdapter = new BuildMeetingDocDetailsMaterialInfoAdapter(ConstructMeetingShowAndEditDetailActivity.this,CyDetailPrepareDataBeanList);
                lvPreparedata.setAdapter(BuildMeetingDocDetailsMaterialInfoAdapter);
            }else {
                BuildMeetingDocDetailsMaterialInfoAdapter.updateData(CyDetailPrepareDataBeanList);
            }
        }else  if (docType== 1){
            if(BuildMeetingDocSummaryInfoAdapter == null){
                BuildMeetingDocSummaryInfoAdapter = new BuildMeetingDocDetailsMaterialInfoAdapter(ConstructMeetingShowAndEditDetailActivity.this,CyDetailSummaryDataBeanList);
                lvMeetingsummary.setAdapter(BuildMeetingDocSummaryInfoAdapter);
            }else {
                BuildMeetingDocSummaryInfoAdapter.updateData(CyDetailSummaryDataBeanList);
            }
        }
        AppUtility.setfullScroll(scrollGroup);
    }

    public void initServiceUrl(){
        //根据当前所在入口（项目/企业）选择接口地址
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex?"项目中":"企业中");
        // Both URLs are fixed once here, and onSuccess matches responses against these same
        // strings.
        this.geteditMeetListUrl = inProjectIndex ? "service-project/meeting/editMeeting" : "service-enterprise/meeting/editMeeting";
        this.getdetailMeetListUrl = inProjectIndex ? "service-project/meeting/findMeetingDetailInfo" : "service-enterprise/meeting/findMeetingDetailInfo";
    }
    //状态图片显示与隐藏
    public void showAndHindLog( Boolean isShow){
        // Each marker shows only when isShow is true and meetState matches: the summary marker for
        // state 1, every other marker for state 0. Example: isShow true with meetState 1 shows
        // only imageView06, while meetState 2 or -1 shows none.
        imageView03.setVisibility(isShow && meetState == 0 ? View.VISIBLE : View.GONE);//会议描述
        imageView04.setVisibility(isShow && meetState == 0 ? View.VISIBLE : View.GONE);//会议地点
        imageView05.setVisibility(isShow && meetState == 0 ? View.VISIBLE : View.GONE);//会议类型
        imageView07.setVisibility(isShow && meetState == 0 ? View.VISIBLE : View.GONE);//开始日期
        imageView8.setVisibility(isShow && meetState == 0 ? View.VISIBLE : View.GONE);//会议成员
        imageView54.setVisibility(isShow && meetState == 0 ? View.VISIBLE : View.GONE);//资料准备
        imageView06.setVisibility(isShow && meetState == 1 ? View.VISIBLE : View.GONE);//会议纪要
        imageView02.setVisibility(isShow && meetState == 0 ? View.VISIBLE : View.GONE);//状态

    }

    /**
     * Runs after a state pick in edit mode. State 1 leaves the summary and state markers visible,
     * state 2 only the state marker, and any other value gets no marker change here. It then
     * reloads the detail with flag 1, which drops unsaved members and uploads, and shows the
     * summary section only for state 1.
     */
    public void showAndHindMeetingsummaryView(int isState){
        switch (isState){
            case 0:
                showAndHindLog(true);
                break;
            case 1:
                showAndHindLog(false);//会议纪要
                imageView06.setVisibility(View.VISIBLE);
                imageView02.setVisibility(View.VISIBLE);
                break;
            case 2:
                showAndHindLog(false);
                imageView02.setVisibility(View.VISIBLE);//状态
                break;
        }
        initUserSnInfolist(1);
        showAndHindMeetingMinutesView(isState);
    }

    /**
     * The summary section is visible only in state 1.
     */
    public void showAndHindMeetingMinutesView(int state){
      meetingsummaryLayout.setVisibility(state ==1? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the first user of type 0, or a new empty bean when there is none.
     */
    public MeetingDetailInfoResBean.MeetingUsersBean getConvenerUserBean(List<MeetingDetailInfoResBean.MeetingUsersBean> usersBeans){
                for(MeetingDetailInfoResBean.MeetingUsersBean usersBean :usersBeans){
                    if(usersBean.getType() == 0){
                        return usersBean;
                    }
                }
        return new MeetingDetailInfoResBean.MeetingUsersBean();
    }

    /**
     * Linear search that returns the name of the first entry whose num equals userSn, or "" when
     * no entry matches.
     */
    public String getUuidsBean(List<WorkerTypeBean> workerTypeBeanList,String userSn){
        for(WorkerTypeBean workerTypeBean :workerTypeBeanList){
            if(TextUtils.equals(userSn,workerTypeBean.getNum())){
                return  workerTypeBean.getName();
            }
        }
        return "";
    }


    /**
     * True when no server user of any type has this user's sn. Example: with server users A and B,
     * selecting C gives true and selecting B gives false.
     */
    public Boolean getJudgeAddUserBean(List<MeetingDetailInfoResBean.MeetingUsersBean> usersBeans, User user){
        Boolean isNewAdd = true;
        for(MeetingDetailInfoResBean.MeetingUsersBean usersBean :usersBeans){
            if (TextUtils.equals(user.getUserSn(), usersBean.getUserSn())){
                return false;
            }
        }
        return isNewAdd;
    }

    /**
     * True when the server user is missing from the current list; editMeeting counts it as removed
     * only if its type is 1.
     */
    public Boolean getJudgeDeleteUserBean(List<User> userList, MeetingDetailInfoResBean.MeetingUsersBean usersBean){
        Boolean isNewAdd = true;
        for(User user :userList){
            if(TextUtils.equals(user.getUserSn(), usersBean.getUserSn())){
              return false;
            }
        }
        return isNewAdd;
    }

    /**
     * True when no old file shares the new row's uuid; it compares uuids, not ids.
     */
    public Boolean getJudgeAddFileBean(List<MeetingDetailInfoResBean.MeetingFileInfosBean> oldCyFileInfosBeanList, AddAndEditMeetingInfo.Request.AddMeetingFilesBean newCyFileInfosBean){
        Boolean isNewAdd = true;
        for(MeetingDetailInfoResBean.MeetingFileInfosBean oldCyFileInfosBean :oldCyFileInfosBeanList){
             if(TextUtils.equals(newCyFileInfosBean.getFileUuid(),oldCyFileInfosBean.getFileUuid())){
                 return false;
             }
        }
        return isNewAdd;
    }

    /**
     * Example: the current rows have ids 7 and "" (a new upload). An old file with id 7 gives
     * false; an old file with id 9 gives true and is listed for deletion.
     */
    public Boolean getJudgeDeleteFileBean(List<AddAndEditMeetingInfo.Request.AddMeetingFilesBean> newCyFileInfosBeanList, MeetingDetailInfoResBean.MeetingFileInfosBean oldCyFileInfosBean){
        Boolean isNewAdd = true;
        for(AddAndEditMeetingInfo.Request.AddMeetingFilesBean newCyFileInfosBean :newCyFileInfosBeanList){
             // Returns false as soon as a current entry with a non-empty id has the same id as the
             // old file. Returns true only when none is found.
             if(!AppUtility.isEmpty(newCyFileInfosBean.getId()) && TextUtils.equals(newCyFileInfosBean.getId(),oldCyFileInfosBean.getId())){
                 return false;
             }
        }
        return isNewAdd;
    }
}
