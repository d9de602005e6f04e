/*
 * Shows one child payment entry received as "ContractPayIncomeInfoNodesBean", the key the node
 * detail screen sends. The screen shows the entry's handled and actual amounts, the
 * actual-to-handled percentage and its pay date under a fixed 详情 title. Unlike the node screen, it
 * sums nothing: the amounts are read straight from the bean, and an empty amount defaults to "0".
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

/**
 * 支付类型详情
 */
public class ConstructContractPayNodeInTypesActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.tv_summaryyinzhiyu)
    TextView tvSummaryyinzhiyu;
    @BindView(R.id.tv_shijizhifu)
    TextView tvShijizhifu;
    @BindView(R.id.tv_shijizhifuzanbi)
    TextView tvShijizhifuzanbi;
    @BindView(R.id.tv_data)
    TextView tvData;

    /**
     * Entry taken from the intent. It is used without a null check, so the launching intent must
     * carry the extra.
     */
    private ContractPayIncomeInfoInNodeBean listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_paytype_detailinfo);
        ButterKnife.bind(this);
        initSource();

    }

    public void initSource() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            listBean = (ContractPayIncomeInfoInNodeBean) getIntent().getSerializableExtra("ContractPayIncomeInfoNodesBean");
        }
        tvTitleCenter.setText("详情");
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        String shijizhifu;
        String summaryyinzhiyu;


        // An empty actual amount is shown as 0 instead of a blank.
        if (AppUtility.isEmpty(listBean.getActualNum())) {
            shijizhifu = "0";
        } else {
            shijizhifu = listBean.getActualNum();
        }
        if (AppUtility.isEmpty(listBean.getHandleNum())) {
            summaryyinzhiyu = "0";
        } else {
            summaryyinzhiyu = listBean.getHandleNum();
        }

        tvSummaryyinzhiyu.setText(summaryyinzhiyu + "元");//应支付
        tvShijizhifu.setText(shijizhifu + "元");//实际支付
        // An empty or zero handled amount shows 0.00% without dividing.
        if (AppUtility.isEmpty(listBean.getHandleNum()) || Double.parseDouble(summaryyinzhiyu) == 0) {
            tvShijizhifuzanbi.setText("0.00%");
        } else {

            // For actual "30" and handled "50", 30 / 50 is 0.6, and times 100 it is 60, shown
            // followed by "%".
            tvShijizhifuzanbi.setText(ArithUtils.mul(ArithUtils.div(String.valueOf(shijizhifu), String.valueOf(summaryyinzhiyu), 4), "100", 2) + "%");
        }
        String costYearMonth = DateUtil.getDateToString(listBean.getPayTime(), "yyyy-MM-dd");
        // As on the node screen, a pay date in 1970 is treated as unset and shown as 暂无.
        tvData.setText(costYearMonth.contains("1970") ? "暂无" : costYearMonth);


    }


    /**
     * A click on return_layout closes the screen and returns to the node detail.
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
