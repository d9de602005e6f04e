/*
 * Displays the violation records of one worker passed in through the launching Intent. onCreate
 * binds the views, then initSource sets the title and reads the serialized worker stored under
 * "ConstructProjectCriminalRecordsBean". initDatas then hands that worker's record list to the
 * adapter and chooses between the list and the empty-state layout. The refresh indicator is
 * stopped and nothing is fetched, so the screen shows only what the Intent carried.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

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
import com.ixnorio.cykjapp.model.bean.LabourPageToAuditWorkerListBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConstructProjectCriminalRecordsListActivity extends CommonBaseActivity {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
private ConstructProjectCriminalRecoedsAdapter ConstructProjectCriminalRecoedsAdapter;
    private LabourPageToAuditWorkerListBean.ListBean  userInfoBeans;
    private List<LabourPageToAuditWorkerListBean.ListBean.ErpViolationRecordsBean>  erpViolationRecordsBeanList;//违规记录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        // Binding must come before initSource, because initSource writes to the bound views.
        ButterKnife.bind(this);
        initSource();

    }

    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        if (view.getId() == R.id.return_layout) {
            finish();
        }
    }

    /**
     * Ends by calling initDatas, which reads the userInfoBeans field set here, so the order of
     * these steps matters.
     */
    public void initSource() {
        TitleTxt.setText("违规记录");
        refreshLayout.setRefreshing(false);

        //穿一下参
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // The worker is read only when the Intent carries extras.
            userInfoBeans = (LabourPageToAuditWorkerListBean.ListBean) getIntent().getSerializableExtra("ConstructProjectCriminalRecordsBean");

        }

        CommonUtils.setFakeBoldsText(TitleTxt);
        initDatas();
    }

    public void initDatas() {
        erpViolationRecordsBeanList = new ArrayList<>();
        erpViolationRecordsBeanList = userInfoBeans.getErpViolationRecords();
        ConstructProjectCriminalRecoedsAdapter = new ConstructProjectCriminalRecoedsAdapter(this, erpViolationRecordsBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(ConstructProjectCriminalRecoedsAdapter);
        recyclerView.setEnabled(false);

        // A null or empty record list hides the RecyclerView and shows the no-data layout. One or
        // more records do the reverse.
        if (erpViolationRecordsBeanList != null && erpViolationRecordsBeanList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imgDefaultTip.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }

    }
}
