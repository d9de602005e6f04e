/*
 * Builds a monthly project summary screen: eighteen count views are filled from eight backend POST
 * requests, and each tile opens a matching list screen when tapped. onCreateView binds the views,
 * then initDatas sets the default start time, hooks up pull-to-refresh and fires getALLCircleData.
 * Every request shares the one monthCountRequest bean and reports back to this fragment, so
 * onSuccess picks which views to fill by matching the response URL. A tagged sticky CommonEvent
 * can replace startMonthSelectTime and reload everything. The isRefresh flag tells whichever
 * callback arrives first to stop the refresh spinner.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad.ConstructlabelInfoListAccountActivity;
import com.ixnorio.cykjapp.activity.DrawingExaminations.ConstructBimModelListActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchListActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskMainActivity;
import com.ixnorio.cykjapp.activity.WitnessSampling.FormInputIndex.ConstructFormInputIndexListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructParticipationUnitsListActivity;
import com.ixnorio.cykjapp.activity.meeting.ConstructMeetingMainActivity;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.GetDailyDataCommonBean;
import com.ixnorio.cykjapp.model.bean.formMonthCountAndTotalCountInfoBean;
import com.ixnorio.cykjapp.model.bean.pointMonthCountAndTotalCountInfoBean;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself as the HttpUtilsInterface callback to all eight requests, so the same onSuccess,
 * onFail and onError methods receive every response and must tell them apart by URL.
 */
public class ConstructDataAggregationInfosFragement extends CommonBaseFragment implements HttpUtilsInterface {
    /**
     * The tv_number_* views show the monthly counts written by onSuccess, and the layout_*
     * containers are the tiles that onClick handles. None of these fields can be used until
     * ButterKnife.bind in onCreateView has run.
     */
    @BindView(R.id.tv_number_one)
    TextView tvNumberOne;
    @BindView(R.id.layout_one)
    LinearLayout layoutOne;
    @BindView(R.id.tv_number_two)
    TextView tvNumberTwo;
    @BindView(R.id.layout_two)
    LinearLayout layoutTwo;
    @BindView(R.id.tv_number_three)
    TextView tvNumberThree;
    @BindView(R.id.layout_three)
    LinearLayout layoutThree;
    @BindView(R.id.tv_number_four)
    TextView tvNumberFour;
    @BindView(R.id.layout_four)
    LinearLayout layoutFour;

    @BindView(R.id.tv_number_five)
    TextView tvNumberFive;
    @BindView(R.id.layout_five)
    LinearLayout layoutFive;

    @BindView(R.id.tv_number_six)
    TextView tvNumberSix;
    @BindView(R.id.layout_six)
    LinearLayout layoutSix;

    @BindView(R.id.tv_number_seven)
    TextView tvNumberSeven;

    @BindView(R.id.tv_number_eight)
    TextView tvNumberEight;

    @BindView(R.id.tv_number_nine)
    TextView tvNumberNine;

    @BindView(R.id.tv_number_ten)
    TextView tvNumberTen;

    @BindView(R.id.tv_number_eleven)
    TextView tvNumberEleven;

    @BindView(R.id.tv_number_twelve)
    TextView tvNumberTwelve;

    @BindView(R.id.tv_number_thirteen)
    TextView tvNumberThirteen;

    @BindView(R.id.tv_number_fourteen)
    TextView tvNumberFourteen;

    @BindView(R.id.tv_number_fifteen)
    TextView tvNumberFifteen;
    @BindView(R.id.tv_number_sixteen)
    TextView tvNumberSixteen;
    @BindView(R.id.tv_number_seventeen)
    TextView tvNumberSeventeen;

    @BindView(R.id.tv_number_eighteen)
    TextView tvNumberEighteen;

    @BindView(R.id.title_one)
    TextView titleOne;
    @BindView(R.id.title_two)
    TextView titleTwo;
    @BindView(R.id.title_three)
    TextView titleThree;
    @BindView(R.id.title_four)
    TextView titleFour;
    @BindView(R.id.title_five)
    TextView titleFive;
    @BindView(R.id.title_six)
    TextView titleSix;
    @BindView(R.id.title_seven)
    TextView titleSeven;
    @BindView(R.id.title_eight)
    TextView titleEight;
    @BindView(R.id.title_nine)
    TextView titleNine;
    @BindView(R.id.title_ten)
    TextView titleTen;
    @BindView(R.id.title_eleven)
    TextView titleEleven;
    @BindView(R.id.title_twelve)
    TextView titleTwelve;
    @BindView(R.id.title_thirteen)
    TextView titleThirteen;
    @BindView(R.id.title_fourteen)
    TextView titleFourteen;
    @BindView(R.id.title_fifteen)
    TextView titleFifteen;
    @BindView(R.id.title_sixteen)
    TextView titleSixteen;
    @BindView(R.id.title_seventeen)
    TextView titleSeventeen;
    @BindView(R.id.title_eighteen)
    TextView titleEighteen;

    /**
     * Start time sent with every request and passed to most detail screens. initTime sets it
     * first, and onAddEvent replaces it when a matching event arrives.
     */
    private long startMonthSelectTime;
    /**
     * A single request bean is reused for all eight calls. getALLCircleData overwrites its
     * projectSn and startTime before each batch, so every endpoint in a batch receives the same
     * filter values.
     */
    private GetDailyDataCommonBean monthCountRequest = new GetDailyDataCommonBean();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_summary, container, false);
        // Binding has to happen before initDatas, because initDatas immediately uses parentLayout
        // and refreshLayout, which are null until bound.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        // Registration comes after the first data load has started. A sticky event that is already
        // waiting is delivered once registration happens, so it can start a second load that uses
        // the event's start time.
        EventBusUtil.getInstance().registerEvent(this);
        return view;
    }

    /**
     * Set when a reload should end with the swipe spinner turned off. The first callback to arrive
     * (success, fail or error) clears it, so the spinner stops when the earliest of the eight
     * responses comes back.
     */
    private boolean isRefresh;
    /**
     * Tracks the fragment's user-visible hint. It is written by setUserVisibleHint and not read
     * anywhere else in this class.
     */
    private boolean isVisible;

    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;

    private void initDatas() {
        AnimationUtil.setTransparencyAnimation(parentLayout);
        // The start time must be set before the first getALLCircleData call below, otherwise the
        // first batch would send the long default of 0.
        initTime();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before the reload so that the first response to arrive can turn
                // off the spinner the user started by pulling down.
                isRefresh = true;
                getALLCircleData();
            }
        });
        getALLCircleData();
    }

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * 获取数据
     */
    public void getALLCircleData() {
        // Copies the current project id and start time into the shared bean just before sending.
        // This way a pull-to-refresh or an event-driven reload always sends the latest values.
        monthCountRequest.request.projectSn = AppUtility.getInnerProjectId();
        monthCountRequest.request.startTime = startMonthSelectTime;

        // All eight requests are sent back to back without waiting on each other. Their responses
        // can arrive in any order, which is why onSuccess routes each one by URL and not by call
        // order.
        getPointMonthCountAndTotalCountByData();
        meetingMonthCountAndTotalCountBy();
        taskMonthCountAndTotalCountBy();
        modelMonthCountAndTotalCountBy();
        WorkerTypeStatisticsAndTotalCountBy();
        getSpecialWorkerAndTotalCountBy();
        fileMonthCountAndTotalCountBy();
        formMonthCountAndTotalCountBy();
    }

    private void getPointMonthCountAndTotalCountByData() {
        // The response is parsed as a single object, and its monthCount is written to
        // tvNumberEighteen.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/pointMonthCountAndTotalCountBy"),
                monthCountRequest.request.toMap(), this, ConstructDataAggregationInfosFragement.this.getActivity());
    }

    /**
     * @description 项目例会
     */
    private void meetingMonthCountAndTotalCountBy() {
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/meeting/meetingMonthCountAndTotalCountBy"),
                monthCountRequest.request.toMap(), this, ConstructDataAggregationInfosFragement.this.getActivity());
    }

    /**
     * @description 任务协同
     */
    private void taskMonthCountAndTotalCountBy() {
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/task/taskMonthCountAndTotalCountBy"),
                monthCountRequest.request.toMap(), this, ConstructDataAggregationInfosFragement.this.getActivity());
    }

    /**
     * @description Model模型
     */
    private void modelMonthCountAndTotalCountBy() {
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-model/modelMonthCountAndTotalCountBy"),
                monthCountRequest.request.toMap(), this, ConstructDataAggregationInfosFragement.this.getActivity());
    }

    /**
     * @description 人员类型统计
     */
    private void WorkerTypeStatisticsAndTotalCountBy() {
        // This endpoint returns an array of entries keyed by workerType. onSuccess combines the
        // "10" and "20" entries into a single "in/out" text on tvNumberSixteen.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/worker/getWorkerTypeStatisticsBy"),
                monthCountRequest.request.toMap(), this, ConstructDataAggregationInfosFragement.this.getActivity());
    }

    /**
     * The response is parsed as a single object, and its monthCount goes to tvNumberSeventeen.
     */
    private void getSpecialWorkerAndTotalCountBy() {
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/worker/getSpecialWorkerStatisticsBy"),
                monthCountRequest.request.toMap(), this, ConstructDataAggregationInfosFragement.this.getActivity());
    }

    /**
     * @description 图纸文件
     */
    private void fileMonthCountAndTotalCountBy() {
        // This endpoint returns an array keyed by type. Type "0" fills tvNumberSix and type "1"
        // fills tvNumberFour, which matches the type values 0 and 1 that the layout_six and
        // layout_four tiles pass to the label list screen.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/fileMonthCountAndTotalCountBy"),
                monthCountRequest.request.toMap(), this, ConstructDataAggregationInfosFragement.this.getActivity());
    }

    /**
     * @description 表单统计
     */
    private void formMonthCountAndTotalCountBy() {
        // This endpoint returns an array of formMonthCountAndTotalCountInfoBean entries. Each
        // entry's formModule code selects one of ten count views in onSuccess.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/form/formMonthCountAndTotalCountBy"),
                monthCountRequest.request.toMap(), this, ConstructDataAggregationInfosFragement.this.getActivity());
    }

    /**
     * Left empty because no per-request cleanup is done; spinner handling lives in the success,
     * fail and error callbacks instead.
     */
    @Override
    public void onAfter(String url) {
    }

    /**
     * Left empty, so no loading indicator is shown when a request starts.
     */
    @Override
    public void onStart(String url, Request request) {
    }

    @Override
    public void onSuccess(String url, String result) {
        // tvNumberOne stands in as a check that the view is still bound. A response that arrives
        // after onDestroyView has unbound the view is dropped here before any view is touched.
        if (tvNumberOne == null) {
            return;
        }
        // Only the first response after a refresh gets past this check. It turns the spinner off
        // and clears the flag, so later responses in the same batch skip this step.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        // Each branch rebuilds the full URL with the same getHttpUrl call used to send the
        // request, then tests it with contains. No endpoint path is contained in another, so each
        // response matches exactly one branch.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/pointMonthCountAndTotalCountBy"))) {
            pointMonthCountAndTotalCountInfoBean pointToday = JSON.parseObject(result, pointMonthCountAndTotalCountInfoBean.class);
            tvNumberEighteen.setText(pointToday.getMonthCount());
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/meeting/meetingMonthCountAndTotalCountBy"))) {
            pointMonthCountAndTotalCountInfoBean pointMeeting = JSON.parseObject(result, pointMonthCountAndTotalCountInfoBean.class);
            tvNumberThree.setText(pointMeeting.getMonthCount());
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/task/taskMonthCountAndTotalCountBy"))) {
            pointMonthCountAndTotalCountInfoBean pointMonthTask = JSON.parseObject(result, pointMonthCountAndTotalCountInfoBean.class);
            tvNumberSeven.setText(pointMonthTask.getMonthCount());
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-model/modelMonthCountAndTotalCountBy"))) {
            pointMonthCountAndTotalCountInfoBean pointMonthModel = JSON.parseObject(result, pointMonthCountAndTotalCountInfoBean.class);
            tvNumberFive.setText(pointMonthModel.getMonthCount());
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/getSpecialWorkerStatisticsBy"))) {
            pointMonthCountAndTotalCountInfoBean pointMonthSpecial = JSON.parseObject(result, pointMonthCountAndTotalCountInfoBean.class);
            tvNumberSeventeen.setText(pointMonthSpecial.getMonthCount());
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/getWorkerTypeStatisticsBy"))) {
            // Parsed as a list instead of a single object. A null or empty list leaves
            // tvNumberSixteen unchanged.
            List<pointMonthCountAndTotalCountInfoBean> pointMonthWorker = JSON.parseArray(result, pointMonthCountAndTotalCountInfoBean.class);
            if (pointMonthWorker != null && pointMonthWorker.size() > 0) {
                // Both counts start as empty strings. If the list has no entry for one worker
                // type, that side shows blank. For example, a single entry {workerType "10",
                // monthCount "5"} produces "5/".
                String inCount = "";
                String outCount = "";
                for (pointMonthCountAndTotalCountInfoBean monthCountInfo : pointMonthWorker) {
                    // Every entry is checked, so if a type appears more than once, the last
                    // matching entry wins. For example, entries "10"→"5" and "20"→"3" produce the
                    // text "5/3".
                    if (TextUtils.equals(monthCountInfo.getWorkerType(), "10")) {
                        inCount = monthCountInfo.getMonthCount();
                    }
                    if (TextUtils.equals(monthCountInfo.getWorkerType(), "20")) {
                        outCount = monthCountInfo.getMonthCount();
                    }
                }
                tvNumberSixteen.setText(inCount + "/" + outCount);
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/fileMonthCountAndTotalCountBy"))) {
            // Types other than "0" and "1" are skipped. A null or empty list leaves both views as
            // they were.
            List<pointMonthCountAndTotalCountInfoBean> pointMonthDrawingPic = JSON.parseArray(result, pointMonthCountAndTotalCountInfoBean.class);
            if (pointMonthDrawingPic != null && pointMonthDrawingPic.size() > 0) {
                for (pointMonthCountAndTotalCountInfoBean pointPic : pointMonthDrawingPic) {
                    if (TextUtils.equals(pointPic.getType(), "0")) {
                        tvNumberSix.setText(pointPic.getMonthCount());
                    } else if (TextUtils.equals(pointPic.getType(), "1")) {
                        tvNumberFour.setText(pointPic.getMonthCount());
                    }

                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/form/formMonthCountAndTotalCountBy"))) {
            // Codes that have no case below are ignored, and any count view whose code is missing
            // from the response keeps its previous text.
            List<formMonthCountAndTotalCountInfoBean> monthCountInfoBeanList = JSON.parseArray(result, formMonthCountAndTotalCountInfoBean.class);
            if (monthCountInfoBeanList != null && monthCountInfoBeanList.size() > 0) {
                for (formMonthCountAndTotalCountInfoBean countInfoBean : monthCountInfoBeanList) {
                    // Each code is routed to a view that a tile in onClick pairs with a formModule
                    // number. For example, FORM_SGRZ fills tvNumberOne, whose layout_one tile
                    // opens the form list with formModule 3, and FORM_JSHDD fills
                    // tvNumberFourteen, whose tile passes formModule 9.
                    switch (countInfoBean.getFormModule()) {
                        case "FORM_SGRZ":
                            tvNumberOne.setText(countInfoBean.getMonthCount());
                            break;
                        case "FORM_JLRZ":
                            tvNumberTwo.setText(countInfoBean.getMonthCount());
                            break;
                        case "FORM_QYJC":
                            tvNumberEight.setText(countInfoBean.getMonthCount());
                            break;
                        case "FORM_YBYS":
                            tvNumberNine.setText(countInfoBean.getMonthCount());
                            break;
                        case "FORM_JDYS":
                            tvNumberTen.setText(countInfoBean.getMonthCount());
                            break;
                        case "FORM_GCLXD":
                            tvNumberEleven.setText(countInfoBean.getMonthCount());
                            break;
                        case "FORM_GCBGD":
                            tvNumberTwelve.setText(countInfoBean.getMonthCount());
                            break;
                        case "FORM_GCQZD":
                            tvNumberThirteen.setText(countInfoBean.getMonthCount());
                            break;
                        case "FORM_AQTZ":
                            tvNumberFifteen.setText(countInfoBean.getMonthCount());
                            break;
                        case "FORM_JSHDD":
                            tvNumberFourteen.setText(countInfoBean.getMonthCount());
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failure leaves the counts as they were. It only stops the spinner, and only when this
        // is the first callback after a refresh.
        if (tvNumberOne == null) {
            return;
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Handles errors the same way as onFail: it skips the work if the view is gone, and
        // otherwise ends a pending refresh spinner.
        if (tvNumberOne == null) {
            return;
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so its lifetime
     * matches the view's.
     */
    Unbinder unbinder;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back through getUserVisibleHint after the super call, so isVisible
        // mirrors the value just stored by the base class.
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are no longer usable. The tvNumberOne checks in
        // the callbacks exist for responses that arrive after this point.
        unbinder.unbind();
        // Clears every pending sticky event through EventBusUtil, not just those for this screen,
        // before this subscriber is unregistered.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

    /**
     * Marked sticky, so an event posted before this fragment registered is still delivered once it
     * registers. It runs on the main thread, which lets it touch views and start requests
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent event) {
        // Only events tagged ConstructDailyDataAnalysisInfos change the start time and reload. All
        // other CommonEvents are ignored except for the removal below.
        if (TextUtils.equals("ConstructDailyDataAnalysisInfos", event.getTag())) {
            startMonthSelectTime = event.getStartTime();
            // Setting this means the first response of the new batch calls setRefreshing(false),
            // even if the user never pulled to refresh.
            isRefresh = true;
            getALLCircleData();
        }
        // The sticky copy is removed whatever its tag, so each event is handled once and is not
        // delivered again on a later registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    /**
     * Eighteen tiles share one handler. Each case checks a permission code first and returns after
     * showing a toast if the user lacks it, so no screen opens without the matching code.
     */
    @OnClick({R.id.layout_two, R.id.layout_nine, R.id.layout_three, R.id.layout_ten, R.id.layout_five, R.id.layout_eleven,
            R.id.layout_seven, R.id.layout_twelve, R.id.layout_eight, R.id.layout_thirteen, R.id.layout_six,
            R.id.layout_fourteen, R.id.layout_four, R.id.layout_fifteen, R.id.layout_eighteen,
            R.id.layout_sixteen, R.id.layout_seventeen, R.id.layout_one})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_one: {
                // The permission code is checked before the Bundle is built, so a user without the
                // code only sees the "no module permission" toast and the screen does not open.
                if (!PermissionJugeUtils.isContains("1-0-300-200")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                // The formModule number tells the form list screen which form it shows. layout_one
                // passes 3, the same tile whose count comes from the FORM_SGRZ entry.
                bundle.putInt("formModule", 3);
                bundle.putLong("inspectScreeningLong", startMonthSelectTime);
                // Every form-list, meeting and task tile sends startMonthSelectTime together with
                // screeningTimeTag 0, so the opened list uses the same start time as the counts
                // shown here.
                bundle.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructFormInputIndexListActivity.class, bundle);
                break;
            }
            case R.id.layout_two: {
                if (!PermissionJugeUtils.isContains("1-0-300-300")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("formModule", 4);
                bundle.putLong("inspectScreeningLong", startMonthSelectTime);
                bundle.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructFormInputIndexListActivity.class, bundle);
                break;
            }
            case R.id.layout_three: {
                if (!PermissionJugeUtils.isContains("1-0-100-300")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("inspectScreeningLong", startMonthSelectTime);
                bundle.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructMeetingMainActivity.class, bundle);
                break;
            }
            case R.id.layout_four: {
                if (!PermissionJugeUtils.isContains("1-0-300-100")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                // Type 1 matches the file entry with type "1" that fills tvNumberFour. layout_six
                // below sends type 0 for the type "0" entry.
                bundle.putInt("type", 1);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructlabelInfoListAccountActivity.class, bundle);
                break;
            }
            // This tile, like layout_eighteen, opens its screen with no Bundle, so the selected
            // start time is not passed on.
            case R.id.layout_five:
                if (!PermissionJugeUtils.isContains("1-0-300-400")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructBimModelListActivity.class);
                break;
            case R.id.layout_six: {
                if (!PermissionJugeUtils.isContains("1-0-300-500")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructlabelInfoListAccountActivity.class, bundle);
                break;
            }
            case R.id.layout_seven: {
                if (!PermissionJugeUtils.isContains("1-0-100-400")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("inspectScreeningLong", startMonthSelectTime);
                bundle.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructTaskMainActivity.class, bundle);
                break;
            }
            case R.id.layout_eight: {
                if (!PermissionJugeUtils.isContains("1-0-500-500")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("formModule", 0);
                bundle.putLong("inspectScreeningLong", startMonthSelectTime);
                bundle.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructFormInputIndexListActivity.class, bundle);
                break;
            }
            case R.id.layout_nine: {
                if (!PermissionJugeUtils.isContains("1-0-500-300")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("formModule", 1);
                bundle.putLong("inspectScreeningLong", startMonthSelectTime);
                bundle.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructFormInputIndexListActivity.class, bundle);
                break;
            }
            case R.id.layout_ten: {
                if (!PermissionJugeUtils.isContains("1-0-500-400")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("formModule", 2);
                bundle.putLong("inspectScreeningLong", startMonthSelectTime);
                bundle.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructFormInputIndexListActivity.class, bundle);
                break;
            }
            case R.id.layout_eleven: {
                if (!PermissionJugeUtils.isContains("1-0-800-200")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("formModule", 5);
                bundle.putLong("inspectScreeningLong", startMonthSelectTime);
                bundle.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructFormInputIndexListActivity.class, bundle);
                break;
            }
            case R.id.layout_twelve: {
                if (!PermissionJugeUtils.isContains("1-0-700-200")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("formModule", 6);
                bundle.putLong("inspectScreeningLong", startMonthSelectTime);
                bundle.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructFormInputIndexListActivity.class, bundle);
                break;
            }
            case R.id.layout_thirteen: {
                if (!PermissionJugeUtils.isContains("1-0-700-400")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("formModule", 7);
                bundle.putLong("inspectScreeningLong", startMonthSelectTime);
                bundle.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructFormInputIndexListActivity.class, bundle);
                break;
            }
            case R.id.layout_fourteen: {
                if (!PermissionJugeUtils.isContains("1-0-700-300")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("formModule", 9);
                bundle.putLong("inspectScreeningLong", startMonthSelectTime);
                bundle.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructFormInputIndexListActivity.class, bundle);
                break;
            }
            case R.id.layout_fifteen: {
                if (!PermissionJugeUtils.isContains("1-0-600-500")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("formModule", 8);
                bundle.putLong("inspectScreeningLong", startMonthSelectTime);
                bundle.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructFormInputIndexListActivity.class, bundle);
                break;
            }
            case R.id.layout_eighteen:
                if (!PermissionJugeUtils.isContains("1-0-600-300")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), KeepWatchListActivity.class);
                break;
            // layout_sixteen and layout_seventeen fall through to the same case. Both need the
            // same five-part permission code and open the same units list with InputType 1.
            case R.id.layout_sixteen:
            case R.id.layout_seventeen: {
                if (!PermissionJugeUtils.isContains("1-0-200-100-100")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("InputType", 1);
                IntentUtil.get().goActivity(ConstructDataAggregationInfosFragement.this.getActivity(), ConstructParticipationUnitsListActivity.class, bundle);
                break;
            }
        }
    }

    public void initTime() {
        // Stores whatever DateUtil.getBeginDayOfMonth() returns, via getTime(), as the default
        // start time. It stays in use until a tagged event replaces it.
        startMonthSelectTime = DateUtil.getBeginDayOfMonth().getTime();
    }
}
