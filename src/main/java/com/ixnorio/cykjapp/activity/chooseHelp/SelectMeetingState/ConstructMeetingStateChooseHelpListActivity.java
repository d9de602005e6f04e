/*
 * Shows a list of meeting states to pick from and returns the tapped one to the caller. onCreate
 * binds the views, initSource reads the "meetState" and "isAddState" extras, and initDatas then
 * builds the adapter and calls getMeetingTypeData, which loads a fixed list from AnalogDataUtils.
 * Pull-to-refresh reloads the list the same way. Tapping a row sets result code 2 with the chosen
 * MachineTypeBean under "machineStatusBean" and closes the screen. initSource must run before
 * initDatas so that both flags are set before the first load.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.SelectMeetingState;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.chooseHelp.MachineTypeHelp.ConstructMachineTypeHelpAdapter;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择会议状态Activity
 */

public class ConstructMeetingStateChooseHelpListActivity extends CommonBaseActivity {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    private ConstructMachineTypeHelpAdapter ConstructMachineTypeHelpAdapter;


    /**
     * This is set on the first pull-to-refresh and never cleared.
     */
    private boolean isRefresh;
    private List<MachineTypeBean> MachineTypeBeanDateList;
    /**
     * initSource overwrites this starting value, and it uses 0 when the extra is absent.
     */
    private int meetState = -1;
    /**
     * When true, this takes precedence over meetState in choosing the list.
     */
    private Boolean isAddState = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        // Binding must come before initSource, which writes to TitleTxt.
        ButterKnife.bind(this);
        initSource();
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
        MachineTypeBeanDateList = new ArrayList<>();
        ConstructMachineTypeHelpAdapter = new ConstructMachineTypeHelpAdapter(ConstructMeetingStateChooseHelpListActivity.this, MachineTypeBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent();
                // The position indexes the field list, which each load replaces, so the tapped row
                // maps to the latest data.
                intent.putExtra("machineStatusBean", MachineTypeBeanDateList.get(position));
                setResult(2, intent);
                finish();
            }
        });
        recyclerView.setAdapter(ConstructMachineTypeHelpAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getMeetingTypeData();
            }
        });
        getMeetingTypeData();
    }

    private void getMeetingTypeData() {
        // Example: with isAddState true, the add-meeting list is used; otherwise a meetState of 0
        // gives getMeetingStatus, and any other value, such as 1, gives getMeetingOneStatus.
        if (isAddState) {
            MachineTypeBeanDateList = AnalogDataUtils.getMeetingStatusInaddMeeting();
        } else {
            MachineTypeBeanDateList = meetState == 0 ? AnalogDataUtils.getMeetingStatus() : AnalogDataUtils.getMeetingOneStatus();
        }
        // A null or empty list hides the recycler and shows the no-data layout instead.
        if (MachineTypeBeanDateList != null && MachineTypeBeanDateList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imgDefaultTip.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
        ConstructMachineTypeHelpAdapter.refreshData(MachineTypeBeanDateList);
        // The spinner is stopped only once a pull has happened, because isRefresh stays false
        // until then.
        if (isRefresh) refreshLayout.setRefreshing(false);
    }



    public void initSource() {
        TitleTxt.setText("选择会议状态");
        CommonUtils.setFakeBoldsText(TitleTxt);
        // A caller that omits the extra gets 0, which selects getMeetingStatus.
        meetState = getIntent().getIntExtra("meetState", 0);
        isAddState = getIntent().getBooleanExtra("isAddState", false);
    }

}
