/*
 * Sets P9's start and total duration, adds two schedule nodes for P9 (one reached) and one for P8.
 * It also adds monomer progress for two buildings (kind 602) and a basement (kind 603). It then
 * opens 进度总览 and checks the overall rate, the node list, the building table with its unit and
 * stage columns, and the total duration. Clicking the title switch then replaces the buildings
 * with the basements.
 */
package com.ixnorio.cykjapp.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.ProgressControl.ConstructProjectProgressControlAnalysisActivity;
import com.ixnorio.cykjapp.documents.DocsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** 进度总览: the schedule nodes, the overall rate and the buildings' and basements' progress follow the project's records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ProgressOverviewTest extends DocsTestSupport {

    /**
     * Milliseconds in a day; the long literal keeps the arithmetic in long.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Fails fast if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void monomersAndNodesFollowTheRecords() {
        long now = System.currentTimeMillis();
        JSONObject p9 = server.store.findOne("project", "projectSn", "P9");
        p9.put("startTime", now - 50 * DAY);
        // Shown as "总工期：100天".
        p9.put("totalDays", "100");
        // It has an actualTime, so the node counts as reached; the next node has none, so it shows
        // "实际：暂无". One of two makes 50%.
        record("scheduleNode", "projectSn", "P9", "nodeName", "基础完成", "planTime", now - 20 * DAY, "actualTime", now - 18 * DAY);
        record("scheduleNode", "projectSn", "P9", "nodeName", "主体封顶", "planTime", now + 40 * DAY);
        // P8's node must not appear on P9's screen.
        record("scheduleNode", "projectSn", "P8", "nodeName", "别的项目节点", "planTime", now);
        // Kind 602 rows are buildings; each category becomes a row, and each stage ("主体", "砌体")
        // becomes a column head.
        record("monomerProgress", "projectSn", "P9", "kind", "602", "category", "1号楼", "stage", "主体", "value", "12", "unit", "层");
        record("monomerProgress", "projectSn", "P9", "kind", "602", "category", "1号楼", "stage", "砌体", "value", "8", "unit", "层");
        record("monomerProgress", "projectSn", "P9", "kind", "602", "category", "2号楼", "stage", "主体", "value", "5", "unit", "层");
        // The one kind 603 row, shown only after the switch.
        record("monomerProgress", "projectSn", "P9", "kind", "603", "category", "地下车库", "stage", "底板", "value", "2", "unit", "层");

        ConstructProjectCommonModulesActivity home = openProject();
        tapModule(home, "进度总览");
        ConstructProjectProgressControlAnalysisActivity overview = follow(home, ConstructProjectProgressControlAnalysisActivity.class);
        // Waits for both the node list and the building table, since they fill separately.
        waitFor("the nodes and buildings", () -> texts(overview).contains("基础完成") && texts(overview).contains("2号楼"));
        assertEquals("50%", text(overview, R.id.overallprogress_total)); // one of two nodes reached
        List<String> shown = texts(overview);
        assertTrue(shown.toString(), shown.contains("主体封顶") && shown.contains("实际：暂无") && !shown.contains("别的项目节点"));
        assertTrue(shown.toString(), shown.contains("1号楼") && shown.contains("（单位：层）"));
        assertTrue(shown.toString(), shown.contains("主体") && shown.contains("砌体")); // the stages head the columns
        assertTrue(shown.toString(), shown.contains("总工期：100天"));

        // the switch shows the basements
        overview.findViewById(R.id.workertypeanalysis2_title).performClick();
        // Clicking the title loads the basement rows, which replace the building rows.
        waitFor("the basements", () -> texts(overview).contains("地下车库"));
        assertTrue(texts(overview).toString(), texts(overview).contains("底板") && !texts(overview).contains("1号楼"));
    }
}
