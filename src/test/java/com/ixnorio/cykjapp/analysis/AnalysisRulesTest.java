/*
 * Checks the analysis screens against records seeded with DocsTestSupport's record helper, opening
 * them through openProject, openEnterprise and tapModule. The first test seeds issues in two
 * projects and checks that the project's quality analysis counts only its own. The second uses the
 * enterprise as seeded, with nothing added, and checks the zero figures and no-data panels of the
 * operating-state and schedule screens. The configuration gives a 360dp-wide, 4000dp-tall screen.
 */
package com.ixnorio.cykjapp.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState.ConstructEnterpriseOpeatingStateAnalysisActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.QualityAndSafety.ConstructQualityAndSafetyAnalysisActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.ScheduleManagement.ConstructEnterpriseScheduleManagmentAnalysisActivity;
import com.ixnorio.cykjapp.documents.DocsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the analysis screens rest on: a project's scope, and an enterprise with nothing to count yet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class AnalysisRulesTest extends DocsTestSupport {

    private static String text(Activity a, int id) {
        // Fails with a cast error if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Inside a project the quality analysis counts that project's issues only, and shows their states. */
    @Test
    public void aProjectsQualityAnalysisCountsItsOwnIssues() {
        long now = System.currentTimeMillis();
        // A second project, P8, in the same enterprise E9, holds the one issue that must not be
        // counted.
        record("project", "projectSn", "P8", "erpSn", "E9", "projectName", "滨江花园");
        // P9 gets two issues: this one with status 2 and actions 2 and 3, and an open one; P8 gets
        // one.
        record("issuse", "projectSn", "P9", "type", 0, "level", 0, "status", 2, "issuseTime", now,
                "actionDetails", com.alibaba.fastjson.JSON.parseArray("[{\"action\":2,\"at\":" + now + "},{\"action\":3,\"at\":" + now + "}]"));
        record("issuse", "projectSn", "P9", "type", 0, "level", 0, "status", 0, "issuseTime", now);
        record("issuse", "projectSn", "P8", "type", 0, "level", 0, "status", 0, "issuseTime", now);

        ConstructProjectCommonModulesActivity home = openProject();
        tapModule(home, "质量分析");
        ConstructQualityAndSafetyAnalysisActivity quality = follow(home, ConstructQualityAndSafetyAnalysisActivity.class);
        // Three issues exist, but the project screen must show 2: P9's two, not P8's one and not
        // the total of 3.
        waitFor("the project's counts", () -> "2".equals(text(quality, R.id.tv_number_cumproblem)));
        assertEquals(View.VISIBLE, quality.findViewById(R.id.stateanalysis_laytout).getVisibility());
        assertEquals(View.GONE, quality.findViewById(R.id.increaseanalysis_laytout).getVisibility());
        assertEquals("2", text(quality, R.id.tv_stateanalysis_num)); // one finished, one to rectify
        assertEquals("待检查 0", text(quality, R.id.tv_stateanalysis_rectification));
    }

    /** With no target, outputs, budgets or milestones the screens show zero and their no-data panels. */
    @Test
    public void anEnterpriseWithNothingToCountShowsNoData() {
        ConstructCompanyCommonModulesActivity home = openEnterprise();
        tapModule(home, "经营状态");
        ConstructEnterpriseOpeatingStateAnalysisActivity state = follow(home, ConstructEnterpriseOpeatingStateAnalysisActivity.class);
        // With no target and no outputs, the finished amount reads 0亿 and the percentage 0%.
        waitFor("the group output", () -> "完成额:0亿".equals(text(state, R.id.tv_finished_groupoutput)));
        assertEquals("0%", text(state, R.id.tv_groupoutput_num));
        // the demo project has no budget: its row shows no warning either way
        waitFor("the warnings", () -> texts(state).contains("演示项目") && texts(state).contains("0%"));
        assertTrue(texts(state).toString(), !texts(state).contains("正常") && !texts(state).toString().contains("超标"));

        // The schedule screen is started directly with an explicit intent, not through a module
        // tile.
        ConstructEnterpriseScheduleManagmentAnalysisActivity schedule = start(ConstructEnterpriseScheduleManagmentAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructEnterpriseScheduleManagmentAnalysisActivity.class));
        // One project status is counted: the demo project's.
        waitFor("the statuses", () -> "1".equals(text(schedule, R.id.projectstatus_numtxt)));
        // With nothing lagging, the top-5 list shows its no-data layout.
        waitFor("no lagging projects", () -> schedule.findViewById(R.id.laggeditemstop5_nodatalayout).getVisibility() == View.VISIBLE);
        waitFor("the progress rows", () -> texts(schedule).contains("正常")); // the demo project keeps to its (empty) plan
    }
}
