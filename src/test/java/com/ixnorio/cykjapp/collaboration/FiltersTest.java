/*
 * Seeds meetings of two types and tasks of two priorities in the test server's store, then opens
 * each module's list page and drives its filter dialog. Picking a tag should leave only the
 * matching rows and change the button's label. Clearing should bring every row back and restore
 * 筛选. The list loads asynchronously, so every check waits on the list's visible text rather than
 * asserting at once.
 */
package com.ixnorio.cykjapp.collaboration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructMyAllTaskFragement;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskMainActivity;
import com.ixnorio.cykjapp.activity.meeting.ConstructMeetingMainActivity;
import com.ixnorio.cykjapp.activity.meeting.ConstructPreparationInMeetingFragement;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The filter dialogs of the meeting and task lists: a picked choice narrows the list, clearing brings it all back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp") // a tall screen: every list row is laid out
public class FiltersTest extends CollabTestSupport {

    /**
     * Stores one enterprise-scope meeting of the given type. It starts one minute (60_000 ms) from
     * now, has state 0, one member and no files. The test passes type ids returned by
     * MeetingsTest.seedMeetingType, so the type filter can match them.
     */
    static void seedMeeting(String theme, String typeId) {
        JSONObject m = new JSONObject(true);
        m.put("scope", "enterprise");
        m.put("erpSn", ENTERPRISE);
        m.put("theme", theme);
        m.put("address", "一号会议室");
        m.put("typeId", typeId);
        m.put("startTime", System.currentTimeMillis() + 60_000L);
        m.put("state", 0);
        m.put("users", JSON.parseArray("[{\"type\":0,\"userSn\":\"20000001\",\"userName\":\"王五\"}]"));
        m.put("files", new JSONArray());
        server.store.add("meeting", m, "id");
    }

    /**
     * Stores one enterprise-scope task with the given priority string. It runs from now to one day
     * (86_400_000 ms) later, has status 0, one member, an empty type id and no dynamics.
     */
    static void seedTask(String name, String priority) {
        JSONObject t = new JSONObject(true);
        t.put("scope", "enterprise");
        t.put("erpSn", ENTERPRISE);
        t.put("name", name);
        t.put("startTime", System.currentTimeMillis());
        t.put("endTime", System.currentTimeMillis() + 86_400_000L);
        t.put("priority", priority);
        t.put("status", 0);
        t.put("taskTypeId", "");
        t.put("users", JSON.parseArray("[{\"type\":0,\"userSn\":\"20000001\",\"userName\":\"王五\"}]"));
        t.put("dynamics", new JSONArray());
        server.store.add("task", t, "id");
    }

    @Test
    public void theMeetingFilterShowsOnlyTheChosenTypeAndClearingShowsAll() {
        String weekly = MeetingsTest.seedMeetingType("周例会");
        String safety = MeetingsTest.seedMeetingType("安全交底会");
        seedMeeting("一号楼周例会", weekly);
        seedMeeting("二号楼周例会", weekly);
        seedMeeting("脚手架安全交底", safety);
        ConstructMeetingMainActivity main = openEnterpriseModule("会议管理", ConstructMeetingMainActivity.class);
        View list = page(main, ConstructPreparationInMeetingFragement.class);
        // Also waits until both seeded types have reached CommonDataCacheManager, before the
        // filter dialog is opened and its 安全交底会 tag is looked for.
        waitFor("the meetings and their types", () -> find(list, "脚手架安全交底") != null && find(list, "一号楼周例会") != null
                && CommonDataCacheManager.getInstance().getMeetTypeList().size() == 2);
        TextView filter = list.findViewById(R.id.btn_save_gv_m);
        assertEquals("筛选", filter.getText().toString());

        filter.performClick();
        // Lets the dialog show before its tag is tapped.
        idle();
        dialogTag("安全交底会");
        dialogClick(R.id.btn_sure);
        // The list reloads after the dialog is confirmed, so this waits for the two weekly
        // meetings to drop out instead of asserting right away.
        waitFor("only the safety briefing", () -> find(list, "一号楼周例会") == null && find(list, "二号楼周例会") == null);
        assertNotNull(find(list, "脚手架安全交底"));
        // With one type picked, the button reads 类型 instead of 筛选.
        assertEquals("类型", filter.getText().toString());

        filter.performClick();
        idle();
        dialogClick(R.id.btn_clear);
        waitFor("all meetings back", () -> find(list, "一号楼周例会") != null && find(list, "二号楼周例会") != null);
        assertNotNull(find(list, "脚手架安全交底"));
        assertEquals("筛选", filter.getText().toString());
    }

    @Test
    public void theTaskFilterShowsOnlyTheChosenPriorityAndTimeAndClearingShowsAll() {
        // Two tasks have priority "0" and one has "1". Picking 紧急 is expected to keep only the "1"
        // task.
        seedTask("塔吊月检", "0");
        seedTask("基坑支护整改", "1");
        seedTask("消防通道清理", "0");
        ConstructTaskMainActivity main = openEnterpriseModule("任务协作", ConstructTaskMainActivity.class);
        View list = page(main, ConstructMyAllTaskFragement.class);
        waitFor("the tasks", () -> find(list, "塔吊月检") != null && find(list, "基坑支护整改") != null);
        TextView filter = list.findViewById(R.id.btn_save_gv_m);
        assertEquals("筛选", filter.getText().toString());

        filter.performClick();
        idle();
        dialogTag("紧急");
        // and a time range (the picker opens on today): two filters read 多选
        android.app.Dialog screen = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.time_layout).performClick();
        idle();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirms on the saved filter dialog, not on the date picker, which has already closed.
        screen.findViewById(R.id.btn_sure).performClick();
        idle();
        waitFor("only the urgent task", () -> find(list, "塔吊月检") == null && find(list, "消防通道清理") == null);
        assertNotNull(find(list, "基坑支护整改"));
        // A tag and a time range together make the button read 多选.
        assertEquals("多选", filter.getText().toString());

        filter.performClick();
        idle();
        dialogClick(R.id.btn_clear);
        waitFor("all tasks back", () -> find(list, "塔吊月检") != null && find(list, "消防通道清理") != null);
        assertNotNull(find(list, "基坑支护整改"));
        assertEquals("筛选", filter.getText().toString());
    }
}
