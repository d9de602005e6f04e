/*
 * Gives P9 a manager and a scale, and adds P8 with milestones. P9's 中标 was finished two days early
 * and its 基础 is ten days overdue; P8's 中标 was finished five days late and its 主体 is due in thirty
 * days. It then opens the enterprise 进度管理 screen and checks the status count, the lagging-project
 * entries and the milestone chart. After 基础 is marked finished on its due day, the screen is
 * started again and P9 shows as ahead instead of lagging.
 */
package com.ixnorio.cykjapp.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.ScheduleManagement.ConstructEnterpriseScheduleManagmentAnalysisActivity;
import com.ixnorio.cykjapp.documents.DocsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** 进度管理 (enterprise): statuses, lagging projects, progress and milestones follow the projects' milestones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ScheduleManagementTest extends DocsTestSupport {

    /**
     * Milliseconds in a day; the long literal keeps the arithmetic in long.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /** The values of the chart's series of that label. */
    private static List<Float> series(Activity a, String label) {
        // An empty list comes back when the chart has no data yet, and sets sharing the label are
        // joined in order.
        LineChart chart = (LineChart) a.findViewById(R.id.milestoneanalysis_rankline);
        List<Float> out = new ArrayList<>();
        if (chart.getData() == null) return out;
        for (ILineDataSet set : chart.getData().getDataSets()) {
            if (!label.equals(set.getLabel())) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                out.add(e.getY());
            }
        }
        return out;
    }

    @Test
    public void laggingProjectsFollowTheirMilestones() {
        long now = System.currentTimeMillis();
        JSONObject p9 = server.store.findOne("project", "projectSn", "P9");
        p9.put("manager", "张三");
        p9.put("constructionScale", "12.5");
        record("project", "projectSn", "P8", "erpSn", "E9", "projectName", "滨江花园", "status", "3", "manager", "李四");
        // Finished 102 days ago against a plan of 100 days ago: two days ahead.
        record("milestone", "projectSn", "P9", "name", "中标", "planTime", now - 100 * DAY, "finishTime", now - 102 * DAY);
        // Ten days past its plan with no finishTime, so P9 lags 10 days. The record is kept so
        // that its finish can be set later.
        JSONObject base = record("milestone", "projectSn", "P9", "name", "基础", "planTime", now - 10 * DAY);
        // Finished 45 days ago against a plan of 50 days ago: five days behind.
        record("milestone", "projectSn", "P8", "name", "中标", "planTime", now - 50 * DAY, "finishTime", now - 45 * DAY);
        record("milestone", "projectSn", "P8", "name", "主体", "planTime", now + 30 * DAY);

        ConstructCompanyCommonModulesActivity home = openEnterprise();
        tapModule(home, "进度管理");
        ConstructEnterpriseScheduleManagmentAnalysisActivity board = follow(home, ConstructEnterpriseScheduleManagmentAnalysisActivity.class);
        // Both projects' lagging entries load together.
        waitFor("the lagging projects", () -> texts(board).contains("滞留天数：10") && texts(board).contains("滞后5天"));
        // The two projects of E9.
        assertEquals("2", ((TextView) board.findViewById(R.id.projectstatus_numtxt)).getText().toString());
        List<String> shown = texts(board);
        assertTrue(shown.toString(), shown.contains("责任人：张三") && shown.contains("滞留天数：5") && shown.contains("滞后10天"));
        assertTrue(shown.toString(), shown.contains("建设规模：12.5万m²"));
        // 中标: one ahead, one behind; 基础: one behind; 主体: one on time
        waitFor("the milestones", () -> series(board, "滞后项目").size() == 6);
        // In this data 中标 takes the first column, 基础 the fourth and 主体 the fifth: 中标 has 2
        // projects with 1 behind, 基础 1 behind, and 主体 1 due but not yet behind.
        assertEquals("[1.0, 0.0, 0.0, 1.0, 0.0, 0.0]", series(board, "滞后项目").toString());
        assertEquals("[2.0, 0.0, 0.0, 1.0, 1.0, 0.0]", series(board, "项目总数").toString());

        // the foundation finished on its day: the demo project is no longer behind, but ahead
        base.put("finishTime", now - 10 * DAY);
        // Started afresh so the milestones are fetched again with the new finishTime.
        ConstructEnterpriseScheduleManagmentAnalysisActivity again = start(ConstructEnterpriseScheduleManagmentAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructEnterpriseScheduleManagmentAnalysisActivity.class));
        // With 基础 on time, P9's only remaining deviation is 中标 finished two days early.
        waitFor("the new state", () -> texts(again).contains("提前2天"));
        // P9's ten-day entry is gone, while P8's five-day one remains.
        assertTrue(texts(again).toString(), !texts(again).contains("滞留天数：10") && texts(again).contains("滞留天数：5"));
    }
}
