/*
 * Shows the payment ledger details of one contract, which is passed in through the intent, and
 * summarises the nodes beneath it. Records come from the shared CommonDataCacheManager list and
 * form a tree through parentId: nodes have the contract's id as their parentId, and child records
 * have a node's id. initSource fills the header fields and collects the contract's nodes into
 * nodeAllDatasList, mirroring them into the cache. It then totals node and record amounts into
 * display strings and two percentages. Tapping the node row opens a popup. An EventBus event
 * tagged with the node choice then closes the popup and opens the node details activity.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.model.bean.ContractPayIncomeInfoInNodeBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonDialog.DiyContrctPayMentPopupUnitWindow;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructContractPayMentListInDetailsActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_submoney)
    TextView tvSubmoney;
    @BindView(R.id.subaount_layout)
    RelativeLayout subaountLayout;
    @BindView(R.id.tv_allmoney)
    TextView tvAllmoney;
    @BindView(R.id.tv_summarycanzhi)
    TextView tvSummarycanzhi;
    @BindView(R.id.tv_summaryyinzhiyu)
    TextView tvSummaryyinzhiyu;
    @BindView(R.id.tv_shijizhifu)
    TextView tvShijizhifu;
    @BindView(R.id.tv_shijizhifuzanbi)
    TextView tvShijizhifuzanbi;
    @BindView(R.id.tv_totalzhifujinerzanbi)
    TextView tvTotalzhifujinerzanbi;
    @BindView(R.id.node_layout)
    RelativeLayout nodeLayout;

    private DiyContrctPayMentPopupUnitWindow diyPopupWindow;

    /**
     * The contract this screen describes, read from the intent extra in initSource.
     */
    private ContractPayIncomeInfoInNodeBean listBean;
    /**
     * Copy of every cached ledger record, searched both for the contract's nodes and for each
     * node's child records.
     */
    private List<ContractPayIncomeInfoInNodeBean> datas;
    /**
     * Direct children of listBean. The list is also written to the cache as JSON and is checked
     * before the node popup opens.
     */
    private List<ContractPayIncomeInfoInNodeBean> nodeAllDatasList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_parmentdetailsllist_detailinfo);
        ButterKnife.bind(this);
        // Registering before initSource means a pending sticky event is delivered right away. At
        // that point diyPopupWindow is still null, so onAddEvent only removes the event.
        EventBusUtil.getInstance().registerEvent(this);
        initSource();
    }


    public void initSource() {
        TitleTxt.setText("支付台账");
        Intent intent = getIntent();
        if (null != intent && null != intent.getExtras()) {
            // listBean is used below without a null check, so the activity must be started with
            // this extra.
            listBean = (ContractPayIncomeInfoInNodeBean) getIntent().getSerializableExtra("ContractPayIncomeInfoNodeBeanInDetails");

        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        nodeAllDatasList = new ArrayList<>();
        // Resets the cached node list to an empty JSON array before it is rebuilt from this
        // contract's nodes.
        CommonDataCacheManager.getInstance().setContractPayInNodeInfoNodeList(JSON.toJSONString(nodeAllDatasList));

        datas = new ArrayList<>();
        // If the cached list is empty, datas is added to itself and stays empty, so every total
        // below stays "0".
        datas.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getContractPayIncomeInfoNodeLis()) ? datas : CommonDataCacheManager.getInstance().getContractPayIncomeInfoNodeLis());
        tvName.setText(CommonUtils.getEmptyPersonData(listBean.getName()));
        tvNumber.setText(CommonUtils.getEmptyPersonData(listBean.getNum()));
        tvType.setText(AnalogDataUtils.getContractType(listBean.getContractType()));
        tvMoney.setText(AppUtility.isEmpty(listBean.getTotalAmount()) ? "0元" : CommonUtils.getEmptyPersonData(listBean.getTotalAmount()) + "元");
        tvSubmoney.setText(AppUtility.isEmpty(listBean.getTotalSupplementAmount()) ? "0元" : CommonUtils.getEmptyPersonData(listBean.getTotalSupplementAmount()) + "元");

        String contractAmount = AppUtility.isEmpty(listBean.getTotalAmount()) ? "0" : listBean.getTotalAmount();
        String supplementAmount = AppUtility.isEmpty(listBean.getTotalSupplementAmount()) ? "0" : listBean.getTotalSupplementAmount();
        // Contract amount plus supplement, with each treated as "0" when empty. This total is the
        // base for the second percentage.
        String allAmount = ArithUtils.add2(contractAmount, supplementAmount);
        tvAllmoney.setText(AppUtility.isEmpty(allAmount) ? "0元" : CommonUtils.getEmptyPersonData(allAmount) + "元");

        // Running totals are kept as decimal strings and added with ArithUtils.add2. They hold the
        // node compNum values, the child actualNum values and the child handleNum values.
        String cansuminglestrng = "0";
        String submatchamountsinglestrng = "0";
        String _ratesinglestrng = "0";

        // Collect the nodes that belong directly to this contract
        String mainid = listBean.getId();
        for (ContractPayIncomeInfoInNodeBean listsbean : datas) {
            if (AppUtility.isNotEmpty(listsbean.getParentId())) {
                if (TextUtils.equals(mainid, listsbean.getParentId())) {
                    nodeAllDatasList.add(listsbean);
                    // The cache is rewritten on each match, so after the loop it holds the same
                    // nodes as nodeAllDatasList.
                    CommonDataCacheManager.getInstance().setContractPayInNodeInfoNodeList(JSON.toJSONString(nodeAllDatasList));
                }
            }
        }


        LogUtils.tag("节点列表").d(nodeAllDatasList);

        // Sum the node amounts and the actual / payable amounts of their child records
        if (!ObjectUtils.isEmpty(nodeAllDatasList)) {
            for (ContractPayIncomeInfoInNodeBean beins : nodeAllDatasList) {
                String bansecondid = beins.getId();
                // For example, a node with compNum 500 and a node with an empty value add up to
                // 500, since an empty value counts as 0.
                String compNum = AppUtility.isEmpty(beins.getCompNum()) ? "0" : beins.getCompNum();
                cansuminglestrng = ArithUtils.add2(cansuminglestrng, compNum);
                // Second level: every record whose parentId is this node's id adds its actual and
                // handle amounts. Records deeper in the tree are not counted.
                for (ContractPayIncomeInfoInNodeBean basebeans : datas) {
                    if (AppUtility.isNotEmpty(basebeans.getParentId())) {
                        if (TextUtils.equals(bansecondid, basebeans.getParentId())) {
                            String actualNum = AppUtility.isEmpty(basebeans.getActualNum()) ? "0" : basebeans.getActualNum();
                            submatchamountsinglestrng = ArithUtils.add2(submatchamountsinglestrng, actualNum);

                            String handleNum = AppUtility.isEmpty(basebeans.getHandleNum()) ? "0" : basebeans.getHandleNum();
                            _ratesinglestrng = ArithUtils.add2(_ratesinglestrng, handleNum);

                        }
                    }
                }

            }

        }


        // Summary rows, in order: the node compNum total, then the child handleNum total, then the
        // child actualNum total.
        tvSummarycanzhi.setText(cansuminglestrng + "元");
        tvSummaryyinzhiyu.setText(_ratesinglestrng + "元");
        tvShijizhifu.setText(submatchamountsinglestrng + "元");

        // Share of actual amounts over handle amounts. The zero check keeps the division from
        // running on a zero divisor. For example, actual 90 and handle 120 give 0.75 from the
        // divide with scale argument 4, then 75 after multiplying by 100.
        if (AppUtility.isZero(_ratesinglestrng)) {
            tvShijizhifuzanbi.setText("0.00%");
        } else {
            String allranum = ArithUtils.mul(ArithUtils.div(String.valueOf(submatchamountsinglestrng), String.valueOf(_ratesinglestrng), 4), "100", 2);
            tvShijizhifuzanbi.setText(allranum + "%");
        }


        // allAmount is contract amount plus supplement. For example, 1000 + 200 gives 1200, and an
        // actual sum of 300 gives 25.
        if (AppUtility.isZero(allAmount)) {
            tvTotalzhifujinerzanbi.setText("0.00%");
        } else {
            String alltails = ArithUtils.mul(ArithUtils.div(String.valueOf(submatchamountsinglestrng), String.valueOf(allAmount), 4), "100", 2);
            tvTotalzhifujinerzanbi.setText(alltails + "%");
        }

    }

    @OnClick({R.id.return_layout, R.id.node_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.node_layout:
                // When the contract has no nodes, shows the toast 无节点数据 (no node data) instead of
                // a popup.
                if (ObjectUtils.isEmpty(nodeAllDatasList)) {
                    AppUtility.showVipInfoToast("无节点数据");
                    return;
                }
                if (diyPopupWindow != null) {
                    diyPopupWindow = null;
                }
                // A new popup is built on each tap and kept in diyPopupWindow, so onAddEvent can
                // check it and dismiss it.
                diyPopupWindow = new DiyContrctPayMentPopupUnitWindow(ConstructContractPayMentListInDetailsActivity.this, "ssss");
                diyPopupWindow.setAnimationStyle(R.style.ZPopupWindow_BottomPushPopupWindow);
                diyPopupWindow.showBottom();
                diyPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                break;
        }
    }

    /**
     * Sticky main-thread handler. For the node choice tag, it acts only while the popup is
     * showing: it dismisses the popup and opens ConstructContractPayNodeInDetailsActivity with the
     * chosen node under "ContractPayNodesBeanInDetails".
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent eventBebinFragment) {
        if (TextUtils.equals("ContractPayInPayMentInNodeChoose", eventBebinFragment.getTag())) {
            if (diyPopupWindow != null) {
                if (diyPopupWindow.isShowing()) {
                    diyPopupWindow.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ContractPayNodesBeanInDetails",
                            eventBebinFragment.getContractPayIncomeInfoInNodeBean()
                    );
                    IntentUtil.get().goActivity(this, ConstructContractPayNodeInDetailsActivity.class, bundle);
                }
            }
        }
        // Every received event is removed from the sticky store, whatever its tag, so it is not
        // delivered again to a later registration.
        EventBusUtil.getInstance().removeStickEvent(eventBebinFragment);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears all sticky events before unregistering, so none carry over to the next
        // subscriber.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

}
