/*
 * Checks the contract information ledger against contract groups and contracts put in the server's
 * store. The income totals are derived from the group's contracts, and an expense group stays out
 * of the income fragment. A group row opens a tree of its contracts and supplements, and a
 * contract row opens its details. Navigation goes home module → ledger → tree → details, with each
 * screen reached through follow from the one before.
 */
package com.ixnorio.cykjapp.documents;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation.ConstructContractInfoTreeNodeListActivity;
import com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation.ConstructContractInfoTreeNodeListInDetailsActivity;
import com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation.ConstructContractInformationInParameterIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 合同信息台账: the income groups with their totals computed from the contracts, a group's contracts and supplements, a contract's details. */
@RunWith(RobolectricTestRunner.class)
public class ContractInformationTest extends DocsTestSupport {

    @Test
    public void groupsTotalsTreeAndDetails() {
        JSONObject civil = record("contractGroup", "groupName", "土建分包", "projectSn", "P9", "type", "0");
        record("contractGroup", "groupName", "材料采购", "projectSn", "P9", "type", "1");
        // parentId ties a contract to a group, or, for 补充协议一 below, to this contract, which makes
        // it a supplement. The type "1" group 材料采购 is expected to stay out of the income list.
        JSONObject main = record("contract", "parentId", civil.getString("id"), "projectSn", "P9", "name", "主体结构合同",
                "num", "HT-001", "amount", "1200000", "contractType", "0", "co", "某建工公司", "signingDate", 1767225600000L,
                "content", "主体结构施工");
        record("contract", "parentId", civil.getString("id"), "projectSn", "P9", "name", "基础合同", "amount", "300000.5", "contractType", "1");
        record("contract", "parentId", main.getString("id"), "projectSn", "P9", "name", "补充协议一", "amount", "50000", "contractType", "0");

        ConstructProjectCommonModulesActivity home = openProject();
        tapModule(home, "合同信息台账");
        ConstructContractInformationInParameterIndexActivity ledger = follow(home, ConstructContractInformationInParameterIndexActivity.class);
        waitFor("the income groups", () -> texts(ledger).contains("土建分包"));
        // The contract total sums the group's direct contracts: 1200000 + 300000.5 = 1500000.50,
        // shown with two decimals. The supplement's 50000 is kept apart and shown as 50000.00元 in
        // the next check.
        assertTrue(texts(ledger).toString(), texts(ledger).contains("合同金额: 1500000.50元") && texts(ledger).contains("1500000.50"));
        assertTrue(texts(ledger).toString(), texts(ledger).contains("补充合同金额：50000.00元"));
        // Only the income fragment's texts are read, so the expense group is checked against that
        // fragment alone rather than the whole screen.
        java.util.List<String> income = textsOf(fragmentView(ledger, com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation.ConstructIncomeParameterInFormationFragement.class));
        assertTrue("an expense group is not income: " + income, income.contains("土建分包") && !income.contains("材料采购"));

        FormsAndLogsTest.rowOf(ledger, "土建分包").performClick();
        ConstructContractInfoTreeNodeListActivity tree = follow(ledger, ConstructContractInfoTreeNodeListActivity.class);
        waitFor("the group's contracts", () -> showsPart(tree, "主体结构合同") && showsPart(tree, "补充协议一") && showsPart(tree, "基础合同"));

        ((View) textContaining(tree.getWindow().getDecorView(), "主体结构合同").getParent()).performClick();
        ConstructContractInfoTreeNodeListInDetailsActivity details = follow(tree, ConstructContractInfoTreeNodeListInDetailsActivity.class);
        // The amount 1200000 is shown as 1200000.00元, and contractType "0" is expected to read
        // 总价合同.
        assertTrue(texts(details).toString(), texts(details).contains("HT-001") && texts(details).contains("1200000.00元")
                && texts(details).contains("某建工公司") && texts(details).contains("总价合同"));
    }
}
