/*
 * Screen that lists task priorities and returns the one the user taps to the calling activity.
 * onCreate binds the views, sets the title, then builds the list from
 * AnalogDataUtils.getpriorityStatus and shows it with ConstructprojectStatusAdapter, which
 * displays each entry's status name. Tapping a row puts that projectStatusBean in an Intent extra,
 * sets result code 1 and finishes; the back layout finishes with no result set. Pull-to-refresh is
 * turned off because the list is fixed.
 */
package com.ixnorio.cykjapp.activity.chooseHelp;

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
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.projectStatusBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：选择任务优先级
 */

public class ConstructTaskPriorityHelpListActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    //recyclerView部分
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;

    private boolean isRefresh;
    private List<projectStatusBean> priorityList;
    private ConstructprojectStatusAdapter priorityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        // Binding must come before initSource and initDatas, since both use view fields that stay
        // null until ButterKnife fills them.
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
        priorityList = new ArrayList<>();

        // The empty list made just above is replaced by this one; the adapter and the click
        // handler both use this same list object.
        priorityList = AnalogDataUtils.getpriorityStatus();

        priorityAdapter = new ConstructprojectStatusAdapter(ConstructTaskPriorityHelpListActivity.this, priorityList);
        recyclerView.setLayoutManager(new LinearLayoutManager(ConstructTaskPriorityHelpListActivity.this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent = new Intent();
                // Callers read the choice under the key "projectStatusBean", and it must be sent
                // as a Serializable or Parcelable extra. The position comes from SwipeRecyclerView
                // and indexes this list directly.
                intent.putExtra("projectStatusBean", priorityList.get(adapterPosition));
                // The caller must check for result code 1, not RESULT_OK.
                setResult(1, intent);
                finish();
            }
        });
        recyclerView.setAdapter(priorityAdapter);
        // Disables the swipe gesture, so the SwipeRefreshLayout never starts a refresh on this
        // screen.
        refreshLayout.setEnabled(false);
    }

    public void initSource() {
        TitleTxt.setText("选择任务优先级");
        CommonUtils.setFakeBoldsText(TitleTxt);
    }
}
