/*
 * Checks the contract payment ledger's figures against contract groups, contracts, pay nodes and
 * payments put in the server's store. It also starts a single payment screen directly with an
 * entry whose amounts are zero. The main test walks ledger → group's contracts → contract figures
 * → node picker popup → node details → payment, asserting numbers traced from the records. It then
 * adds a payment and reopens the path to see the picker's sums change. nodeSums reads the second
 * child of a picker row, which holds that node's sums line.
 */
package com.ixnorio.cykjapp.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger.ConstructContractPayInComeStaticListActivity;
import com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger.ConstructContractPayIncomeStaticInfoIndexActivity;
import com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger.ConstructContractPayMentListInDetailsActivity;
import com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger.ConstructContractPayNodeInDetailsActivity;
import com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger.ConstructContractPayNodeInTypesActivity;
import com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger.ConstructPayInComeStaticInFormationFragement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * 合同收支台账: income figures computed from the payment records, a group's contracts, a contract's payment figures,
 * a node (the node picker with its sums, which a new payment changes), a payment.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractPaymentLedgerTest extends DocsTestSupport {

    @Test
    public void incomeFiguresContractNodeAndPayment() {
        JSONObject civil = record("contractGroup", "groupName", "土建分包", "projectSn", "P9", "type", "0");
        JSONObject main = record("contract", "parentId", civil.getString("id"), "projectSn", "P9", "name", "主体结构合同",
                "num", "HT-001", "amount", "1000000", "contractType", "0");
        record("contract", "parentId", main.getString("id"), "projectSn", "P9", "name", "补充协议", "amount", "100000");
        // Pay nodes hang on a contract by contractId. Their compNum values of 400000 and 100000
        // add up to the 500000 the income figures show, and the expense contract's node (999) must
        // stay out of that sum.
        JSONObject progress = record("payNode", "contractId", main.getString("id"), "node", "进度款", "compNum", "400000", "sort", 1);
        record("payNode", "contractId", main.getString("id"), "node", "结算款", "compNum", "100000", "sort", 2);
        // The two payments on 进度款 total 400000 handled and 300000 actual, so the actual share is
        // 300000 / 400000 = 75.00%.
        record("payment", "nodeId", progress.getString("id"), "payType", "1", "handleNum", "300000", "actualNum", "240000");
        record("payment", "nodeId", progress.getString("id"), "payType", "1", "handleNum", "100000", "actualNum", "60000");
        // an expense contract does not count in the income figures
        JSONObject buy = record("contractGroup", "groupName", "材料采购", "projectSn", "P9", "type", "1");
        JSONObject steel = record("contract", "parentId", buy.getString("id"), "projectSn", "P9", "name", "钢材合同", "amount", "5000");
        record("payNode", "contractId", steel.getString("id"), "node", "预付款", "compNum", "999", "sort", 1);

        ConstructProjectCommonModulesActivity home = openProject();
        tapModule(home, "合同收支台账");
        ConstructContractPayIncomeStaticInfoIndexActivity ledger = follow(home, ConstructContractPayIncomeStaticInfoIndexActivity.class);
        // Polls until the income fragment shows the 75.00 share and the group, since the figures
        // load asynchronously.
        waitFor("the income figures", () -> textsOf(fragmentView(ledger, ConstructPayInComeStaticInFormationFragement.class)).contains("75.00")
                && textsOf(fragmentView(ledger, ConstructPayInComeStaticInFormationFragement.class)).contains("土建分包"));
        List<String> income = textsOf(fragmentView(ledger, ConstructPayInComeStaticInFormationFragement.class));
        assertTrue(income.toString(), income.contains("500000") && income.contains("400000") && income.contains("300000"));

        FormsAndLogsTest.rowOf(ledger, "土建分包").performClick();
        ConstructContractPayInComeStaticListActivity contracts = follow(ledger, ConstructContractPayInComeStaticListActivity.class);
        waitFor("the group's contracts", () -> texts(contracts).contains("主体结构合同"));
        FormsAndLogsTest.rowOf(contracts, "主体结构合同").performClick();
        ConstructContractPayMentListInDetailsActivity contract = follow(contracts, ConstructContractPayMentListInDetailsActivity.class);
        // The contract level shows the same 75.00% share. tv_allmoney starts with 1100000 because
        // the supplement's 100000 is added to the contract's 1000000.
        assertEquals("75.00%", ((TextView) contract.findViewById(R.id.tv_shijizhifuzanbi)).getText().toString());
        assertTrue(((TextView) contract.findViewById(R.id.tv_shijizhifu)).getText().toString().startsWith("300000"));
        assertTrue(((TextView) contract.findViewById(R.id.tv_allmoney)).getText().toString().startsWith("1100000"));

        click(contract, R.id.node_layout);
        // The node picker is a PopupWindow, taken as the latest one the application shadow has
        // seen.
        PopupWindow nodes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("应付：400000元    实付：300000元", nodeSums(nodes, "进度款"));
        // 应付 and 实付 sum the node's payments' handleNum and actualNum, not its compNum. So 结算款,
        // which has no payments, shows 0 for both despite its compNum of 100000.
        assertEquals("应付：0元    实付：0元", nodeSums(nodes, "结算款"));
        ((android.view.View) findText(nodes.getContentView(), "进度款").getParent()).performClick();
        ConstructContractPayNodeInDetailsActivity node = follow(contract, ConstructContractPayNodeInDetailsActivity.class);
        assertTrue(texts(node).toString(), texts(node).contains("进度款") && showsPart(node, "400000") && showsPart(node, "300000"));

        // Opens the first payment's row, found through the text 进度款 it shows. Its share is 240000
        // / 300000 = 80.00%.
        rowOfIn(node.findViewById(R.id.recycler_view), "进度款").performClick(); // the first payment
        ConstructContractPayNodeInTypesActivity payment = follow(node, ConstructContractPayNodeInTypesActivity.class);
        assertTrue(texts(payment).toString(), showsPart(payment, "240000") && texts(payment).contains("80.00%"));

        // a payment added to 进度款: the group's contracts opened again, the picker shows the new sums
        record("payment", "nodeId", progress.getString("id"), "payType", "1", "handleNum", "50000", "actualNum", "50000");
        // The ledger is reused, but the group's contracts and the contract screen are opened fresh
        // so they reload from the store with the new payment.
        FormsAndLogsTest.rowOf(ledger, "土建分包").performClick();
        ConstructContractPayInComeStaticListActivity again = follow(ledger, ConstructContractPayInComeStaticListActivity.class);
        waitFor("the group's contracts", () -> texts(again).contains("主体结构合同"));
        FormsAndLogsTest.rowOf(again, "主体结构合同").performClick();
        click(follow(again, ConstructContractPayMentListInDetailsActivity.class), R.id.node_layout);
        // The new sums are 400000 + 50000 handled and 300000 + 50000 actual.
        assertEquals("应付：450000元    实付：350000元",
                nodeSums(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "进度款"));
    }

    /** A payment whose handled amount is 0 shows a 0.00% share (it divided by zero and crashed the screen). */
    @Test
    public void aPaymentWithNothingHandledShowsNoShare() {
        // The entry is built directly and passed as the intent extra
        // ContractPayIncomeInfoNodesBean, so the payment screen opens without going through the
        // ledger.
        com.ixnorio.cykjapp.model.bean.ContractPayIncomeInfoInNodeBean entry = new com.ixnorio.cykjapp.model.bean.ContractPayIncomeInfoInNodeBean();
        entry.setHandleNum("0");
        entry.setActualNum("0");
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), ConstructContractPayNodeInTypesActivity.class);
        intent.putExtra("ContractPayIncomeInfoNodesBean", entry);
        ConstructContractPayNodeInTypesActivity payment = start(ConstructContractPayNodeInTypesActivity.class, intent);
        // With handleNum 0 the share has no divisor and must show 0.00%.
        assertEquals("0.00%", ((TextView) payment.findViewById(R.id.tv_shijizhifuzanbi)).getText().toString());
    }

    /** The sums line of the node picker's row for that node. */
    private static String nodeSums(PopupWindow picker, String node) {
        // The parent of the TextView showing the node name is that node's picker row, and child 1
        // of the row is expected to hold its sums line.
        android.view.ViewGroup row = (android.view.ViewGroup) findText(picker.getContentView(), node).getParent();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }
}
