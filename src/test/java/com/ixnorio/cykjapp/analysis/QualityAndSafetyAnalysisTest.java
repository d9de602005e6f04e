/*
 * Records four quality issues and one safety issue: P9 and P8 belong to E9, while Q1 belongs to
 * another enterprise. Each issue carries a question path and, for some, timed actions. It then
 * opens 质量分析 and checks the counts, the timeliness and recheck rates, the top questions and the
 * week's three trend lines. After finishing that screen it opens 安全分析 from the same home screen
 * and checks that only the safety issue counts. series reads chart lines by label, while questions
 * and actions build the nested JSON arrays for the records.
 */
package com.ixnorio.cykjapp.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.QualityAndSafety.ConstructQualityAndSafetyAnalysisActivity;
import com.ixnorio.cykjapp.documents.DocsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** 质量分析 / 安全分析: counts, rates, trends and the top questions come from the issues of the module's kind. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class QualityAndSafetyAnalysisTest extends DocsTestSupport {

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

    /**
     * Returns the y values of every data set with that label, in entry order. The list is empty
     * when the chart has no data or no such set, so waitFor can poll on its size.
     */
    private static List<Float> series(Activity a, String label) {
        LineChart chart = (LineChart) a.findViewById(R.id.inspect_rankline);
        List<Float> out = new ArrayList<>();
        if (chart.getData() == null) return out;
        for (ILineDataSet set : chart.getData().getDataSets()) {
            if (label.equals(set.getLabel())) {
                for (int i = 0; i < set.getEntryCount(); i++) out.add(set.getEntryForIndex(i).getY());
            }
        }
        return out;
    }

    /**
     * Builds a three-level question path of grades 0, 1 and 2 whose last name is leaf. The leaf is
     * spliced raw into the JSON text.
     */
    private static JSONArray questions(String leaf) {
        return JSON.parseArray("[{\"grade\":0,\"name\":\"主体结构\"},{\"grade\":1,\"name\":\"混凝土\"},{\"grade\":2,\"name\":\"" + leaf + "\"}]");
    }

    /**
     * Pairs the arguments as action code and timestamp: actions(2, t1, 3, t2) yields two objects.
     * The i + 1 < length test drops an odd trailing argument.
     */
    private static JSONArray actions(Object... kindAndTime) {
        JSONArray a = new JSONArray();
        for (int i = 0; i + 1 < kindAndTime.length; i += 2) {
            a.add(JSON.parseObject("{\"action\":" + kindAndTime[i] + ",\"at\":" + kindAndTime[i + 1] + "}"));
        }
        return a;
    }

    @Test
    public void qualityAndSafetyFiguresFollowTheIssues() {
        long now = System.currentTimeMillis();
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // The earlier of two days before this month's first day and ten days ago. Run on the 20th,
        // that is the former, about three weeks back; run on the 3rd, it is ten days ago. Either
        // way the date falls outside this month and the seven-day trend.
        long old = Math.min(month.getTimeInMillis() - 2 * DAY, now - 10 * DAY); // before this month and the trend's week
        // P8 joins E9, so its issue counts in the enterprise totals.
        record("project", "projectSn", "P8", "erpSn", "E9", "projectName", "滨江花园");
        // a major issue raised today, still to rectify
        record("issuse", "projectSn", "P9", "type", 0, "level", 1, "status", 0, "issuseTime", now, "issuseQuestions", questions("蜂窝麻面"));
        // raised two days ago, rectified in time, accepted yesterday
        record("issuse", "projectSn", "P9", "type", 0, "level", 0, "status", 2, "issuseTime", now - 2 * DAY, "deadLine", now - DAY,
                "actionDetails", actions(2, now - 2 * DAY + 60000, 3, now - DAY), "issuseQuestions", questions("蜂窝麻面"));
        // an old issue rectified late, waiting for acceptance
        record("issuse", "projectSn", "P8", "type", 0, "level", 0, "status", 1, "issuseTime", old, "deadLine", old + DAY,
                "actionDetails", actions(2, old + 3 * DAY), "issuseQuestions", questions("钢筋外露"));
        // a safety issue, and another enterprise's quality issue
        record("issuse", "projectSn", "P9", "type", 1, "level", 1, "status", 0, "issuseTime", now, "issuseQuestions", questions("未戴安全帽"));
        // Q1 is outside E9, so "别家问题" must not show.
        record("issuse", "projectSn", "Q1", "type", 0, "level", 1, "status", 0, "issuseTime", now, "issuseQuestions", questions("别家问题"));

        ConstructCompanyCommonModulesActivity home = openEnterprise();
        tapModule(home, "质量分析");
        ConstructQualityAndSafetyAnalysisActivity quality = follow(home, ConstructQualityAndSafetyAnalysisActivity.class);
        // The three E9 quality issues; the safety and other-enterprise ones are left out.
        waitFor("the counts", () -> "3".equals(text(quality, R.id.tv_number_cumproblem)));
        assertEquals("1", text(quality, R.id.tv_number_htk));
        assertEquals("重大：1个", text(quality, R.id.tv_resolved_htk));
        assertEquals("2", text(quality, R.id.tv_number_nowproblem));
        // Status 0 and status 1 are still open, while status 2 is counted as resolved.
        assertEquals("2", text(quality, R.id.tv_unsolved_resolved)); // one to rectify, one to accept
        assertEquals("1", text(quality, R.id.tv_quality_resolved));
        // The issue raised two days ago is rectified within a minute, before its deadline a day
        // later. The old issue is rectified three days after it was raised, past its one-day
        // deadline.
        assertEquals("50", text(quality, R.id.tv_timelyrate_num)); // one of two rectified by the deadline
        assertEquals("100", text(quality, R.id.tv_recheckrate_num));
        // 蜂窝麻面 is the leaf of two P9 issues, so it heads the list with 数量：2个.
        waitFor("the top questions", () -> texts(quality).contains("蜂窝麻面") && texts(quality).contains("数量：2个"));
        assertTrue(texts(quality).toString(), texts(quality).contains("钢筋外露") && !texts(quality).contains("未戴安全帽")
                && !texts(quality).contains("别家问题"));
        // The three lines are read only once the chart holds seven points.
        waitFor("the week's trend", () -> series(quality, "现有问题").size() == 7);
        // The points run oldest to today: one issue new two days ago and one today.
        assertEquals("[0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 1.0]", series(quality, "每日新增").toString());
        // The old P8 issue gives a base of 1. Two days ago it rises to 2; it falls back to 1 after
        // yesterday's acceptance and rises to 2 again with today's issue.
        assertEquals("[1.0, 1.0, 1.0, 1.0, 2.0, 1.0, 2.0]", series(quality, "现有问题").toString());
        // Yesterday's action 3 completes the issue raised two days ago.
        assertEquals("[0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0]", series(quality, "每日完成").toString());
        // The quality screen is closed before the next module is tapped on the same home screen.
        quality.finish();

        // the safety module counts only the safety issue
        tapModule(home, "安全分析");
        // The same activity class serves both modules and counts the issue kind of the module
        // tapped.
        ConstructQualityAndSafetyAnalysisActivity safety = follow(home, ConstructQualityAndSafetyAnalysisActivity.class);
        // Only the one type 1 issue counts.
        waitFor("the safety counts", () -> "1".equals(text(safety, R.id.tv_number_cumproblem)) && texts(safety).contains("未戴安全帽"));
        assertTrue(texts(safety).toString(), texts(safety).contains("安全分析") && !texts(safety).contains("蜂窝麻面"));
        assertEquals("0", text(safety, R.id.tv_timelyrate_num)); // nothing rectified yet
        assertEquals("1", text(safety, R.id.tv_stateanalysis_num)); // one to rectify, though none reviewed yet
    }
}
