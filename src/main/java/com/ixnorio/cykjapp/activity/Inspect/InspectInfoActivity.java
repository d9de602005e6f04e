/*
 * Shows one inspection issue, fetched by the id passed in the intent, and lets the responsible
 * user move it to its next stage. onCreate binds the views, then initData sets up the layouts and
 * adapters and asks for the issue detail. Both HTTP calls report back to this activity, and
 * onSuccess tells them apart by URL. The detail response fills the labels, attachments, pictures,
 * model link, question tree, people grids, status title and reply history. The timeline request is
 * sent only when the drawer is opened from img_left while listBean is still empty, and its entries
 * feed two adapters that share listBean.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ShowImagesActivity;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;
import com.ixnorio.cykjapp.activity.webview.ConstructBimMobileWebViewActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.dialog.StatusBarHeightView;
import com.ixnorio.cykjapp.domain.Kcjgfx;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.AddIssuseInfo;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.InspectInfoResBean;
import com.ixnorio.cykjapp.model.bean.InspectTimeInfoBean;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.model.bean.QuestionInfoBean;
import com.ixnorio.cykjapp.model.bean.ReplyBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ChoiceQuestionUtil;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.FileCommonPreViewUtils;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.MyListView;
import com.ixnorio.cykjapp.view.OtherGridView;
import com.ixnorio.cykjapp.view.commonlayoutView.NineGrid.NineGridlayout;
import com.ixnorio.cykjapp.view.placeholder.PlaceHolderUtil;
import com.ixnorio.cykjapp.view.placeholder.callback.Callback;
import com.ixnorio.cykjapp.view.placeholder.core.LoadService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Serves as its own HttpUtilsInterface callback, so the detail and timeline responses both arrive
 * through onSuccess, onFail and onError with the request URL as the only way to tell them apart.
 */
public class InspectInfoActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_level_des)
    TextView tvLevelDes;
    @BindView(R.id.tv_time_des)
    TextView tvTimeDes;
    @BindView(R.id.tv_question_title)
    TextView tvQuestionTitle;
    @BindView(R.id.tv_location_des)
    TextView tvLocationDes;
    @BindView(R.id.lv_guestvip)
    MyListView myListView;
    @BindView(R.id.gridView_patro)
    OtherGridView gridViewPatro;
    @BindView(R.id.gridView_copy)
    OtherGridView gridViewCopy;
    @BindView(R.id.gridView_retifition)
    OtherGridView gridViewRetifition;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.rel_submit)
    RelativeLayout relSubmit;
    @BindView(R.id.rv_question_des)
    RecyclerView rvQuestionView;
    @BindView(R.id.img_nine)
    NineGridlayout imgNine;
    @BindView(R.id.tv_type_des)
    TextView tvTypeDes;
    @BindView(R.id.navigation_view)
    LinearLayout navigationView;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.fl_question)
    FrameLayout flQuestion;
    @BindView(R.id.tv_action_title)
    TextView tvActionTitle;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.line_model_middle)
    View lineMiddle;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.tv_model_txt)
    TextView tvModelTxt;
    @BindView(R.id.img_close_dialog)
    ImageView imgCloseDialog;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.list_acceptance)
    MyListView listAcceptance;
    @BindView(R.id.listview_time_line)
    ListView listviewTimeLine;
    @BindView(R.id.listview_time_line2)
    ListView listviewTimeLine2;
    @BindView(R.id.tv_action_close)
    TextView tvActionClose;
    @BindView(R.id.tv_action_open)
    TextView tvActionOpen;
    @BindView(R.id.img_left)
    ImageView imgLeft;


    /**
     * Stays null until the detail response arrives. JupuBim reads it to build the model viewer
     * launch, so a tap before then returns early.
     */
    private InspectInfoResBean.IssuseModelInfo issuseModelInfo;
    private LoadService loadService;
    /**
     * Attachment rows shown in myListView. The item click listener indexes it by list position, so
     * its order must match what the adapter shows.
     */
    private List<AddIssuseInfo.Request.ListFileBean> fileLists;
    private BuildDocRecordInPatrolWriteAdapter buildDocRecordInfoAdapter;

    /**
     * Read from the "inspId" extra, appended to both request URLs and forwarded as "inspid" to the
     * submit screen. If the extra is missing it stays null and string concatenation puts "null"
     * into the URLs.
     */
    private String insPid;

    private ConstrcutPeopleWithNameCommonAdapter userAdapter1;
    private ConstrcutPeopleWithNameCommonAdapter userAdapter2;
    private ConstrcutPeopleWithNameCommonAdapter userAdapter3;
    private ConstructGridPicAdapter gridAdapter;

    /**
     * Copy recipients (user type 1) shown in gridViewCopy.
     */
    private List<User> csStaffsUserSnInfolist;
    /**
     * Rectifiers (user type 2) shown in gridViewRetifition.
     */
    private List<User> rectificationUserSnInfolist;
    /**
     * Acceptors (user type 0) shown in gridViewPatro.
     */
    private List<User> patrolUserSnInfolist;

    private List<ReplyBean> replyList = new ArrayList<>();
    private ConstructAcceptAdapter replyAdapter;
    /**
     * One list object handed to both timeline adapters. It only receives entries whose action is
     * not 0, and its emptiness decides whether opening the drawer sends the timeline request.
     */
    public List<InspectTimeInfoBean> listBean;
    public TimeLineCloseAdapter adapterClose;

    public ConstructInspectTimelineAdapter adapter;

    /**
     * Static handle to the live screen. It is set in onCreate and cleared in onDestroy only while
     * it still points at the instance being destroyed.
     */
    public static InspectInfoActivity intance;

    /**
     * Issue status from the detail response. The title texts treat 0 as pending rectification, 1
     * as pending acceptance and 2 as finished, and the submit screen receives it as "index".
     */
    private int statusTag;
    /**
     * Picture entries for imgNine. The whole list is handed to ShowImagesActivity when a picture
     * is tapped.
     */
    private ArrayList<Kcjgfx> imgList = new ArrayList<>();
    private ArrayList<QuestionInfoBean> questionList = new ArrayList<>();

    /**
     * ButterKnife.bind has to run before initData, because initData and the network callbacks it
     * starts use the bound views straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_info);
        ButterKnife.bind(this);
        //第一次打开时设置状态栏高度
        ImmersionBar.with(this).titleBar(R.id.view_sign).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).navigationBarColor(R.color.white).init();
        intance = this;
        initData();
        initListen();
    }

    @Override
    protected void onDestroy() {
        // Checking identity keeps an older instance's onDestroy from clearing the reference that a
        // newer instance already set.
        if (intance == this) {
            intance = null;
        }
        super.onDestroy();
    }

    /**
     * Sets up static texts, the drawer, the placeholder and the list layouts, wires the attachment
     * click handler and, last of all, sends the detail request so that every adapter and list
     * exists before the response arrives.
     */
    private void initData() {
        CacheActivity.addActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                insPid = bundle.getString("inspId");
            }
        }

        CommonUtils.setFakeBoldsText(tvActionTitle);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        fileLists = new ArrayList<>();

        // Both titles are derived from the issue type stored in AppUtility, not from the detail
        // response. The action title gets "动态" appended.
        tvActionTitle.setText(AnalogDataUtils.getIssuseQuestionTitle(AppUtility.getIssuseQuestionType()) + "动态");
        tvQuestionTitle.setText(AnalogDataUtils.getIssuseQuestionInnerTitle(AppUtility.getIssuseQuestionType()));
        csStaffsUserSnInfolist = new ArrayList<>();
        rectificationUserSnInfolist = new ArrayList<>();
        patrolUserSnInfolist = new ArrayList<>();


        //禁用侧滑DrawerLayout滑动出来,可以通过调用open()和close()方法手动控制开启
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Dims the content behind the open drawer with semi-transparent black.
        drawer.setScrimColor(Color.parseColor("#80000000"));
        // The reload listener is empty, so tapping the placeholder does nothing. The placeholder
        // is dismissed by onSuccess when the detail result is non-null, and by onFail and onError.
        loadService = PlaceHolderUtil.specialPlaceholder(this, R.layout.activity_cy_constrcut_commonmodules_placeholder, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
        AnimationUtil.showTimeLIneAnimal(imgLeft);
        // Turning off vertical scrolling, together with the two settings below, makes the question
        // list lay out at full height inside the page's scrolling parent instead of scrolling on
        // its own.
        rvQuestionView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvQuestionView.setHasFixedSize(true);
        rvQuestionView.setNestedScrollingEnabled(false);
        listBean = new ArrayList<>();
        // The full timeline adapter and the collapsed one below share the same listBean object, so
        // filling it in onSuccess is visible to both once they are refreshed.
        adapter = new ConstructInspectTimelineAdapter(this, listBean, this);
        listviewTimeLine.setAdapter(adapter);

        adapterClose = new TimeLineCloseAdapter(this, listBean, this);
        listviewTimeLine2.setAdapter(adapterClose);

        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // A -1 result from jugeOnPdf sends the file to the WPS preview screen with module
                // code 5 and the uuid as both id and fileUuid. Any other result goes to the common
                // preview helper.
                if (FileJugeTypeUtils.jugeOnPdf(fileLists.get(position).fileName) == -1) {
                    QueryPageFileListBean.ListBean file = new QueryPageFileListBean.ListBean();
                    file.setId(fileLists.get(position).getFileUuid());
                    file.setFileName(fileLists.get(position).getFileName());
                    file.setFileUuid(fileLists.get(position).getFileUuid());
                    Bundle bd = new Bundle();
                    bd.putSerializable("CloudDiskBeans", file);
                    bd.putString("WpsName", fileLists.get(position).getFileName());
                    bd.putInt("WpsModule", 5);
                    IntentUtil.get().goActivity(InspectInfoActivity.this, CommonWpsFilePreViewActivity.class, bd);
                } else {
                    CyFileInfo file = new CyFileInfo();
                    file.setFileUuid(fileLists.get(position).fileUuid);
                    file.setFileName(fileLists.get(position).fileName);
                    FileCommonPreViewUtils.setPreView(InspectInfoActivity.this, file, 0);
                }


            }
        });
        // Sent last so that the adapters and lists onSuccess writes into already exist.
        getInspectInfo();
    }

    private void getInspectInfo() {
        // The issue id is put straight into the query string. onSuccess matches this response by
        // the URL without the query.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/issuse/getIssuseInfo?issuseId=" + insPid), null, this, this);
    }

    private void getTimeLineInfo() {
        // Takes an extra false argument that the detail request does not pass. Its response is
        // matched in onSuccess by the getIssuseActionInfos prefix.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/issuse/getIssuseActionInfos?issuseId=" + insPid), null, this, this, false);
    }


    /**
     * Both checks test whether the request URL contains the endpoint URL without its query.
     * "getIssuseInfo" is not a substring of "getIssuseActionInfos", so the two branches never
     * catch each other's responses. For example, ".../getIssuseInfo?issuseId=42" matches only the
     * first branch.
     */
    @Override
    public void onSuccess(String url, String result) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/getIssuseInfo"))) {
            if (result != null) {
                // Dismissed only when a body came back. A null result leaves the placeholder
                // showing.
                PlaceHolderUtil.loadSuccessCallBack(loadService);
                InspectInfoResBean bean = JSONObject.parseObject(result, InspectInfoResBean.class);
                tvLocationDes.setText(bean.getLocation());
                // Level 0 shows "一般" and any other level shows "重大".
                tvLevelDes.setText(bean.getLevel() == 0 ? "一般" : "重大");

                String time = DateUtil.getDateToString(bean.getIssuseTime(), "yyyy-MM-dd HH:mm:ss");
                // A timestamp whose formatted text contains 1970, as an epoch-zero value does in
                // most time zones, is shown as "暂无" instead.
                tvTimeDes.setText(time.contains("1970") ? "暂无" : time);
                long deadTimes = bean.getDeadLine();
                // String.valueOf of a long is never empty, so only deadTimes != 0 decides this. A
                // zero deadline leaves tvEndTime with whatever text it already had.
                if (!StringUtils.isEmpty(String.valueOf(deadTimes)) && deadTimes != 0) {
                    String deadTimesTitle = DateUtil.getDateToString(deadTimes);
                    tvEndTime.setText(deadTimesTitle);
                }

                statusTag = bean.getStatus();

                // Attachments are appended to fileLists. The adapter is created on the first
                // response and refreshed on later ones, which keeps the click listener's indexes
                // in step with the rows shown.
                List<InspectInfoResBean.CyFileInfosBeanX> resList = bean.getFileInfos();
                for (int m = 0; m < resList.size(); m++) {
                    AddIssuseInfo.Request.ListFileBean mentIdfileInfo = new AddIssuseInfo.Request.ListFileBean();
                    mentIdfileInfo.setFileName(resList.get(m).getFileName());
                    mentIdfileInfo.setFileUuid(resList.get(m).getFileUuid());
                    mentIdfileInfo.setFileSize(resList.get(m).getFileSize());
                    fileLists.add(mentIdfileInfo);
                }
                if (buildDocRecordInfoAdapter == null) {
                    buildDocRecordInfoAdapter = new BuildDocRecordInPatrolWriteAdapter(InspectInfoActivity.this, fileLists);
                    myListView.setAdapter(buildDocRecordInfoAdapter);
                } else {
                    buildDocRecordInfoAdapter.updateData(fileLists);
                }


                // Each picture's uuid goes into setUuid and its file name into setRetail. A new
                // grid adapter is then built over the whole imgList.
                List<InspectInfoResBean.CyFileInfosBeanX> imgRes = bean.getCyFileInfos();
                for (int i = 0; i < imgRes.size(); i++) {
                    Kcjgfx info = new Kcjgfx();
                    info.setUuid(imgRes.get(i).getFileUuid());
                    info.setRetail(imgRes.get(i).getFileName());
                    imgList.add(info);
                }
                gridAdapter = new ConstructGridPicAdapter(InspectInfoActivity.this, imgList);
                imgNine.setAdapter(gridAdapter);

                issuseModelInfo = bean.getIssuseModelInfo();
                // A null model, or a model without an attach name, shows "暂未关联模型". JupuBim
                // compares against that same text to decide whether to launch anything.
                if (ObjectUtils.isEmpty(issuseModelInfo) || ObjectUtils.isEmpty(issuseModelInfo.getModelAttachName())) {
                    tvModelTxt.setText("暂未关联模型");
                    tvModelTxt.setTextColor(CommonUtils.getColor(this, R.color.font_black_content));
                } else {
                    tvModelTxt.setText(issuseModelInfo.getModelAttachName());
                    tvModelTxt.setTextColor(CommonUtils.getColor(this, R.color.base_bluetheme));
                }

                if (bean.getIssuseQuestions() != null) {
                    List<InspectInfoResBean.IssuseQuestionsBean> adapterInfoList = bean.getIssuseQuestions();
                    // Sorts ascending by sort value before copying, so sort values 3, 1, 2 come
                    // out as 1, 2, 3. A null question list leaves questionList empty.
                    Collections.sort(adapterInfoList, (o1, o2) -> (o1.getSort() - o2.getSort()));
                    for (int i = 0; i < adapterInfoList.size(); i++) {
                        QuestionInfoBean questionInfo = new QuestionInfoBean();
                        questionInfo.setId(adapterInfoList.get(i).getId());
                        questionInfo.setParentId(adapterInfoList.get(i).getParentId());
                        questionInfo.setSort(adapterInfoList.get(i).getSort());
                        questionInfo.setGrade(adapterInfoList.get(i).getGrade());
                        questionInfo.setName(adapterInfoList.get(i).getName());
                        questionList.add(questionInfo);
                    }
                }

                // Type 0 builds the quality question tree and type 1 the safety tree. Any other
                // type leaves tvTypeDes and the question list untouched.
                if (bean.getType() == 0) {
                    tvTypeDes.setText("质量");
                    ChoiceQuestionUtil.getQualityQuestionData(this, rvQuestionView, questionList);
                } else if (bean.getType() == 1) {
                    tvTypeDes.setText("安全");
                    ChoiceQuestionUtil.getSafelyQuestionData(this, rvQuestionView, questionList);
                }
                // The logged-in user's sn, compared with each rectifier and acceptor below to
                // decide whether the submit bar appears.
                String userSn = AppUtility.getBuildLoginUserSig();
                List<InspectInfoResBean.UserInfosBean> userInfos = bean.getUserInfos();
                //type=1(抄送人)
                for (int m = 0; m < userInfos.size(); m++) {
                    // Copy recipients are only listed and never make the submit bar visible.
                    if (userInfos.get(m).getType() == 1) {
                        User param = new User(userInfos.get(m).getUserName(), userInfos.get(m).getIssuseId(), userInfos.get(m).getUserSn(),
                                "", userInfos.get(m).getAvatarUuid(), userInfos.get(m).getUserName(), userInfos.get(m).getUserName(), "");
                        csStaffsUserSnInfolist.add(param);
                    }
                }
                //   type=2 (整改人）
                for (int m = 0; m < userInfos.size(); m++) {
                    if (userInfos.get(m).getType() == 2) {
                        // The submit bar appears only when the current user is one of the
                        // rectifiers and the issue is still at status 0.
                        if (TextUtils.equals(userInfos.get(m).getUserSn(), userSn) && statusTag == 0) {
                            relSubmit.setVisibility(View.VISIBLE);
                        }
                        User param = new User(userInfos.get(m).getUserName(), userInfos.get(m).getIssuseId(), userInfos.get(m).getUserSn(),
                                "", userInfos.get(m).getAvatarUuid(), userInfos.get(m).getUserName(), userInfos.get(m).getUserName(), "");
                        rectificationUserSnInfolist.add(param);
                    }
                }
                //type=0 (验收人）
                for (int m = 0; m < userInfos.size(); m++) {
                    if (userInfos.get(m).getType() == 0) {
                        // The submit bar appears only when the current user is one of the
                        // acceptors and the issue is at status 1.
                        if (TextUtils.equals(userInfos.get(m).getUserSn(), userSn) && statusTag == 1) {
                            relSubmit.setVisibility(View.VISIBLE);
                        }
                        User param = new User(userInfos.get(m).getUserName(), userInfos.get(m).getIssuseId(), userInfos.get(m).getUserSn(),
                                "", userInfos.get(m).getAvatarUuid(), userInfos.get(m).getUserName(), userInfos.get(m).getUserName(), "");
                        patrolUserSnInfolist.add(param);
                    }
                }
                // Each people grid gets a new adapter over its list: acceptors, then copy
                // recipients, then rectifiers.
                userAdapter1 = new ConstrcutPeopleWithNameCommonAdapter(this, patrolUserSnInfolist, this, 0, 0);
                gridViewPatro.setAdapter(userAdapter1);
                userAdapter2 = new ConstrcutPeopleWithNameCommonAdapter(this, csStaffsUserSnInfolist, this, 0, 0);
                gridViewCopy.setAdapter(userAdapter2);
                userAdapter3 = new ConstrcutPeopleWithNameCommonAdapter(this, rectificationUserSnInfolist, this, 0, 0);
                gridViewRetifition.setAdapter(userAdapter3);
                // Statuses 0 and 1 only set the texts, because the loops above already decided
                // visibility. Status 2 hides the bar whatever the loops did. Any other value
                // leaves the title and button text unchanged.
                if (statusTag == 0) {
                    tvTitleCenter.setText("问题详情(待整改)");
                    tvSubmit.setText("提交整改");
                } else if (statusTag == 1) {
                    tvTitleCenter.setText("问题详情(待验收)");
                    tvSubmit.setText("提交验收");
                } else if (statusTag == 2) {
                    tvTitleCenter.setText("问题详情(已完成)");
                    relSubmit.setVisibility(View.GONE);
                }

                // This local list holds the server's action records. Only actions 2, 3 and 4 are
                // converted into ReplyBean entries appended to the field this.replyList.
                List<InspectInfoResBean.ActionDetailsBean> replyList = bean.getActionDetails();
                for (int i = 0; i < replyList.size(); i++) {
                    if (replyList.get(i).getAction() == 2 || replyList.get(i).getAction() == 3 || replyList.get(i).getAction() == 4) {
                        ArrayList<String> imgList = new ArrayList<>();
                        // Collects only the file uuids. A missing or empty file list leaves
                        // imgList empty, so the reply shows no pictures.
                        if(!ObjectUtils.isEmpty(replyList.get(i).getCyFileInfos())) {
                            for (InspectInfoResBean.ActionDetailsBean.CyFileInfosBean imgItem : replyList.get(i).getCyFileInfos()) {
                                imgList.add(imgItem.getFileUuid());
                            }
                        }
                        ReplyBean param = new ReplyBean();
                        String acTime = DateUtil.getDateToString(replyList.get(i).getAt(), "yyyy-MM-dd HH:mm:ss");
                        param.setReplyActionId(replyList.get(i).getAction());
                        param.setReplyOpinon(replyList.get(i).getOpinon());
                        param.setActime(acTime);
                        param.setReplyRealName(replyList.get(i).getUserName());
                        param.setReplyAvatar(replyList.get(i).getAvatarUuid());
                        param.setImgList(imgList);
                        this.replyList.add(param);
                    }
                }
                // Numbers the collected replies and builds the reply adapter. It also reverses
                // this.replyList twice in place, leaving it in its original order.
                setReplyCount(this.replyList);


            }

        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/getIssuseActionInfos"))) {
            if (result != null) {

                // Only a non-empty parsed array changes anything. A null or empty timeline leaves
                // both adapters as they were.
                List<InspectTimeInfoBean> bean = JSON.parseArray(result, InspectTimeInfoBean.class);
                if (bean != null && bean.size() > 0) {

                    // When any entry has action 3, a synthetic action 5 entry is put at the head,
                    // using the time and avatar of the first action 3 entry. For example, actions
                    // [1, 3, 2] become [5, 1, 3, 2].
                    boolean isDone = isHasDoneState(bean);
                    if (isDone) {
                        InspectTimeInfoBean bullInfo = new InspectTimeInfoBean();
                        bullInfo.setAction(5);
                        bullInfo.setAt(getCreateLongTimes(bean));
                        bullInfo.setAvatarUuid(getImgUuid(bean));
                        bean.add(0, bullInfo);
                    }

                    // listBean gets every entry except action 0, including the synthetic one. It
                    // then feeds the collapsed adapter, while the full adapter receives the whole
                    // list with action 0 entries kept.
                    for (int m = 0; m < bean.size(); m++) {
                        //将提交记录的字段全部移除
                        if (bean.get(m).getAction() != 0) {
                            listBean.add(bean.get(m));
                        }


                    }
                    adapterClose.refreshData(listBean);
                    adapter.refreshData(bean);
                }

            }
        }
    }

    /**
     * Only dismisses the placeholder so the page is not stuck on it. Nothing is shown to the user
     * and nothing is retried.
     */
    @Override
    public void onFail(String url, SimpleResponse response) {
        PlaceHolderUtil.loadSuccessCallBack(loadService);

    }

    /**
     * Same handling as onFail: the placeholder is dismissed and the response is ignored.
     */
    @Override
    public void onError(String url, Response response) {
        PlaceHolderUtil.loadSuccessCallBack(loadService);

    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }


    /**
     * 判断是否已经整改完毕,如果已完成,则显示完成 && 显示 ： 之后才显示
     *
     * @param list
     * @return
     */
    public boolean isHasDoneState(List<InspectTimeInfoBean> list) {
        Boolean isDone = false;

        for (InspectTimeInfoBean item : list) {
            if (item.getAction() == 3) {
                isDone = true;
                return isDone;
            }
        }
        return isDone;
    }

    /**
     * 获取整改动态中已经完成状态的时间
     *
     * @param list
     * @return
     */
    public long getCreateLongTimes(List<InspectTimeInfoBean> list) {
        long times = 0L;
        for (InspectTimeInfoBean item : list) {
            if (item.getAction() == 3) {
                times = item.getAt();
                return times;
            }
        }
        return times;
    }

    /**
     * 获取整改动态中已经完成状态的图片
     *
     * @param list
     * @return
     */
    public String getImgUuid(List<InspectTimeInfoBean> list) {
        String uuid = "";
        for (InspectTimeInfoBean item : list) {
            if (item.getAction() == 3) {
                uuid = item.getAvatarUuid();
                return uuid;
            }
        }
        return uuid;
    }

    @OnClick({R.id.return_layout, R.id.img_left, R.id.rel_submit, R.id.fl_module})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.rel_submit:
                // The submit screen gets the issue id under "inspid" and the current status under
                // "index", so it can tell a rectification from an acceptance.
                Bundle bundle = new Bundle();
                bundle.putString("inspid", insPid);
                bundle.putInt("index", statusTag);
                IntentUtil.get().goActivity(this, ConstructCommonSubmitActivity.class, bundle);
                break;
            case R.id.img_left:
                // Opens the drawer from code, which its locked-closed mode still allows.
                drawer.openDrawer(Gravity.END);
                // The timeline is fetched only while listBean is empty. Because action 0 entries
                // never enter listBean, a timeline made only of those entries is requested again
                // on every opening.
                if (listBean != null && listBean.size() == 0) {
                    getTimeLineInfo();
                }
                break;
            case R.id.fl_module:
                JupuBim();
                break;
        }
    }

    @OnClick({R.id.tv_action_close, R.id.tv_action_open, R.id.img_close_dialog})
    public void onTimeLIneClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action_close:
                tvActionOpen.setVisibility(View.VISIBLE);
                tvActionClose.setVisibility(View.GONE);
                listviewTimeLine.setVisibility(View.GONE);
                listviewTimeLine2.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_action_open:
                tvActionOpen.setVisibility(View.GONE);
                tvActionClose.setVisibility(View.VISIBLE);
                listviewTimeLine.setVisibility(View.VISIBLE);
                listviewTimeLine2.setVisibility(View.GONE);
                break;
            case R.id.img_close_dialog:
                drawer.closeDrawer(Gravity.END);
                break;
        }
    }

    /**
     * 跳转到模块模型
     */
    public void JupuBim() {
        if (ObjectUtils.isEmpty(issuseModelInfo) || TextUtils.equals(tvModelTxt.getText().toString().trim(), "暂未关联模型")) {
            return;
        }
        PrefPutDataSourceUtilits.putCompKeyInModel(issuseModelInfo.getModelObjId());
        // unescapeJava turns escape sequences stored in the location text, such as a backslash
        // followed by n, into the characters they stand for before the text is saved.
        PrefPutDataSourceUtilits.putPositionInModel(StringEscapeUtils.unescapeJava(issuseModelInfo.getLocation()));

        Intent intent = new Intent(this, ConstructBimMobileWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("moduleType", 3);
        bundle.putString("moduleName", issuseModelInfo.getModelAttachName());
        bundle.putString("moduleId", issuseModelInfo.getModelId());
        bundle.putString("url", HttpEnvConfig.getBimUrl() + "modelId=" + issuseModelInfo.getModelId() + "&modelName=" + AppUtility.EncodeServiceid(issuseModelInfo.getModelAttachName()) + "&type=3" + "&token=" + AppUtility.getBuildLoginToken());
        // The values are nested in one Bundle under the "params" extra rather than placed directly
        // in the intent extras.
        intent.putExtra("params", bundle);
        startActivity(intent);
    }

    /*
     * * 设置图片监听
     */
    public void initListen() {
        // A tap opens the image viewer with the whole imgList and the tapped position as the
        // starting index.
        imgNine.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(InspectInfoActivity.this, ShowImagesActivity.class);
                intent.putExtra("imagesList", imgList);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });

    }

    /**
     * Numbers replies and acceptances separately, counting from the end of the server order.
     * Entries with action 3 or 4 get acceptCount and all others get count. For example, actions
     * [3, 2, 4, 2] are reversed to [2, 4, 2, 3], numbered, then reversed back, ending as 3→accept
     * 2, 2→count 2, 4→accept 1, 2→count 1.
     */
    public void setReplyCount(List<ReplyBean> replyList) {
        Collections.reverse(replyList);

        // An empty list skips numbering and still gets an empty adapter. The single-entry branch
        // gives the same result as the loops would.
        if (replyList.size() > 1) {
            int replyCount = 0;
            int acceptCount = 0;
            for (int i = 0; i < replyList.size(); i++) {
                if (replyList.get(i).getReplyActionId() == 3 || replyList.get(i).getReplyActionId() == 4) {
                    continue;
                }

                replyCount++;
                replyList.get(i).setCount(replyCount);

            }

            for (int y = 0; y < replyList.size(); y++) {
                if (replyList.get(y).getReplyActionId() == 2) {
                    continue;
                }

                acceptCount++;
                replyList.get(y).setAcceptCount(acceptCount);

            }
        } else if (replyList.size() == 1) {
            if (replyList.get(0).getReplyActionId() == 3 || replyList.get(0).getReplyActionId() == 4) {
                replyList.get(0).setAcceptCount(1);
            } else {
                replyList.get(0).setCount(1);
            }
        }
        // Restores the caller's list order before a new adapter is built over it.
        Collections.reverse(replyList);
        replyAdapter = new ConstructAcceptAdapter(InspectInfoActivity.this, replyList, this);
        listAcceptance.setAdapter(replyAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the drawer is open, back only closes it and returns without calling super, so the
        // screen stays. Otherwise the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawer.isDrawerOpen(Gravity.END)) {
                drawer.closeDrawers();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
