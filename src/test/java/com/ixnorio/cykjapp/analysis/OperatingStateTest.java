/*
 * Sets E9's output target and the figures of P9 and P8, and adds monthly outputs for this year and
 * last year. It then opens 经营状态 and checks the group output rate, finished and remaining amounts,
 * the over-budget warning, the areas and the order of the latest projects. Last it adds another
 * month's output and reopens the screen to see the rate rise.
 */
package com.ixnorio.cykjapp.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState.ConstructEnterpriseOpeatingStateAnalysisActivity;
import com.ixnorio.cykjapp.documents.DocsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

/** 经营状态: the group's output, the projects' business figures, areas, latest projects and warnings follow the records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class OperatingStateTest extends DocsTestSupport {

    /**
     * Fails fast if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void figuresFollowTheOutputsAndProjects() {
        // The year comes from the clock, so the month records fall in the current year whenever
        // the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        long now = System.currentTimeMillis();
        // The target is 5, read against outputs summed in 万: 25000 → 2.5亿.
        server.store.findOne("enterprise", "erpSn", "E9").put("outputTarget", "5");
        JSONObject p9 = server.store.findOne("project", "projectSn", "P9");
        p9.put("contractAmount", "3000");
        p9.put("pv", "1500");
        p9.put("budget", "1000");
        // A cost of 1200 against a budget of 1000 is 200 over, or 20%, the warning
        // "(超标20%,200万元)"; P8's 700 against 800 stays within budget.
        p9.put("cost", "1200");
        p9.put("area", "杭州");
        // P9 is created now and P8 thirty days earlier, which fixes the latest-first order.
        p9.put("createTime", now);
        record("project", "projectSn", "P8", "erpSn", "E9", "projectName", "滨江花园", "area", "宁波", "contractAmount", "1000",
                "pv", "1000", "budget", "800", "cost", "700", "createTime", now - 86400000L * 30);
        // This year's real outputs are 15000 + 10000 = 25000, 2.5亿 of the 5 target, so 50% and
        // 2.5亿 remaining.
        record("projectOutput", "projectSn", "P9", "month", year + "-03", "planedOutput", "8000", "realOutput", "15000");
        record("projectOutput", "projectSn", "P8", "month", year + "-04", "planedOutput", "9000", "realOutput", "10000");
        // December of last year is left out; counting its 90000 would push the rate past 100%.
        record("projectOutput", "projectSn", "P8", "month", (year - 1) + "-12", "realOutput", "90000"); // last year's

        ConstructCompanyCommonModulesActivity home = openEnterprise();
        tapModule(home, "经营状态");
        ConstructEnterpriseOpeatingStateAnalysisActivity state = follow(home, ConstructEnterpriseOpeatingStateAnalysisActivity.class);
        // The group output loads first; the lists are awaited separately below.
        waitFor("the group output", () -> "50%".equals(text(state, R.id.tv_groupoutput_num)));
        assertEquals("完成额:2.5亿", text(state, R.id.tv_finished_groupoutput));
        assertEquals("剩余额:2.5亿", text(state, R.id.tv_surplus_groupoutput));
        waitFor("the lists", () -> texts(state).contains("(超标20%,200万元)") && texts(state).contains("宁波"));
        List<String> shown = texts(state);
        assertTrue(shown.toString(), shown.contains("正常") && shown.contains("杭州") && shown.contains("合同额：3000万元"));
        assertTrue(shown.toString(), shown.indexOf("演示项目") < shown.indexOf("滨江花园")); // the latest signed first
        // The year title follows the clock's year.
        assertEquals(year + "年", text(state, R.id.businessanalysis_yeartitle));

        // a new month's output raises the group's figure when the screen is opened again
        record("projectOutput", "projectSn", "P9", "month", year + "-05", "realOutput", "25000");
        // A new activity is started so the sums are fetched again with the May record.
        ConstructEnterpriseOpeatingStateAnalysisActivity again = start(ConstructEnterpriseOpeatingStateAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructEnterpriseOpeatingStateAnalysisActivity.class));
        // 25000 + 25000 = 50000, i.e. 5亿 against the target of 5, hence 100% and nothing
        // remaining.
        waitFor("the new output", () -> "100%".equals(text(again, R.id.tv_groupoutput_num)));
        assertEquals("剩余额:0亿", text(again, R.id.tv_surplus_groupoutput));
    }
}
