/*
 * Checks the 4D进度模拟 screens against plans and tasks seeded in the server store. A folder must list
 * only the plans of the open project. A plan's top tasks must appear in the order their taskHead
 * and taskNext links give, not the order in which they were stored. A task with inner tasks opens
 * their list through a loading screen, while a task without any ends that loading screen with a
 * toast. The task helper writes every planTask row with the same start and end times.
 */
package com.ixnorio.cykjapp.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad.ConstructlabelInfoListAccountActivity;
import com.ixnorio.cykjapp.activity.ProgressSimulationIn4D.ConstructInnerQueryPlanTaskListActivity;
import com.ixnorio.cykjapp.activity.ProgressSimulationIn4D.ConstructProgressSimulationIn4DListActivity;
import com.ixnorio.cykjapp.activity.ProgressSimulationIn4D.ConstructQueryPlanLoadingMessageActivity;
import com.ixnorio.cykjapp.activity.ProgressSimulationIn4D.ConstructQueryPlanTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 4D进度模拟: a folder's plans, a plan's tasks in their chain order, a task's inner tasks, or the message that it has none. */
@RunWith(RobolectricTestRunner.class)
public class ProgressSimulationTest extends DocsTestSupport {

    /**
     * taskPid is empty for a top task and names the parent's taskId for an inner one. In this
     * data, taskHead "1" marks the first task of a chain, and taskNext names the following task,
     * left empty for the last.
     */
    private static void task(String planId, String id, String name, String pid, String head, String next) {
        record("planTask", "planId", planId, "taskId", id, "taskName", name, "taskPid", pid, "taskHead", head, "taskNext", next,
                "startTime", 1767225600000L, "endTime", 1769904000000L);
    }

    @Test
    public void plansTasksAndInnerTasks() {
        JSONObject folder = record("label", "labelName", "2026年计划", "type", "24", "parentId", "0", "projectSn", "P9");
        JSONObject plan = record("plan", "planName", "主体施工计划", "labelId", folder.getString("id"), "projectSn", "P9",
                "createUserName", "王五", "modelName", "主楼模型");
        // This plan is in the same folder but belongs to project P7, so the plan list must leave
        // it out.
        record("plan", "planName", "别的项目计划", "labelId", folder.getString("id"), "projectSn", "P7");
        String p = plan.getString("id");
        // top level chain: 基础 -> 主体 -> 装修 (stored out of order); 主体 has two inner tasks
        task(p, "t3", "装修", "", "0", "");
        task(p, "t1", "基础", "", "1", "t2");
        task(p, "t2", "主体", "", "0", "t3");
        // The inner chain under 主体 (taskPid t2) is also stored last-first: 一层 heads it and links
        // to 二层.
        task(p, "t22", "二层", "t2", "0", "");
        task(p, "t21", "一层", "t2", "1", "t22");

        ConstructProjectCommonModulesActivity home = openProject();
        tapModule(home, "4D进度模拟");
        ConstructlabelInfoListAccountActivity folders = follow(home, ConstructlabelInfoListAccountActivity.class);
        waitFor("the plan folders", () -> texts(folders).contains("2026年计划"));
        FormsAndLogsTest.rowOf(folders, "2026年计划").performClick();
        ConstructProgressSimulationIn4DListActivity plans = follow(folders, ConstructProgressSimulationIn4DListActivity.class);
        waitFor("the folder's plans", () -> texts(plans).contains("主体施工计划"));
        // The P7 plan must be absent even though it shares the folder with the shown plan.
        assertTrue(!texts(plans).contains("别的项目计划"));

        FormsAndLogsTest.rowOf(plans, "主体施工计划").findViewById(R.id.rlayout_item_root).performClick();
        ConstructQueryPlanTaskActivity tasks = follow(plans, ConstructQueryPlanTaskActivity.class);
        waitFor("the plan's tasks", () -> texts(tasks).contains("装修"));
        List<String> shown = texts(tasks);
        // The top tasks must appear in chain order 基础, 主体, 装修, although 装修 was stored first.
        assertTrue("chain order: " + shown, shown.indexOf("基础") < shown.indexOf("主体") && shown.indexOf("主体") < shown.indexOf("装修"));
        assertTrue("inner tasks are not at the top", !shown.contains("一层"));

        FormsAndLogsTest.rowOf(tasks, "主体").performClick();
        // The tap opens a loading screen first, and that screen starts the inner task list when
        // the task has children.
        ConstructQueryPlanLoadingMessageActivity loading = follow(tasks, ConstructQueryPlanLoadingMessageActivity.class);
        ConstructInnerQueryPlanTaskListActivity inner = follow(loading, ConstructInnerQueryPlanTaskListActivity.class);
        waitFor("the inner tasks", () -> texts(inner).contains("二层"));
        List<String> innerShown = texts(inner);
        assertTrue(innerShown.indexOf("一层") < innerShown.indexOf("二层"));

        // 装修 has no inner tasks, so the same loading screen is expected to finish itself instead
        // of opening a list.
        FormsAndLogsTest.rowOf(tasks, "装修").performClick();
        ConstructQueryPlanLoadingMessageActivity none = follow(tasks, ConstructQueryPlanLoadingMessageActivity.class);
        // Finishing is the signal that the lookup is done; the toast then tells the user there are
        // no sub tasks.
        waitFor("the no-inner-task message", () -> none.isFinishing());
        assertEquals("暂无子任务!", ShadowToast.getTextOfLatestToast());
    }
}
