/*
 * Shows one category of messages, chosen by the "InnerType" extra, as a list and opens the
 * matching detail screen when a row is tapped. initDatas reads the type, sets the title and
 * adapter, then starts the list query and the mark-as-read post; onResume reloads the list again
 * 800 ms after each resume. Both HTTP calls report back through this activity's HttpUtilsInterface
 * callbacks, which tell them apart by endpoint URL and either fill the adapter or show the
 * empty-state layout. Before navigating, the tapped row's company or project context is written to
 * preferences through PrefPutDataSourceUtilits.
 */
package com.tencent.qcloud.tim.demo.main.inVate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.Inspect.InspectInfoActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.TaskDetails.ConstructTaskDetailsActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker.ConstructAuditWorkersDetailsInIMActivity;
import com.ixnorio.cykjapp.activity.machine.MachineDetailActivity;
import com.ixnorio.cykjapp.activity.meeting.ConstructMeetingShowAndEditDetailActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.ImQueryMsgInfoBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.tencent.qcloud.tim.demo.main.inVate.Detail.ConstructPersonDetailInfosActivity;
import com.tencent.qcloud.tim.demo.main.inVate.projectOrEnterPriseinVate.ConsturctIMProjectInvstersDetailsActivity;
import com.tencent.qcloud.tim.demo.main.inVate.projectOrEnterPriseinVate.ConsturctImCompanyInvstersDetailsActivity;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConstructProAndEnterPriseInvitationListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    /**
     * The current time, read as a string and parsed back to a number with the millisecond pattern;
     * it is set anew on each query and sent as lastTime.
     */
    private Long longIdentificationTime;
    /**
     * Holds the last parsed server list; the click listener reads the adapter's data instead.
     */
    private List<ImQueryMsgInfoBean> ImQueryMsgInfoBeanDateList;
    private ConstructImScheduleAdapter ConstructImScheduleAdapter;
    /**
     * Message category from "InnerType", 0 when the extra is absent; it picks the title, the
     * adapter's mode, the msgType of both requests and the screen a tap opens.
     */
    private int msgtype;
    /**
     * Set before swipe and resume reloads so the response stops the refresh spinner; nothing in
     * this class sets it back to false.
     */
    private boolean isRefresh;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to run after setContentView so the views exist, and initDatas after
        // bind because it uses the bound fields.
        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        initDatas();
    }


    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }


    public void initDatas() {
        Intent intent = getIntent();
        if (intent != null) {
            msgtype = intent.getIntExtra("InnerType", 0);
        }
        TitleTxt.setText(AnalogDataUtils.getImScheduleType(msgtype));
        CommonUtils.setFakeBoldsText(TitleTxt);
        ImQueryMsgInfoBeanDateList = new ArrayList<>();
        // The adapter starts with the empty list; rows arrive later through refreshData in
        // onSuccess.
        ConstructImScheduleAdapter = new ConstructImScheduleAdapter(this, ImQueryMsgInfoBeanDateList, msgtype);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the adapter's current data so the position matches the rows on screen.
                List<ImQueryMsgInfoBean> ImQueryMsgInfoBeanDateList = ConstructImScheduleAdapter.getData();
                // Stores the row's company or project context before any branch runs, so the
                // detail screen opened below can read it from preferences.
                doJugeProjectOrEnterPrise(ImQueryMsgInfoBeanDateList.get(position));
                switch (msgtype) {
                    case 0:
                        if (ImQueryMsgInfoBeanDateList != null && ImQueryMsgInfoBeanDateList.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("SubjectId", ImQueryMsgInfoBeanDateList.get(position).getSubjectId());
                            bundle.putString("Operator", ImQueryMsgInfoBeanDateList.get(position).getOperator());
                            // Isproject is true when the row has a project serial, false for a
                            // company-only row.
                            bundle.putBoolean("Isproject", AppUtility.isNotEmpty(ImQueryMsgInfoBeanDateList.get(position).getProjectSn()));
                            IntentUtil.get().goActivity(ConstructProAndEnterPriseInvitationListActivity.this, ConstructPersonDetailInfosActivity.class, bundle);
                        }
                        break;
                    case 1:
                        if (ImQueryMsgInfoBeanDateList != null && ImQueryMsgInfoBeanDateList.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("InvateId", ImQueryMsgInfoBeanDateList.get(position).getSubjectId());
                            bundle.putString("Subject", ImQueryMsgInfoBeanDateList.get(position).getSubject());
                            // A row without a projectSn opens the company invitation screen; one
                            // with a projectSn opens the project one.
                            IntentUtil.get().goActivity(ConstructProAndEnterPriseInvitationListActivity.this, AppUtility.isEmpty(ImQueryMsgInfoBeanDateList.get(position).getProjectSn()) ? ConsturctImCompanyInvstersDetailsActivity.class : ConsturctIMProjectInvstersDetailsActivity.class, bundle);
                        }
                        break;
                    case 2:
                        if (ImQueryMsgInfoBeanDateList != null && ImQueryMsgInfoBeanDateList.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("PageTaskId", ImQueryMsgInfoBeanDateList.get(position).getSubjectId());
                            IntentUtil.get().goActivity(ConstructProAndEnterPriseInvitationListActivity.this, ConstructTaskDetailsActivity.class, bundle);
                        }
                        break;
                    case 3:
                        if (ImQueryMsgInfoBeanDateList != null && ImQueryMsgInfoBeanDateList.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("meetId", ImQueryMsgInfoBeanDateList.get(position).getSubjectId());
                            IntentUtil.get().goActivity(ConstructProAndEnterPriseInvitationListActivity.this, ConstructMeetingShowAndEditDetailActivity.class, bundle);
                        }
                        break;
                    case 4:
                    // Types 4 and 5 share the inspection screen and differ only in the question
                    // type stored beforehand.
                    case 5:
                        if (ImQueryMsgInfoBeanDateList != null && ImQueryMsgInfoBeanDateList.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("inspId", ImQueryMsgInfoBeanDateList.get(position).getSubjectId());
                            PrefPutDataSourceUtilits.putIssuseQuestionType(msgtype == 5 ? 1 : 0); // the screen's 质量/安全 words, as its other callers store them
                            IntentUtil.get().goActivity(ConstructProAndEnterPriseInvitationListActivity.this, InspectInfoActivity.class, bundle);
                        }
                        break;
                    case 6:
                        if (ImQueryMsgInfoBeanDateList != null && ImQueryMsgInfoBeanDateList.size() > 0) {
                            // Type 6 starts the machine screen with a plain Intent, passing the
                            // subject as title, an empty onScene and DeviceType true.
                            Intent intent = new Intent(ConstructProAndEnterPriseInvitationListActivity.this, MachineDetailActivity.class);
                            intent.putExtra("title", ImQueryMsgInfoBeanDateList.get(position).getSubject());
                            intent.putExtra("id", ImQueryMsgInfoBeanDateList.get(position).getSubjectId());
                            intent.putExtra("onScene", "");
                            intent.putExtra("DeviceType", true);
                            startActivity(intent);
                        }
                        break;
                    case 7:
                        if (ImQueryMsgInfoBeanDateList != null && ImQueryMsgInfoBeanDateList.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("SubjectId", ImQueryMsgInfoBeanDateList.get(position).getSubjectId());
                            IntentUtil.get().goActivity(ConstructProAndEnterPriseInvitationListActivity.this, ConstructAuditWorkersDetailsInIMActivity.class, bundle);
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(ConstructImScheduleAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads the whole list rather than paging, using the same query as the
                // first load.
                isRefresh = true;
                queryMsgInfo(msgtype);
            }
        });
        // First load; onResume schedules another one 800 ms later.
        queryMsgInfo(msgtype);
        setMsgReaded();

    }


    //设置消息已读
    public void setMsgReaded() {
        // Marks every message of this type as read on the server with an empty body; onSuccess
        // then posts a sticky event.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-msg/msg/msgReaded?msgType=" + msgtype), null, this, this, false);
    }


    public void queryMsgInfo(int msgType) {
        longIdentificationTime = DateUtil.getStringToDate(AppUtility.getCurrentMilliSecend(), "yyyy-MM-dd HH:mm:ss.SSS");
        // Asks for up to Constants.BigROWS messages of this type, with lastTime set to the moment
        // of the call.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-msg/msg/queryMsgInfo?pageSize=" + Constants.BigROWS + "&lastTime=" + longIdentificationTime + "&msgType=" + msgType), null, this, this, true);
    }


    @Override
    public void onStart(String id, Request<String, ? extends Request> request) {

    }

    @Override
    public void onSuccess(String id, String message) {
        // Responses are told apart by whether the id contains the endpoint URL without its query
        // string.
        if (id.contains(HttpEnvConfig.getHttpUrl("service-msg/msg/queryMsgInfo"))) {
            if (message != null) {
                // parseArray can return null, so each later step checks the list before using it.
                ImQueryMsgInfoBeanDateList = JSON.parseArray(message, ImQueryMsgInfoBean.class);
                if (ImQueryMsgInfoBeanDateList != null) {
                    // Reversing puts the server's first message last: [A, B, C] is shown as C, B,
                    // A, and the scroll below then lands on A.
                    Collections.reverse(ImQueryMsgInfoBeanDateList);
                }
                // A non-empty list shows the recycler; an empty or null one shows the no-data
                // layout.
                if (ImQueryMsgInfoBeanDateList != null && ImQueryMsgInfoBeanDateList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    imgDefaultTip.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    imgDefaultTip.setVisibility(View.VISIBLE);
                }
                ConstructImScheduleAdapter.refreshData(ImQueryMsgInfoBeanDateList);
                recyclerView.scrollToPosition(ConstructImScheduleAdapter.getItemCount() - 1);
                // Only swipe or resume reloads stop the spinner; the first load never started it.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                }
            }
        } else if (id.contains(HttpEnvConfig.getHttpUrl("service-msg/msg/msgReaded"))) {
            // Sticky, so a subscriber that registers later still gets event 11 telling it that
            // read state changed.
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(11, "ConstructCyAssisTantInfosEvent"));
        }
    }

    @Override
    public void onError(String id, Response<String> response) {
        // Also reached when the msgReaded call fails; that failure leaves the list as it is.
        if (id != null && id.contains(HttpEnvConfig.getHttpUrl("service-msg/msg/msgReaded"))) {
            return;
        }
        // A failed list load hides the list and shows the no-data layout, even if rows were
        // already shown.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFail(String id, SimpleResponse<String> simpleResponse) {
        // As in onError, a failed mark-as-read leaves the list and spinner untouched.
        if (id != null && id.contains(HttpEnvConfig.getHttpUrl("service-msg/msg/msgReaded"))) {
            return;
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        // A server-reported failure clears the screen like onError, but without the loadMoreError
        // call.
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfter(String id) {

    }


    /**
     * Writes the row's context to preferences: a row with no projectSn sets the company id and
     * name with both states 0, and any other row also sets the project id and name with both
     * states 1. The company branch leaves any stored project id and name unchanged.
     */
    public void doJugeProjectOrEnterPrise(ImQueryMsgInfoBean imQueryMsgInfoBean) {
        if (AppUtility.isEmpty(imQueryMsgInfoBean.getProjectSn())) {
            PrefPutDataSourceUtilits.putInnerCompanyId(imQueryMsgInfoBean.getErpSn());
            PrefPutDataSourceUtilits.putInnerCompanyName(imQueryMsgInfoBean.getErpName());
            PrefPutDataSourceUtilits.putcurrentApkStates(0);
            PrefPutDataSourceUtilits.putcurrentPagesStates(0);
        } else {
            PrefPutDataSourceUtilits.putInnerProjectId(imQueryMsgInfoBean.getProjectSn());
            PrefPutDataSourceUtilits.putInnerCompanyId(imQueryMsgInfoBean.getErpSn());
            PrefPutDataSourceUtilits.putInnerProjectName(imQueryMsgInfoBean.getProjectName());
            PrefPutDataSourceUtilits.putInnerCompanyName(imQueryMsgInfoBean.getErpName());
            PrefPutDataSourceUtilits.putcurrentApkStates(1);
            PrefPutDataSourceUtilits.putcurrentPagesStates(1);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Handler is created on the main thread, so the reload runs there; it runs after every
        // resume, including the first, so the list refreshes on return from a detail screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                isRefresh = true;
                queryMsgInfo(msgtype);
            }

        }, 800);
    }


}
