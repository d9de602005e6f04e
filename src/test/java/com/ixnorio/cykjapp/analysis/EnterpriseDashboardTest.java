/*
 * Sets P9's figures and adds P8 to enterprise E9, with an overdue unfinished milestone, and adds
 * Q1 to another enterprise. It then opens 企业主页 and checks the project count, sums, completion
 * rate, operating state, lagging count and the ordered top lists. Finally it records P7 for E9 and
 * starts the dashboard again, checking that the figures are computed anew on each opening.
 */
package com.ixnorio.cykjapp.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.EnterpriseKanban.ConstructEnterpriseKanbanAnalysisActivity;
import com.ixnorio.cykjapp.documents.DocsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** 企业主页: the dashboard's figures, statuses and top lists are computed from the enterprise's projects, and follow them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp") // the whole dashboard on one screen
public class EnterpriseDashboardTest extends DocsTestSupport {

    /**
     * Fails fast with ClassCastException if the id does not name a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void figuresFollowTheEnterprisesProjects() {
        // P9's fields are edited in place in the store, so the dashboard's requests see them.
        JSONObject p9 = server.store.findOne("project", "projectSn", "P9");
        p9.put("contractAmount", "3000");
        p9.put("constructionScale", "12.5");
        p9.put("pv", "1500");
        p9.put("score", "92");
        p9.put("award", 2);
        p9.put("status", "1");
        // P8's figures are smaller than P9's: contract 1000, output 1000, score 85.
        record("project", "projectSn", "P8", "erpSn", "E9", "projectName", "滨江花园", "status", "3", "contractAmount", "1000",
                "constructionScale", "8", "pv", "1000", "score", "85");
        // 滨江花园 lags: its 基础 was due five days ago and is not finished
        record("milestone", "projectSn", "P8", "name", "基础", "planTime", System.currentTimeMillis() - 5L * 24 * 3600 * 1000);
        // Q1 belongs to E7; were it counted, the contract total would read 103999 instead of 4000.
        record("project", "projectSn", "Q1", "erpSn", "E7", "projectName", "别家项目", "contractAmount", "99999");
        server.store.findOne("enterprise", "erpSn", "E9").put("description", "专注房建与市政工程");

        ConstructCompanyCommonModulesActivity home = openEnterprise();
        tapModule(home, "企业主页");
        ConstructEnterpriseKanbanAnalysisActivity board = follow(home, ConstructEnterpriseKanbanAnalysisActivity.class);
        // Two projects, and contracts of 3000 + 1000 = 4000.
        waitFor("the overview", () -> "2".equals(text(board, R.id.tv_itemcount)) && texts(board).contains("专注房建与市政工程")
                && "4000".equals(text(board, R.id.tv_contractamount)));
        assertEquals("62.50", text(board, R.id.tv_complete)); // (1500 + 1000) / 4000
        // This one lagging project is also the count in tv_number_laggedproject.
        assertEquals("良", text(board, R.id.tv_operatingstate)); // one of two projects lags
        assertEquals("1", text(board, R.id.tv_number_laggedproject));
        // The top lists load after the overview, hence a second wait.
        waitFor("the lists", () -> texts(board).contains("得分：92分") && texts(board).contains("合同额：3000万元"));
        List<String> shown = texts(board);
        // 演示项目 must come before 滨江花园, and the other enterprise's project must be absent.
        assertTrue(shown.toString(), shown.indexOf("演示项目") < shown.indexOf("滨江花园") && !shown.contains("别家项目"));
        assertTrue(shown.toString(), shown.contains("数量：1") && shown.contains("建设规模：12.5万m²"));

        // a new project of the enterprise shows when the dashboard is opened again
        record("project", "projectSn", "P7", "erpSn", "E9", "projectName", "新城学校", "contractAmount", "500");
        // A fresh activity built from an explicit Intent, so the dashboard loads again instead of
        // reusing the old screen.
        ConstructEnterpriseKanbanAnalysisActivity again = start(ConstructEnterpriseKanbanAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructEnterpriseKanbanAnalysisActivity.class));
        // With P7 added: 3 projects, contracts 4000 + 500 = 4500, and 3 new signings.
        waitFor("the new figures", () -> "3".equals(text(again, R.id.tv_itemcount)) && "4500".equals(text(again, R.id.tv_contractamount))
                && "3".equals(text(again, R.id.tv_number_newsigning)));
    }
}
