/*
 * Runs the fixed-point patrol screens end to end against the fake server's store. Each test seeds
 * one arrange-point type in @Before, adds points through point(), then drives the screens and
 * checks both the screen text and the stored records. RFID scans are fed through the
 * "cykj.uhf.tags" system property, which @After clears. Screens started for a result, and screens
 * that are only followed, are joined by hand with Robolectric's shadows.
 */
package com.ixnorio.cykjapp.quality;

import static com.ixnorio.cykjapp.quality.MachinesTest.input;
import static com.ixnorio.cykjapp.quality.MachinesTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.AddLayoutPointActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.ConstructAddPetrolInfoActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.ConstructKeepWatchProjectHelpActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.ConstructRelevantLayoutPointsActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.EditLayoutPointActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchDecorateManageListActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchLayoutInfoDetailActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchListActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.Rfid.RfidInfoListActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.Rfid.ScanRfidActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.KeepWatchHelp.ConstructArrangePointTypeActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Fixed-point patrol (定点巡更): layout points, and patrols of a point found by its RFID tag. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest extends QualityTestSupport {
    /**
     * The bare EPC, which is what the tests put into the reader property. The screens and the
     * stored rfid fields use TAG instead.
     */
    static final String EPC = "E2000017221101441890ABCD";
    /** The tag as the scan screen reads it: PC word + EPC. */
    static final String TAG = "3000" + EPC;
    /**
     * Id of the type that seed() stores. point() links every new point to it, and the first test
     * checks that a new point is saved with it.
     */
    String typeId;

    /**
     * Runs before each test so that every point and the type picker have exactly one type, 消防通道,
     * in project P9.
     */
    @Before
    public void seed() {
        // Passing true makes fastjson's JSONObject keep insertion order.
        JSONObject t = new JSONObject(true);
        t.put("projectSn", "P9");
        t.put("name", "消防通道");
        typeId = server.store.add("arrangePointType", t, "id");
    }

    /**
     * Clears the tag property so a tag set by one test is not read by a later one.
     */
    @After
    public void noTags() {
        System.clearProperty("cykj.uhf.tags");
    }

    /**
     * Stores a point in project P9 and company E9 under the seeded type, then returns the object.
     * Tests read its "id" from it and check server-side changes through it, such as the rfid after
     * a bind or isEnable after disabling. Pass "" as rfid for an untagged point.
     */
    JSONObject point(String name, String rfid) {
        JSONObject p = new JSONObject(true);
        p.put("projectSn", "P9");
        p.put("erpSn", "E9");
        p.put("name", name);
        p.put("arrangePointTypeId", typeId);
        p.put("location", "1号楼北侧");
        p.put("deviceId", "");
        p.put("rfid", rfid);
        // Both isEnable and status start at "0". One test sets status to "1" for a point whose
        // last patrol found a fault, and disabling a point turns isEnable into "1".
        p.put("isEnable", "0");
        p.put("status", "0");
        server.store.add("arrangePoint", p, "id");
        return p;
    }

    /**
     * Calls onResume directly, as happens when the user returns to a screen. The list tests use it
     * to make the list reload.
     */
    static void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /**
     * Covers the whole life of a point: the add form's checks, the type picked from another
     * screen, the list, the records and details screens, an edit, and a delete.
     */
    @Test
    public void aLayoutPointIsAddedShownEditedAndDeleted() {
        Activity modules = openDemoProject();
        tapModule(modules, "定点巡更");
        KeepWatchListActivity list = follow(modules, KeepWatchListActivity.class);

        click(list, R.id.img_add);
        AddLayoutPointActivity add = follow(list, AddLayoutPointActivity.class);
        // An empty form is refused on the missing type first, so the type is checked before the
        // name.
        click(add, R.id.btn_commit);
        assertEquals("请选择布置点类型", ShadowToast.getTextOfLatestToast());
        // the type comes from the project's types screen
        click(add, R.id.tv_device_name);
        // The type screen is started for a result, so the test starts it with the captured Intent.
        // It then hands its result code and data back to the add screen through receiveResult.
        ShadowActivity.IntentForResult ask = shadowOf(add).getNextStartedActivityForResult();
        ConstructArrangePointTypeActivity types = start(ConstructArrangePointTypeActivity.class, ask.intent);
        tapRow(types, "消防通道");
        shadowOf(add).receiveResult(ask.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        click(add, R.id.btn_commit);
        assertEquals("请输入布置点名称", ShadowToast.getTextOfLatestToast());
        // tv_device_type takes the point's name and tv_product_date its location, as the stored
        // fields checked below show.
        input(add, R.id.tv_device_type, "北门消防栓");
        input(add, R.id.tv_product_date, "1号楼北侧");
        click(add, R.id.btn_commit);
        // The form closing itself is taken as the sign that the save finished.
        waitFor("the point saved", () -> add.isFinishing());
        JSONObject saved = server.store.findOne("arrangePoint", "name", "北门消防栓");
        assertEquals(typeId, saved.getString("arrangePointTypeId"));
        assertEquals("1号楼北侧", saved.getString("location"));

        // Without this resume the list would not reload, and the new point would not appear.
        resume(list);
        waitFor("the point in the list", () -> texts(list).contains("布置点名称：北门消防栓"));

        // its records screen, then its details
        MachinesTest.rowOf(list.getWindow().getDecorView(), "布置点名称：北门消防栓").findViewById(R.id.rlayout_item_root).performClick();
        KeepWatchDecorateManageListActivity records = follow(list, KeepWatchDecorateManageListActivity.class);
        click(records, R.id.tv_title_right);
        KeepWatchLayoutInfoDetailActivity detail = follow(records, KeepWatchLayoutInfoDetailActivity.class);
        // The details must show the point name, the type name from seed() and the project name
        // passed in by openDemoProject.
        waitFor("the details", () -> texts(detail).contains("北门消防栓") && texts(detail).contains("消防通道")
                && texts(detail).contains("演示项目"));

        // edit through the row's swipe menu
        View row = MachinesTest.rowOf(list.getWindow().getDecorView(), "布置点名称：北门消防栓");
        row.findViewById(R.id.btn_edit).performClick();
        EditLayoutPointActivity edit = follow(list, EditLayoutPointActivity.class);
        // Waits until the edit form shows the stored name, so that the new location is typed into
        // a form that has finished loading.
        waitFor("the form filled", () -> "北门消防栓".equals(((TextView) edit.findViewById(R.id.tv_device_type)).getText().toString()));
        input(edit, R.id.tv_product_date, "1号楼东侧");
        click(edit, R.id.btn_commit);
        // The edit is checked on the returned point object, not through the list.
        waitFor("the point moved", () -> "1号楼东侧".equals(saved.getString("location")));

        resume(list);
        waitFor("the list refreshed", () -> texts(list).contains("位置：1号楼东侧"));
        // The row is looked up again after the list refreshes rather than reusing the earlier
        // view.
        row = MachinesTest.rowOf(list.getWindow().getDecorView(), "布置点名称：北门消防栓");
        row.findViewById(R.id.btn_delete).performClick();
        confirm();
        // The store must end up empty. The seeded point was the only one.
        waitFor("the point deleted", () -> server.store.all("arrangePoint").isEmpty());
        assertNull(server.store.findOne("arrangePoint", "name", "北门消防栓"));
    }

    /**
     * A tag that matches no point goes to the tag list, then to project selection and point
     * binding. Once bound, scanning the same tag opens the point and records a patrol.
     */
    @Test
    public void anUnknownTagIsBoundToAPointThenItsPatrolIsRecorded() {
        JSONObject gate = point("南门岗亭", "");
        // Only logs in. Every screen after that is started or followed directly, not through the
        // module grid.
        follow(login(PHONE, PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);
        System.setProperty("cykj.uhf.tags", EPC);

        // the reader finds a tag that no point has: the tags screen lists it
        ScanRfidActivity scan = start(ScanRfidActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanRfidActivity.class));
        RfidInfoListActivity tags = follow(scan, RfidInfoListActivity.class);
        // The tag list shows TAG, which is the PC word followed by the EPC, not the bare EPC that
        // was set.
        waitFor("the tag", () -> texts(tags).contains(TAG));
        tapRow(tags, TAG);
        ConstructKeepWatchProjectHelpActivity projects = follow(tags, ConstructKeepWatchProjectHelpActivity.class);
        // the project wall: the demo project is its one tile
        com.ixnorio.cykjapp.lib.internal.PLA_AdapterView<?> wall = projects.findViewById(R.id.list);
        waitFor("the projects", () -> wall.getAdapter() != null && wall.getAdapter().getCount() > 0);
        // Clicks the first tile of the project wall, the demo project. The view argument is null
        // and both position and id are 0.
        wall.performItemClick(null, 0, 0);
        ConstructRelevantLayoutPointsActivity points = follow(projects, ConstructRelevantLayoutPointsActivity.class);
        tapRow(points, "布置点名称：南门岗亭");
        click(points, R.id.btn_save_gv_m);
        KeepWatchDecorateManageListActivity bound = follow(points, KeepWatchDecorateManageListActivity.class);
        // The bound rfid is the full TAG string, which is what later scans look up.
        assertEquals(TAG, gate.getString("rfid"));

        // scanning it again opens its point and asks for the patrol's state: 正常
        ScanRfidActivity again = start(ScanRfidActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanRfidActivity.class));
        // This time the tag has a point, so the scan goes straight to that point's records screen
        // instead of the tag list.
        KeepWatchDecorateManageListActivity point = follow(again, KeepWatchDecorateManageListActivity.class);
        // A one-element array lets the lambda hand the found view back out, because captured
        // locals must stay effectively final.
        final View[] normal = new View[1];
        waitFor("the state dialog", () -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                // Only a showing dialog that contains the state layout is used. Of those, the last
                // one found wins.
                if (d.isShowing() && d.findViewById(R.id.Layout_CommonState) != null) normal[0] = findText(d.getWindow().getDecorView(), "正常");
            }
            return normal[0] != null;
        });
        ((View) normal[0].getParent()).performClick(); // a tap on the word lands on its row
        ConstructAddPetrolInfoActivity patrol = follow(point, ConstructAddPetrolInfoActivity.class);
        type(patrol, R.id.edt_remark_gv_add, "消防栓完好");
        click(patrol, R.id.tv_finish);
        waitFor("the patrol saved", () -> patrol.isFinishing());
        // The patrol is found by the point's id. Its status "0" stands for the chosen 正常.
        JSONObject rec = server.store.findOne("petrol", "arrangePointId", gate.getString("id"));
        assertEquals("消防栓完好", rec.getString("remark"));
        assertEquals("0", rec.getString("status"));
        // Saving a patrol also stamps the point with a positive lastPetrolTime.
        assertTrue(gate.getLongValue("lastPetrolTime") > 0);
        waitFor("the record in the point's list", () -> texts(point).contains("消防栓完好"));
    }

    /** The reader's scan key (221) on the patrol list opens the scan; a tag bound to a point opens that point. */
    @Test
    public void theScanKeyOpensTheScanAndATaggedPoint() {
        // The point already carries TAG, so the scan that the key opens goes on to the point.
        point("南门岗亭", TAG);
        System.setProperty("cykj.uhf.tags", EPC);
        Activity modules = openDemoProject();
        tapModule(modules, "定点巡更");
        KeepWatchListActivity list = follow(modules, KeepWatchListActivity.class);
        // A down and then an up event make one full press of key 221.
        list.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 221));
        list.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, 221));
        ScanRfidActivity scan = follow(list, ScanRfidActivity.class);
        KeepWatchDecorateManageListActivity point = follow(scan, KeepWatchDecorateManageListActivity.class);
        waitFor("the point's name", () -> texts(point).contains("南门岗亭"));
    }

    /**
     * Covers the list's state and link filters, the refusal of a tag that is already bound, and a
     * disabled point that takes no patrol.
     */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // both rows on screen
    public void pointsFilterByStateAndATagBindsOnlyOnceAndADisabledPointTakesNoPatrol() {
        // This point has the tag and a faulty state, so it is the one kept by 已关联 and by 异常.
        JSONObject bad = point("西门岗亭", TAG);
        bad.put("status", "1");
        // This point has no tag and status "0", so it is the one kept by 未关联.
        JSONObject free = point("东门岗亭", "");
        Activity modules = openDemoProject();
        tapModule(modules, "定点巡更");
        KeepWatchListActivity list = follow(modules, KeepWatchListActivity.class);
        waitFor("both points", () -> texts(list).contains("布置点名称：西门岗亭") && texts(list).contains("布置点名称：东门岗亭"));

        // 状态: 异常 keeps the point whose last patrol found a fault
        click(list, R.id.btn_save_gv_m);
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) filter.findViewById(R.id.currentstates_flowlayout)).getChildAt(1).performClick();
        filter.findViewById(R.id.btn_sure).performClick();
        waitFor("the faulty point alone", () -> texts(list).contains("布置点名称：西门岗亭") && !texts(list).contains("布置点名称：东门岗亭"));

        // 关联 (after 清除): 已关联 keeps the point with a tag, 未关联 the one without
        click(list, R.id.btn_save_gv_m);
        // 清除 takes effect without 确定: both points come back at once.
        filter.findViewById(R.id.btn_clear).performClick();
        waitFor("both points again", () -> texts(list).contains("布置点名称：西门岗亭") && texts(list).contains("布置点名称：东门岗亭"));
        ((View) findText(filter.findViewById(R.id.chipid_flowlayout), "已关联").getParent()).performClick();
        filter.findViewById(R.id.btn_sure).performClick();
        waitFor("the tagged point alone", () -> texts(list).contains("布置点名称：西门岗亭") && !texts(list).contains("布置点名称：东门岗亭"));
        click(list, R.id.btn_save_gv_m);
        ((View) findText(filter.findViewById(R.id.chipid_flowlayout), "未关联").getParent()).performClick();
        filter.findViewById(R.id.btn_sure).performClick();
        waitFor("the untagged point alone", () -> texts(list).contains("布置点名称：东门岗亭") && !texts(list).contains("布置点名称：西门岗亭"));

        // a tag already on a point cannot be bound to another
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), ConstructRelevantLayoutPointsActivity.class)
                .putExtra("ProjectSn", "P9").putExtra("ErpSn", "E9").putExtra("RFID", TAG);
        ConstructRelevantLayoutPointsActivity points = start(ConstructRelevantLayoutPointsActivity.class, bind);
        // Saving with no point chosen is refused before any server call.
        click(points, R.id.btn_save_gv_m);
        assertEquals("请选择关联布置点", ShadowToast.getTextOfLatestToast());
        tapRow(points, "布置点名称：东门岗亭");
        click(points, R.id.btn_save_gv_m);
        waitFor("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("该RFID已绑定布置点"));
        // The refusal must leave the free point without a tag, still "".
        assertEquals("", free.getString("rfid"));
        // the refused bind leaves the points shown
        assertTrue(texts(points).contains("布置点名称：东门岗亭"));

        // disabling the point from its details: a scan of its tag then opens no patrol
        Intent details = new Intent(RuntimeEnvironment.getApplication(), KeepWatchLayoutInfoDetailActivity.class)
                .putExtra("KeepWorkPatrolId", bad.getString("id")).putExtra("KeepProjectSn", "P9")
                .putExtra("KeepErpSn", "E9").putExtra("KeepWorkisEnable", "0");
        KeepWatchLayoutInfoDetailActivity detail = start(KeepWatchLayoutInfoDetailActivity.class, details);
        waitFor("the details", () -> texts(detail).contains("西门岗亭"));
        click(detail, R.id.enable_txt);
        confirm();
        waitFor("the point disabled", () -> "1".equals(bad.getString("isEnable")));
        // The property is set here for the first time in this test, because only this scan needs
        // the tag.
        System.setProperty("cykj.uhf.tags", EPC);
        ScanRfidActivity scan = start(ScanRfidActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanRfidActivity.class));
        KeepWatchDecorateManageListActivity point = follow(scan, KeepWatchDecorateManageListActivity.class);
        waitFor("the point's name", () -> texts(point).contains("西门岗亭"));
        // Waits 500 ms so that any screen the point would open has time to start. No started
        // activity, and no petrol record, means no patrol was opened.
        advance(500);
        assertTrue(shadowOf(point).getNextStartedActivity() == null);
        assertTrue(server.store.all("petrol").isEmpty());
    }

    /** Back on the list with more points than a page holds: the first page is loaded again, with its edit. */
    @Test
    public void theListLoadsItsFirstPageAgainOnReturn() {
        for (int i = 0; i < Constants.ROWS; i++) point("岗亭" + i, "");
        JSONObject newest = point("北门消防栓", "");
        Activity modules = openDemoProject();
        tapModule(modules, "定点巡更");
        KeepWatchListActivity list = follow(modules, KeepWatchListActivity.class);
        waitFor("the first page", () -> texts(list).contains("布置点名称：北门消防栓"));
        // The location is changed in the store directly, not through the app. The new value can
        // only appear if resume loads the first page again from the server.
        newest.put("location", "1号楼东侧");
        resume(list);
        waitFor("the edit shown", () -> texts(list).contains("位置：1号楼东侧"));
    }

    /** Confirms the showing warning dialog. */
    static void confirm() {
        View sure = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_showhint) != null) sure = d.findViewById(R.id.btn_showhint);
        }
        assertTrue("no warning dialog", sure != null);
        sure.performClick();
    }
}
