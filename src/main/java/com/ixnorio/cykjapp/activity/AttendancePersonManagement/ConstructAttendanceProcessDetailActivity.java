/*
 * Acts as a loading step that fetches one worker's attendance records for a time range and then
 * opens the attendance detail screen. initSource reads the worker bean, start and end times, team,
 * unit and month from the launching intent, then posts the query with this activity as the
 * callback. When the request fails or errors, or succeeds with a non-null body, ToDetail runs.
 * ToDetail stores the parsed list as JSON in the shared data cache and starts
 * ConstructAttendancePersonDetailActivity through goActivityOnfinish, passing only the month in
 * the bundle.
 */
package com.ixnorio.cykjapp.activity.AttendancePersonManagement;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.AttendanceManagerDetailInfosRequest;
import com.ixnorio.cykjapp.model.bean.AttendanceIdentificationTimeInfoBean;
import com.ixnorio.cykjapp.model.bean.pageQueryAttendanceInfoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.Calender.CalenderDataUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.List;

public class ConstructAttendanceProcessDetailActivity extends CommonBaseActivity implements HttpUtilsInterface {
    private Boolean enterPriseInfoBoolean = false;

    private Boolean projectInfoBoolean = false;

    /**
     * CalenderDataUtil fills this list from the response. It is created in initSource before any
     * request, so a failed request still caches an empty list rather than null.
     */
    private List<AttendanceIdentificationTimeInfoBean> attendanceIdentificationTimeInfoBeanList;
    private String teamId = "";
    private String unitId = "";
    /**
     * The same request object is reused, and getAttendanceInfoListBy overwrites each of its fields
     * before every post.
     */
    private AttendanceManagerDetailInfosRequest listRequest = new AttendanceManagerDetailInfosRequest();
    private pageQueryAttendanceInfoListBean.ListBean data;
    private long startTime;
    private long endTime;
    private String months;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_index_loading);
        ButterKnife.bind(this);
        initSource();
    }

    public void initSource() {
        attendanceIdentificationTimeInfoBeanList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                data = (pageQueryAttendanceInfoListBean.ListBean) getIntent().getSerializableExtra("pageQueryAttendanceInfoListBeanInfoBean");
                // Bundle.getLong returns 0 when a key is absent, so a missing startTime or endTime
                // is sent as 0.
                startTime = extras.getLong("startTime");
                endTime = extras.getLong("endTime");
                teamId = extras.getString("teamId", "");
                unitId = extras.getString("unitId", "");
                months = extras.getString("ThisMonth", "");
            }
        }
        // The query runs only after the extras are read, because every filter it sends comes from
        // them.
        getAttendanceInfoListBy();
    }

    public void getAttendanceInfoListBy() {

        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.startTime = startTime;
        listRequest.request.endTime = endTime;
        listRequest.request.workerId = data.getWorkerId();
        listRequest.request.teamId = teamId;
        listRequest.request.unitId = unitId;
        // This activity is both the context and the HttpUtilsInterface callback, so the responses
        // arrive in onSuccess, onFail and onError below.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getAttendanceInfoListBy"),
                listRequest.request.toMap(), this, this,false);
    }

    @Override
    public void onStart(String tag, Request req) {
    }

    @Override
    public void onSuccess(String tag, String message) {
        // Only a non-null body is parsed and followed by navigation.
        if (message!=null){
            CalenderDataUtil.setCombinationCalenderData(message, attendanceIdentificationTimeInfoBeanList);
            ToDetail();
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        // A failed request still moves on, so the detail screen opens with whatever the list
        // holds, normally empty.
        ToDetail();
    }

    @Override
    public void onError(String tag, Response response) {
        ToDetail();
    }

    @Override
    public void onAfter(String tag) {
    }

    public void ToDetail() {
        // The record list goes to the detail screen through CommonDataCacheManager as a JSON
        // string rather than in the bundle.
        CommonDataCacheManager.getInstance().setAttendanceIdentificationTimeList(JSON.toJSONString(attendanceIdentificationTimeInfoBeanList));
        Bundle bundle = new Bundle();
        bundle.putString("ThisMonth", months);
        IntentUtil.get().goActivityOnfinish(this, ConstructAttendancePersonDetailActivity.class, bundle);

    }
}
