/*
 * Drives the task module screen by screen: task types are added, renamed and refused deletion
 * while a task still uses them. A task is created through its form and pickers, completed with a
 * remark and accepted by its launcher. Seeded dynamics show up in the timeline, and a
 * project-scope task is deleted from inside its project. Each test seeds the test server's store,
 * starts activities through Robolectric, and checks both the screen text and the stored JSON
 * objects, which the server updates in place. Picker screens are started from the intent the form
 * asked for, and their result is handed back with returnResult.
 */
package com.ixnorio.cykjapp.collaboration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructMyAllTaskFragement;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskMainActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConsturctToCreateTaskCollaborationsActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.TaskDetails.ConstructTaskDetailsActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.TaskTags.ConstructTaskInfoListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructTaskPriorityHelpListActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.utils.EventBusUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp") // a tall screen: every list row is laid out
public class TasksTest extends CollabTestSupport {

    /**
     * Stores an enterprise-scope task type and returns the id the store gives it. The tests use
     * that id as a task's taskTypeId and look the type up by it.
     */
    static String seedTaskType(String name) {
        JSONObject t = new JSONObject(true);
        t.put("scope", "enterprise");
        t.put("erpSn", ENTERPRISE);
        t.put("name", name);
        return server.store.add("taskType", t, "id");
    }

    @Test
    public void taskTypesAreAddedRenamedAndATypeInUseIsKept() {
        String inUse = seedTaskType("安全巡查");
        JSONObject task = new JSONObject(true);
        task.put("scope", "enterprise");
        task.put("erpSn", ENTERPRISE);
        task.put("name", "旧任务");
        task.put("taskTypeId", inUse);
        task.put("users", new JSONArray());
        // A task that uses the seeded type, so the server later refuses to delete that type.
        server.store.add("task", task, "id");
        ConstructTaskInfoListActivity types = openEnterpriseModule("任务类型", ConstructTaskInfoListActivity.class);
        waitFor("the seeded type", () -> find(types, "安全巡查") != null);

        click(types, R.id.tv_title_right);
        // Confirming an empty name shows a toast, and nothing is sent.
        dialogInput("", R.id.btn_go_makesure);
        assertEquals("内容不可为空!", ShadowToast.getTextOfLatestToast());

        click(types, R.id.tv_title_right);
        dialogInput("材料验收", R.id.btn_go_makesure);
        waitFor("the new type in the list", () -> find(types, "材料验收") != null);

        // rename it through its row's rename button
        MeetingsTest.rowOf(find(types, "材料验收")).findViewById(R.id.btn_resetname).performClick();
        idle();
        dialogInput("材料进场验收", R.id.btn_go_makesure);
        waitFor("the renamed type", () -> find(types, "材料进场验收") != null);
        assertNotNull(server.store.findOne("taskType", "name", "材料进场验收"));
        assertNull(server.store.findOne("taskType", "name", "材料验收"));

        // a type that a task still has is not deleted: the server's reason is shown
        MeetingsTest.rowOf(find(types, "安全巡查")).findViewById(R.id.btn_delete).performClick();
        idle();
        dialogClick(R.id.btn_showhint);
        // The toast text comes from the server's refusal, so this waits for the reply instead of
        // checking at once.
        waitFor("the refusal", () -> "该任务类型下存在任务，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.store.findOne("taskType", "id", inUse));
    }

    @Test
    public void aTaskIsCreatedHandledAndAcceptedByItsLauncher() throws Exception {
        seedTaskType("质量整改");
        MeetingsTest.seedMember("20000003", "赵六");
        ConstructTaskMainActivity main = openEnterpriseModule("任务协作", ConstructTaskMainActivity.class);
        click(main, R.id.addcoordination);
        ConsturctToCreateTaskCollaborationsActivity create = follow(main, ConsturctToCreateTaskCollaborationsActivity.class);

        click(create, R.id.find_btn);
        // Each required field is refused in turn: the name first, then the person in charge, the
        // period and the priority.
        assertEquals("请输入任务名称", ShadowToast.getTextOfLatestToast());

        type(create, R.id.taskcollaboration_txt, "三号楼钢筋复检");
        // the person in charge, as the person selector hands it back: department:name:userSn:userName
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("0:工程部:20000003:赵六", "", "ConstructSelectBranchPersonHelp"));
        idle();
        // The sticky event is delivered once idle() runs, and the person's name appears on the
        // form.
        assertTrue(texts(create).contains("赵六"));
        // no period yet: refused
        click(create, R.id.find_btn);
        assertEquals("请选择执行任务的时间区间", ShadowToast.getTextOfLatestToast());
        // the period: today to today, accepted in the date range dialog
        click(create, R.id.timeare_layout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // no priority yet: refused, and nothing is saved
        click(create, R.id.find_btn);
        assertEquals("任务的优先级", ShadowToast.getTextOfLatestToast());
        // Gives any delayed work time to run, so the null check shows that the refused save really
        // sent nothing.
        advance(1000);
        assertNull(server.store.findOne("task", "name", "三号楼钢筋复检"));
        // the priority from its chooser
        click(create, R.id.priority_layout);
        // The form starts the chooser for a result. Its intent is captured so the chooser can be
        // started with it, and the chosen item is fed back by returnResult.
        Intent asked = shadowOf(create).getNextStartedActivityForResult().intent;
        ConstructTaskPriorityHelpListActivity priority = start(ConstructTaskPriorityHelpListActivity.class, asked);
        waitFor("the priorities", () -> find(priority, "紧急") != null);
        tapItem(find(priority, "紧急"));
        returnResult(create, asked, priority);
        // the type from the type list opened as a picker
        click(create, R.id.tasktype_layout);
        asked = shadowOf(create).getNextStartedActivityForResult().intent;
        ConstructTaskInfoListActivity picker = start(ConstructTaskInfoListActivity.class, asked);
        waitFor("the types to pick from", () -> find(picker, "质量整改") != null);
        MeetingsTest.rowOf(find(picker, "质量整改")).findViewById(R.id.rlayout_item_root).performClick();
        returnResult(create, asked, picker);

        click(create, R.id.find_btn);
        waitFor("the task in the server", () -> server.store.findOne("task", "name", "三号楼钢筋复检") != null);
        JSONObject task = server.store.findOne("task", "name", "三号楼钢筋复检");
        // Choosing 紧急 is stored as priority "1".
        assertEquals("1", task.getString("priority"));
        // the period picked: from the start of today to its last second
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        assertEquals(day.getTimeInMillis(), task.getLongValue("startTime"));
        // 86_399_000 ms is one day minus one second. A period that starts at midnight, T,
        // therefore ends at T + 86_399_000, which is 23:59:59 of the same day.
        assertEquals(day.getTimeInMillis() + 86399000L, task.getLongValue("endTime"));
        assertEquals(0, task.getIntValue("status"));
        assertTrue(task.getJSONArray("users").toJSONString().contains("20000003"));
        // The toast follows the server's reply, so it is awaited after the stored task already
        // exists.
        waitFor("the success toast", () -> "创建任务成功".equals(ShadowToast.getTextOfLatestToast()));

        // the list shows it; its details show name, type, person in charge and state
        waitFor("the task in the list", () -> find(main, "三号楼钢筋复检") != null);
        // a tap on the task's name lands on the row it sits in
        ((View) find(main, "三号楼钢筋复检").getParent()).performClick();
        idle();
        ConstructTaskDetailsActivity details = follow(main, ConstructTaskDetailsActivity.class);
        waitFor("the details", () -> texts(details).contains("三号楼钢筋复检"));
        assertTrue(texts(details).contains("质量整改"));
        assertTrue(texts(details).contains("赵六"));
        assertTrue(texts(details).contains("待完成"));

        // completing needs a remark
        assertNotNull(findText(details.findViewById(R.id.btn_pass), "完成任务"));
        click(details, R.id.btn_pass);
        // Completing without a remark shows this toast and leaves the status at 0.
        assertEquals("请输入完成任务说明", ShadowToast.getTextOfLatestToast());
        type(details, R.id.edt_remark_gv_add, "已按图纸复检完毕");
        click(details, R.id.btn_pass);
        // The stored object changes in place. Status 1 is shown as 待验收 on the next details screen,
        // and status 2 follows acceptance.
        waitFor("the task waiting for acceptance", () -> task.getIntValue("status") == 1);
        assertTrue(task.getJSONArray("dynamics").toJSONString().contains("已按图纸复检完毕"));

        // the launcher (the demo user) sees the accept button and accepts it
        Intent again = new Intent(details, ConstructTaskDetailsActivity.class).putExtra("PageTaskId", task.getString("id"));
        ConstructTaskDetailsActivity review = start(ConstructTaskDetailsActivity.class, again);
        waitFor("the details again", () -> texts(review).contains("待验收"));
        View accept = review.findViewById(R.id.btn_UnPass);
        assertEquals(View.VISIBLE, accept.getVisibility());
        assertNotNull(findText(accept, "验收通过"));
        // Besides accepting, the launcher is also offered 驳回 in the submit area.
        assertNotNull(findText(review.findViewById(R.id.submit_layout0), "驳回"));
        accept.performClick();
        waitFor("the task done", () -> task.getIntValue("status") == 2);
    }

    @Test
    public void theTimelineShowsTheCompletionNoteAndTheRejectReason() {
        MeetingsTest.seedMember("20000003", "赵六");
        long now = System.currentTimeMillis();
        JSONObject task = new JSONObject(true);
        task.put("scope", "enterprise");
        task.put("erpSn", ENTERPRISE);
        task.put("name", "二号楼模板验收");
        task.put("startTime", now);
        task.put("endTime", now + 86400000L);
        task.put("priority", "0");
        task.put("status", 0);
        JSONArray users = new JSONArray();
        // 王五 is stored with type 0 and 赵六 with type 1, the same pair shape used when creating
        // tasks above.
        users.add(JSONObject.parseObject("{\"type\":0,\"userSn\":\"20000001\",\"userName\":\"王五\"}"));
        users.add(JSONObject.parseObject("{\"type\":1,\"userSn\":\"20000003\",\"userName\":\"赵六\"}"));
        task.put("users", users);
        // created, completed with a note, rejected with a reason
        JSONArray dynamics = new JSONArray();
        // Each row holds an actionType, the acting user and the remark. Actions 1 and 2 are
        // expected in the timeline with the 相关说明: and 驳回说明: prefixes. Action 0 has an empty
        // remark.
        String[][] steps = {{"0", "王五", ""}, {"1", "赵六", "模板已加固"}, {"2", "王五", "支撑间距过大"}};
        for (String[] step : steps) {
            JSONObject d = new JSONObject(true);
            d.put("actionType", Integer.parseInt(step[0]));
            d.put("createTime", now);
            d.put("userName", step[1]);
            d.put("contentRemark", step[2]);
            d.put("taskFileInfoList", new JSONArray());
            dynamics.add(d);
        }
        task.put("dynamics", dynamics);
        server.store.add("task", task, "id");

        ConstructTaskMainActivity main = openEnterpriseModule("任务协作", ConstructTaskMainActivity.class);
        waitFor("the task in the list", () -> find(main, "二号楼模板验收") != null);
        ((View) find(main, "二号楼模板验收").getParent()).performClick();
        idle();
        ConstructTaskDetailsActivity details = follow(main, ConstructTaskDetailsActivity.class);
        waitFor("the details", () -> texts(details).contains("二号楼模板验收"));

        // 动态 opens the timeline (the end drawer) with the completion note and the reject reason
        click(details, R.id.tv_title_right);
        View timeline = details.findViewById(R.id.listview_time_line);
        advance(500); // the list lays out its rows
        // The prefix and the remark appear in one text view, so the full string is searched.
        assertNotNull(find(timeline, "相关说明:模板已加固"));
        assertNotNull(find(timeline, "驳回说明:支撑间距过大"));
        click(details, R.id.img_close_dialog);
    }

    @Test
    public void theLauncherDeletesATaskInsideTheProject() {
        JSONObject task = new JSONObject(true);
        // A project-scope task. Its projectSn matches the InnerProjectId extra passed below, so it
        // appears in that project's task list.
        task.put("scope", "project");
        task.put("projectSn", "P9");
        task.put("erpSn", ENTERPRISE);
        task.put("name", "脚手架拆除");
        task.put("startTime", System.currentTimeMillis());
        task.put("endTime", System.currentTimeMillis() + 86400000L);
        task.put("priority", "0");
        task.put("status", 0);
        task.put("users", JSONArray.parseArray("[{\"type\":0,\"userSn\":\"20000001\",\"userName\":\"王五\"}]"));
        task.put("dynamics", new JSONArray());
        server.store.add("task", task, "id");

        pastLoginGuard();
        // Logs in past the guard and lands on the enterprise and project screen. The project's
        // module screen is then started directly, with the project id, name and enterprise as
        // extras.
        follow(login(PHONE, PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ConstructProjectCommonModulesActivity.class);
        open.putExtra("InnerProjectId", "P9");
        open.putExtra("InnerProjectName", "演示项目");
        open.putExtra("InnerCompanyId", ENTERPRISE);
        ConstructProjectCommonModulesActivity modules = start(ConstructProjectCommonModulesActivity.class, open);
        waitFor("the module", () -> find(modules, "任务协作") != null);
        // Tapping the 任务协作 module opens the task main screen, whose all-tasks page holds the
        // seeded task.
        tapItem(find(modules, "任务协作"));
        ConstructTaskMainActivity main = follow(modules, ConstructTaskMainActivity.class);
        View list = page(main, ConstructMyAllTaskFragement.class);
        waitFor("the task in the list", () -> find(list, "脚手架拆除") != null);

        // The row's delete button asks for confirmation, and btn_showhint confirms it.
        MeetingsTest.rowOf(find(list, "脚手架拆除")).findViewById(R.id.btn_delete).performClick();
        idle();
        dialogClick(R.id.btn_showhint);
        // The success toast follows the server's reply, so the store is checked only after it
        // appears.
        waitFor("the success toast", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull("deleted in the server", server.store.findOne("task", "name", "脚手架拆除"));
    }
}
