/*
 * Shows one payment node received in the intent extra "ContractPayNodesBeanInDetails". The screen
 * lists its title, the formatted compNum amount, the summed handled and actual amounts of its
 * child nodes, the actual-to-handled percentage and the pay date. Child nodes are found by
 * scanning the node list held in CommonDataCacheManager for entries whose parentId equals this
 * node's id, so that cache must already be filled when the screen opens. The children appear in a
 * SwipeRecyclerView, and tapping one opens ConstructContractPayNodeInTypesActivity for that child.
 * All of this runs once, from onCreate through initSource.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.ContractPayIncomeInfoInNodeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付节点详情
 */
public class ConstructContractPayNodeInDetailsActivity extends CommonBaseActivity {


    @BindView(R.id.tv_title_center)
    TextView TitleTxt;


    @BindView(R.id.tv_summarycanzhi)
    TextView tvSummarycanzhi;
    @BindView(R.id.tv_summaryyinzhiyu)
    TextView tvSummaryyinzhiyu;
    @BindView(R.id.tv_shijizhifu)
    TextView tvShijizhifu;
    @BindView(R.id.tv_shijizhifuzanbi)
    TextView tvShijizhifuzanbi;
    @BindView(R.id.tv_data)
    TextView tvData;


    @BindView(R.id.paymenttype_layout)
    RelativeLayout paymenttypeLayout;

    @BindView(R.id.approval_line)
    View approvalLine;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;


    /**
     * Node taken from the intent. initSource uses it without a null check, so the launching intent
     * must carry the extra.
     */
    private ContractPayIncomeInfoInNodeBean listBean;
    /**
     * New list holding the cached node entries; it is scanned once to pick out this node's
     * children.
     */
    private List<ContractPayIncomeInfoInNodeBean> datas;
    /**
     * Children of listBean in cache order. The adapter and the click listener share this list, so
     * a click position maps straight to an entry.
     */
    private List<ContractPayIncomeInfoInNodeBean> childNodeList;
    private ConstructPayMentPaymentTypeAdapter paymentTypeAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_paymentnodes_detailinfo);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initSource writes to the bound views.
        initSource();
    }


    public void initSource() {

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            listBean = (ContractPayIncomeInfoInNodeBean) getIntent().getSerializableExtra("ContractPayNodesBeanInDetails");
        }

        TitleTxt.setText(listBean.getNode());
        CommonUtils.setFakeBoldsText(TitleTxt);
        childNodeList = new ArrayList<>();


        datas = new ArrayList<>();
        // When the cache is empty, the ternary adds the still-empty datas to itself, so datas
        // stays empty and no children are found.
        datas.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getContractPayIncomeInfoNodeLis()) ? datas : CommonDataCacheManager.getInstance().getContractPayIncomeInfoNodeLis());
        tvSummarycanzhi.setText(CommonUtils.getQuestionAnalysisData(listBean.getCompNum()) + "元");
        // Both totals start as the string "0" and stay "0" when no child matches.
        String summaryyinzhiyu = "0";
        String shijizhifu = "0";
        String id = listBean.getId();
        if (!ObjectUtils.isEmpty(datas)) {
            for (ContractPayIncomeInfoInNodeBean mExpandableCost : datas) {
                // Entries with an empty parentId are skipped, and only an exact match with this
                // node's id counts, so children of children are not summed.
                if (AppUtility.isNotEmpty(mExpandableCost.getParentId())) {
                    if (TextUtils.equals(id, mExpandableCost.getParentId())) {
                        childNodeList.add(mExpandableCost);
                        // An empty amount counts as "0". For example, children with (actual 30,
                        // handled 50) and (actual 20, handled 50) give shijizhifu 50 and
                        // summaryyinzhiyu 100.
                        shijizhifu = ArithUtils.add2(shijizhifu, AppUtility.isEmpty(mExpandableCost.getActualNum()) ? "0" : mExpandableCost.getActualNum());
                        summaryyinzhiyu = ArithUtils.add2(summaryyinzhiyu, AppUtility.isEmpty(mExpandableCost.getHandleNum()) ? "0" : mExpandableCost.getHandleNum());
                    }
                }
            }
        }
        tvSummaryyinzhiyu.setText(summaryyinzhiyu + "元");
        tvShijizhifu.setText(shijizhifu + "元");
        // A zero handled total, which includes the no-children case, shows 0.00% and skips the
        // division.
        if (AppUtility.isZero(summaryyinzhiyu)) {
            tvShijizhifuzanbi.setText("0.00%");
        } else {

            // div is called with 4 and mul with 2. With the totals above, 50 / 100 is 0.5, and
            // times 100 it is 50, shown followed by "%".
            tvShijizhifuzanbi.setText(ArithUtils.mul(ArithUtils.div(String.valueOf(shijizhifu), String.valueOf(summaryyinzhiyu), 4), "100", 2) + "%");
        }
        String costYearMonth = DateUtil.getDateToString(listBean.getPayTime(), "yyyy-MM-dd");
        // The date is formatted as yyyy-MM-dd, so "1970" can only match the year. Any pay time in
        // 1970 is treated as unset and shown as 暂无.
        tvData.setText(costYearMonth.contains("1970") ? "暂无" : costYearMonth);


        // Hides the child-list section when the node has no children.
        paymenttypeLayout.setVisibility(ObjectUtils.isEmpty(childNodeList) ? View.GONE : View.VISIBLE);
        paymentTypeAdapter = new ConstructPayMentPaymentTypeAdapter(this, childNodeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Bundle bundle = new Bundle();
                // adapterPosition indexes childNodeList, the same list the adapter
                // shows; the key is the one ConstructContractPayNodeInTypesActivity reads.
                bundle.putSerializable("ContractPayIncomeInfoNodesBean", (Serializable) childNodeList.get(adapterPosition));
                // Opens the type detail screen for the tapped child.
                IntentUtil.get().goActivity(ConstructContractPayNodeInDetailsActivity.this, ConstructContractPayNodeInTypesActivity.class, bundle);
            }
        });

        recyclerView.setAdapter(paymentTypeAdapter);

    }


    /**
     * return_layout is the only id bound here, and a click on it closes the screen.
     */
    @OnClick(R.id.return_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
