/*
 * Shows the project's participating units as a refreshable list and, on tap, hands that unit's
 * teams to the team list screen. onCreate binds views, initSource reads InputType from the intent,
 * and initDatas wires the adapter and pull-to-refresh and then requests the units. onSuccess
 * parses the JSON into simpleUnitInfoList and flattens each unit into one display row in
 * UnitInfoList, the same list object the adapter holds. A tap finds the unit by id, posts its
 * teams as a sticky event and opens ConstructTeamsInGroupListActivity with InputType and UnitId.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.ParticipationUnitDetailEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.SimpleUnitInfoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives its own request callbacks, because getUnitListData passes this as the listener.
 */
public class ConstructParticipationUnitsListActivity extends CommonBaseActivity implements HttpUtilsInterface {


    /**
     * Set in initDatas to the most recent instance and cleared in onDestroy.
     */
    private static ConstructParticipationUnitsListActivity instance;
    /**
     * Keeps the full parsed units with their team lists, so a tapped row can look up its teams by
     * id.
     */
    private List<SimpleUnitInfoListBean> simpleUnitInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        // Must run before initSource and initDatas, which both use the bound views.
        ButterKnife.bind(this);
        CacheActivity.addActivity(this);
        initSource();
        initDatas();
    }

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    private ConstructParticipationUnitsAdapter ConstructParticipationUnitsAdapter;
    /**
     * The rows on screen; the adapter holds this same object, so clearing or refilling it changes
     * what the adapter shows.
     */
    private List<SimpleUnitInfoListBean.TeamInfosBean> UnitInfoList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    /**
     * Set on the first pull-to-refresh and never reset, so every later response also stops the
     * spinner.
     */
    private boolean isRefresh = false;
    //录入类型 1 实名制劳务管理 2人员通行记录 3人员考勤管理 4 工资款管理 5 机械设备人员
    private int InputType = 1;

    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }

    /**
     * Returns the last instance that ran initDatas, or null once that instance is destroyed.
     */
    public static ConstructParticipationUnitsListActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points here, so a newer instance survives an older
        // one's destruction.
        if (instance == this) {
            instance = null;
        }
    }

    public void initDatas() {
        instance = this;
        UnitInfoList = new ArrayList<>();
        simpleUnitInfoList = new ArrayList<>();
        ConstructParticipationUnitsAdapter = new ConstructParticipationUnitsAdapter(this, UnitInfoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                List<SimpleUnitInfoListBean.TeamInfosBean> SimpleTeamInfosBeanList = new ArrayList<>();
                // Rows carry the unit id copied in onSuccess, so the tapped position gives the
                // unit to look up.
                String unitId = UnitInfoList.get(adapterPosition).getId();
                // Walks every parsed unit, so units sharing an id would have their teams merged;
                // for example, tapping unit A with teams t1 and t2 posts [t1, t2].
                for (SimpleUnitInfoListBean mSimpleUnitInfoListBean : simpleUnitInfoList) {
                    if (!TextUtils.equals(unitId, mSimpleUnitInfoListBean.getId()))
                        continue;
                    if (!ObjectUtils.isEmpty(mSimpleUnitInfoListBean.getTeamInfos()))
                        SimpleTeamInfosBeanList.addAll(mSimpleUnitInfoListBean.getTeamInfos());
                }
                // Posted sticky before the next screen starts, so it is still waiting when that
                // screen registers. The tag must match the one ConstructTeamsInGroupListActivity
                // checks, or that screen shows no teams.
                EventBusUtil.getInstance().sendStickyEvent(new ParticipationUnitDetailEvent(SimpleTeamInfosBeanList,
                        "SimpleTeamInfosBeanBean"));

                Bundle bundle = new Bundle();
                bundle.putInt("InputType", InputType);
                bundle.putString("UnitId", unitId);
                // False makes the team screen simply finish when the user goes back.
                bundle.putBoolean("isAddTower",false);
                IntentUtil.get().goActivity(ConstructParticipationUnitsListActivity.this,
                        ConstructTeamsInGroupListActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(ConstructParticipationUnitsAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both lists are emptied and redrawn before the request, so stale rows disappear
                // while loading.
                simpleUnitInfoList.clear();
                UnitInfoList.clear();
                ConstructParticipationUnitsAdapter.refreshData(UnitInfoList);
                isRefresh = true;
                getUnitListData();
            }
        });
        getUnitListData();

    }


    /**
     * 获取参建单位下拉列表
     */
    private void getUnitListData() {
        // The response arrives in onSuccess, onFail or onError on this activity.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getSimpleUnitInfoList?projectSn=" +
                AppUtility.getInnerProjectId()), null, this, this, false);
    }

    public void initSource() {
        TitleTxt.setText("参建单位");
        CommonUtils.setFakeBoldsText(TitleTxt);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Falls back to 1 when the extra is absent.
            InputType = intent.getIntExtra("InputType", 1);
        }
    }

    @Override
    public void onSuccess(String t, String json) {
        if (json != null) {
            // Replaces the list object, so later taps search the newest parse.
            simpleUnitInfoList = JSON.parseArray(json, SimpleUnitInfoListBean.class);
            UnitInfoList.clear();
            // For example, units (u1, "A") and (u2, "B") become rows with id u1, name A, sort 0
            // and id u2, name B, sort 1, each flagged as a unit with an empty unitId.
            for (int i = 0; i < simpleUnitInfoList.size(); i++) {
                SimpleUnitInfoListBean.TeamInfosBean unitRow = new
                        SimpleUnitInfoListBean.TeamInfosBean();
                unitRow.setId(simpleUnitInfoList.get(i).getId());
                unitRow.setTeamName(simpleUnitInfoList.get(i).getUnitName());
                unitRow.setSort(i);
                unitRow.setUnitId("");
                unitRow.setIsunitId(true);
                UnitInfoList.add(unitRow);
            }
            // An empty result shows the no-data layout instead of the list.
            if (UnitInfoList != null && UnitInfoList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }
            // Passes the same object the adapter already holds, so this call mainly triggers the
            // redraw.
            ConstructParticipationUnitsAdapter.refreshData(UnitInfoList);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFail(String t, SimpleResponse response) {
        // Failure hides the list even if rows from an earlier load are still in it.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String t, Response<String> response) {
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        // Like onFail, an error leaves only the no-data layout visible.
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);

    }

    @Override
    public void onStart(String t, Request<String, ? extends Request> request) {

    }

    @Override
    public void onAfter(String t) {

    }

}
