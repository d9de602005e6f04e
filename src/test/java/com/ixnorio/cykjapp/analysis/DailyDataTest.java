/*
 * Seeds the fake server with records for project P9: meetings, a task, construction-log forms, a
 * unit, a team, a work type, workers, a pass, a device type, an issue and a schedule node. It then
 * opens the project's 日常数据 module and checks both fragments of the daily-data screen. Records go
 * in through record and server.store, and the test reaches the screen through openProject,
 * tapModule and follow. fragmentView gives each fragment's view, which text and textsOf read. The
 * tiles and the charts load on their own, so each is polled with waitFor before its other values
 * are asserted.
 */
package com.ixnorio.cykjapp.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData.ConstructDailyDataAnalysisInfosActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData.ConstructDataAggregationInfosFragement;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData.ConstructDataChartSummaryInfosFragement;
import com.ixnorio.cykjapp.documents.DocsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** 日常数据: the month's tiles and the chart summary (units, teams, work types, devices, issues, money) follow the project's records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class DailyDataTest extends DocsTestSupport {

    /**
     * Milliseconds in a day, 86,400,000; the 24L keeps the product in long arithmetic.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Casts the found view to TextView, so an id that is missing or names another kind of view
     * fails the test at once.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tilesAndChartsFollowTheProjectsRecords() {
        // One timestamp serves every record, so "this month" and "today" mean the same instant for
        // all of them.
        long now = System.currentTimeMillis();
        server.store.findOne("project", "projectSn", "P9").put("contractAmount", "3000");
        record("meeting", "projectSn", "P9", "theme", "周例会", "startTime", now);
        record("meeting", "projectSn", "P9", "theme", "月例会", "startTime", now);
        // Forty days back always lies in an earlier month, so this meeting is left out and the
        // meetings tile reads 2, not 3.
        record("meeting", "projectSn", "P9", "theme", "上月例会", "startTime", now - 40 * DAY);
        record("task", "projectSn", "P9", "startTime", now);
        // Two FORM_SGRZ inputs make the tile read "2".
        record("formInput", "projectSn", "P9", "formModule", "FORM_SGRZ");
        record("formInput", "projectSn", "P9", "formModule", "FORM_SGRZ");
        record("unit", "id", "U1", "projectSn", "P9", "unitName", "建工三局");
        record("team", "id", "T1", "projectSn", "P9", "unitId", "U1", "teamName", "木工班");
        record("workType", "num", "01", "name", "木工");
        // 甲 has no team or work type, while 乙 and 丙 share team T1 and work type 01; 丙 has
        // inOutType 1 where the others have 0.
        record("worker", "projectSn", "P9", "realName", "甲", "workerType", "10", "unitId", "U1", "inOutType", 0);
        record("worker", "projectSn", "P9", "realName", "乙", "workerType", "20", "unitId", "U1", "teamId", "T1", "workTypeNum", "01", "inOutType", 0);
        record("worker", "projectSn", "P9", "realName", "丙", "workerType", "20", "unitId", "U1", "teamId", "T1", "workTypeNum", "01", "inOutType", 1);
        record("workerInOut", "projectSn", "P9", "workTypeNum", "01", "inoutflag", "0", "identificationTime", now);
        record("mechanicalType", "id", "MT1", "projectSn", "P9", "name", "塔吊");
        record("device", "projectSn", "P9", "mechanicalTypeId", "MT1");
        // A quality issue (type 0) of level 1 and status 0 is the one open major issue behind the
        // 100, 重大未整改 and 未整改 figures.
        record("issuse", "projectSn", "P9", "type", 0, "level", 1, "status", 0, "issuseTime", now);
        record("scheduleNode", "projectSn", "P9", "nodeName", "基础完成", "planTime", now);

        // Opens the demo project, taps the module and follows the activity it starts.
        ConstructProjectCommonModulesActivity home = openProject();
        tapModule(home, "日常数据");
        ConstructDailyDataAnalysisInfosActivity daily = follow(home, ConstructDailyDataAnalysisInfosActivity.class);
        View tiles = fragmentView(daily, ConstructDataAggregationInfosFragement.class);
        // meetings, patrols, tasks and 施工日志 forms: each tile has its own request
        waitFor("the month's tiles", () -> "2".equals(text(tiles, R.id.tv_number_three)) && "1/2".equals(text(tiles, R.id.tv_number_sixteen))
                && "1".equals(text(tiles, R.id.tv_number_seven)) && "2".equals(text(tiles, R.id.tv_number_one)));
        // Read only after the wait, once the tiles' requests have filled the fragment.
        assertEquals("0", text(tiles, R.id.tv_number_two)); // no 监理日志 this month

        // The chart fragment fills from its own requests, so it needs its own wait.
        View charts = fragmentView(daily, ConstructDataChartSummaryInfosFragement.class);
        waitFor("the charts", () -> textsOf(charts).contains("数量：2人") && textsOf(charts).contains("塔吊"));
        List<String> shown = textsOf(charts);
        // The list of shown texts is the failure message, so a miss prints everything on screen.
        assertTrue(shown.toString(), shown.contains("建工三局") && shown.contains("木工班") && shown.contains("木工") && shown.contains("基础完成"));
        // The contractAmount set on P9 at the start, shown as stored.
        assertEquals("3000", text(charts, R.id.tv_itemcount));
        assertEquals("100", text(charts, R.id.tv_inquality_num)); // the open quality issue is major
        assertEquals("重大未整改 1", text(charts, R.id.tv_inquality_finished));
        assertEquals("未整改 1", text(charts, R.id.tv_inquality_rectification));
    }
}
