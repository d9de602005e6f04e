/*
 * Exercises the machine maintenance module through its screens. Before each test, two machine
 * types and one worker are seeded, and the device helper writes machines straight into the
 * server's store. Each test opens the project, taps the module and reaches the machine list; the
 * details and edit screens a row opens follow from the machine's maintenance flag. Text fields are
 * answered through the input screen's result, dates through a direct onDateSet call, and operator
 * and leader pickers through sticky event-bus events. Assertions read the texts on screen,
 * gathered by the row helpers, and the records written back to the store.
 */
package com.ixnorio.cykjapp.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.chooseHelp.MachineTypeHelp.ConstructMachineTypeHelpListActivity;
import com.ixnorio.cykjapp.activity.machine.AddMaintenanceRecordsActivity;
import com.ixnorio.cykjapp.activity.machine.AddPileActivity;
import com.ixnorio.cykjapp.activity.machine.AddTowerActivity;
import com.ixnorio.cykjapp.activity.machine.MachineTowerEditActivity;
import com.ixnorio.cykjapp.activity.machine.MachineDetailActivity;
import com.ixnorio.cykjapp.activity.machine.MachinePileEditActivity;
import com.ixnorio.cykjapp.activity.machine.MachinePileInfoDetailActivity;
import com.ixnorio.cykjapp.activity.machine.MainMachineManageMentActivity;
import com.ixnorio.cykjapp.activity.machine.MaintainRecordFragment;
import com.ixnorio.cykjapp.dialog.MachineScreenDialog;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.model.bean.LabourWorkerInfosListBean;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Machines and their maintenance (机械维保): add a pile driver, see and edit it; a tower crane's details and a maintenance record. */
@RunWith(RobolectricTestRunner.class)
public class MachinesTest extends QualityTestSupport {
    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000). It is used both to step dates and to cut a
     * time down to a whole day.
     */
    static final long DAY = 86400000L;
    /**
     * Store ids of the two seeded types, assigned fresh before each test and compared against
     * saved devices.
     */
    String pileType, towerType;

    @Before
    public void seed() {
        // The pile driver type has maintenance off and the tower crane type has it on. The forms
        // each type opens are checked against this difference.
        pileType = type("打桩机", false);
        towerType = type("塔吊", true);
        JSONObject w = new JSONObject(true);
        // W1 is the worker the operator-picker events in the tests name.
        w.put("id", "W1");
        w.put("realName", "张师傅");
        server.store.add("worker", w, "id");
    }

    /**
     * Adds a type to project P9 and returns the id the store assigns under the "id" key.
     */
    String type(String name, boolean maintenance) {
        JSONObject t = new JSONObject(true);
        t.put("projectSn", "P9");
        t.put("name", name);
        t.put("maintenance", maintenance);
        return server.store.add("mechanicalType", t, "id");
    }

    /**
     * Seeds a machine in project P9 installed 30 days ago, with a 15-day frequency and an empty
     * in/out list. nextDate is in milliseconds, and 0 is passed for machines without maintenance.
     * It returns the stored object: tests change it afterwards and later read the server's updates
     * from it.
     */
    JSONObject device(String name, String no, String typeId, boolean maintenance, long nextDate, int runState) {
        JSONObject d = new JSONObject(true);
        d.put("projectSn", "P9");
        d.put("deviceName", name);
        d.put("deviceNo", no);
        d.put("mechanicalTypeId", typeId);
        d.put("maintenance", maintenance);
        d.put("installDate", System.currentTimeMillis() - 30 * DAY);
        d.put("nextDate", nextDate);
        d.put("runState", runState);
        d.put("frequency", 15);
        d.put("maintenanceUnit", "安达维保");
        d.put("listDeviceInAndOut", new com.alibaba.fastjson.JSONArray());
        server.store.add("device", d, "id");
        return d;
    }

    /**
     * Reaches the machine list through the project home's module grid.
     */
    MainMachineManageMentActivity openMachines() {
        Activity modules = openDemoProject();
        tapModule(modules, "机械维保");
        return follow(modules, MainMachineManageMentActivity.class);
    }

    @Test
    public void aPileDriverIsAddedThenShownAndEdited() {
        MainMachineManageMentActivity list = openMachines();
        click(list, R.id.img_add);
        // The "+" button first asks for a machine type; the chosen type decides which add form
        // opens.
        ConstructMachineTypeHelpListActivity types = follow(list, ConstructMachineTypeHelpListActivity.class);
        tapRow(types, "打桩机");
        AddPileActivity add = follow(types, AddPileActivity.class);

        click(add, R.id.btn_commit);
        // An empty form is refused for its name first; once name and number are given, it is
        // refused for the operator.
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        input(add, R.id.tv_device_name, "1号打桩机");
        input(add, R.id.tv_device_no, "ZJ-01");
        click(add, R.id.btn_commit);
        assertEquals("请选择操作人", ShadowToast.getTextOfLatestToast());
        // the operator picker answers with the worker chosen
        LabourWorkerInfosListBean.ListBean worker = new LabourWorkerInfosListBean.ListBean();
        worker.setId("W1");
        worker.setRealName("张师傅");
        // The tag must be the one the add form listens for; being sticky, the event reaches the
        // form even if it registers later.
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("ConstructSelectProjectLabourTypesInfo", worker));
        waitFor("the operator", () -> "张师傅".equals(((TextView) add.findViewById(R.id.tv_op)).getText().toString()));
        click(add, R.id.tv_installationdate);
        // now / DAY * DAY drops the time of day (a UTC day boundary). For example, 2.5 days' worth
        // of milliseconds becomes 2 × DAY. Ten days are then taken off.
        add.onDateSet(null, System.currentTimeMillis() / DAY * DAY - 10 * DAY);
        click(add, R.id.btn_commit);
        // The form finishes itself once the save succeeds, so finishing stands for "saved".
        waitFor("the pile saved", () -> add.isFinishing());
        JSONObject saved = server.store.findOne("device", "deviceNo", "ZJ-01");
        assertEquals("1号打桩机", saved.getString("deviceName"));
        assertEquals(pileType, saved.getString("mechanicalTypeId"));
        // The device takes the type's maintenance flag, which is off for pile drivers.
        assertFalse(saved.getBooleanValue("maintenance"));
        // Saving with an operator also writes a link record from the operator to the new device's
        // id.
        assertNotNull(server.store.findOne("deviceOperator", "deviceId", saved.getString("id")));
        // The header count must also read one machine, not only the row.
        waitFor("the pile in the list", () -> texts(list).contains("1号打桩机") && texts(list).contains("共1台机械设备"));

        // a machine without maintenance opens the pile details, which show what was saved
        tapRow(list, "1号打桩机");
        MachinePileInfoDetailActivity detail = follow(list, MachinePileInfoDetailActivity.class);
        waitFor("the pile details", () -> texts(detail).contains("ZJ-01") && texts(detail).contains("张师傅"));
        // The title's right icon on the pile details opens the pile edit form.
        click(detail, R.id.img_title_right);
        MachinePileEditActivity edit = follow(detail, MachinePileEditActivity.class);
        waitFor("the edit form filled", () -> "ZJ-01".equals(((TextView) edit.findViewById(R.id.tv_device_no)).getText().toString()));
        input(edit, R.id.tv_device_name, "1号打桩机(东)");
        click(edit, R.id.tv_title_right);
        // Polls the object found after the add, not a fresh lookup, for the renamed value.
        waitFor("the pile renamed", () -> "1号打桩机(东)".equals(saved.getString("deviceName")));
        // The list reloads after the edit and shows the new name.
        waitFor("the list refreshed", () -> texts(list).contains("1号打桩机(东)"));
    }

    @Test
    public void aPileDriverDeletedMeanwhileStillOpensTheDatePicker() {
        // nextDate 0 and runState 1, with maintenance off, so the row opens the pile details.
        JSONObject pile = device("2号打桩机", "ZJ-02", pileType, false, 0, 1);
        MainMachineManageMentActivity list = openMachines();
        waitFor("the pile in the list", () -> texts(list).contains("2号打桩机"));
        tapRow(list, "2号打桩机");
        MachinePileInfoDetailActivity detail = follow(list, MachinePileInfoDetailActivity.class);
        waitFor("the pile details", () -> texts(detail).contains("ZJ-02"));
        // a colleague deletes the machine, so the edit form's load fails
        server.store.remove("device", "id", pile.getString("id"));
        click(detail, R.id.img_title_right);
        MachinePileEditActivity edit = follow(detail, MachinePileEditActivity.class);
        // The edit form shows this toast when its load of the removed device fails.
        waitFor("the load failed", () -> "设备不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(edit, R.id.tv_product_date);
        // The product date picker is a dialog fragment added under the tag "all"; it must still
        // appear with the form left empty.
        waitFor("the date picker", () -> edit.getSupportFragmentManager().findFragmentByTag("all") != null);
    }

    @Test
    public void aTowerCraneShowsItsDetailsAndTakesAMaintenanceRecord() {
        // Its next maintenance fell due three days ago, with runState 2; the maintenance record
        // should change both.
        JSONObject tower = device("2号塔吊", "TD-02", towerType, true, System.currentTimeMillis() - 3 * DAY, 2);
        MainMachineManageMentActivity list = openMachines();
        waitFor("the crane in the list", () -> texts(list).contains("2号塔吊"));
        tapRow(list, "2号塔吊");
        MachineDetailActivity detail = follow(list, MachineDetailActivity.class);
        waitFor("the crane's details", () -> texts(detail).contains("TD-02"));

        // The add button sits inside the details screen's record fragment, so that fragment is
        // found among its fragments.
        MaintainRecordFragment records = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaintainRecordFragment) records = (MaintainRecordFragment) f;
        }
        assertNotNull(records);
        records.getView().findViewById(R.id.addcoordination).performClick();
        AddMaintenanceRecordsActivity add = follow(detail, AddMaintenanceRecordsActivity.class);

        // An empty save is refused for the maintenance time first.
        click(add, R.id.btn_save_gv_m);
        assertEquals("请输入维保时间", ShadowToast.getTextOfLatestToast());
        // A whole-day value, cut down as in the other date calls.
        long today = System.currentTimeMillis() / DAY * DAY;
        click(add, R.id.framLayout03);
        add.onDateSet(null, today);
        // the state screen answers 1 (正常)
        click(add, R.id.runstateLayout);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("state", 1));
        // This field is also answered through the input screen's result.
        input(add, R.id.framLayout044, "钢丝绳已更换");
        click(add, R.id.btn_save_gv_m);
        waitFor("the record saved", () -> add.isFinishing());

        // The record is found by the crane's id, which the store set on the seeded object.
        JSONObject rec = server.store.findOne("deviceMaintenance", "deviceId", tower.getString("id"));
        assertEquals("钢丝绳已更换", rec.getString("maintenanceOption"));
        assertEquals(1, rec.getIntValue("runState"));
        // the record moves the crane's dates and state: 15 days on, running normally
        assertEquals(1, tower.getIntValue("runState"));
        // A maintenance record should push nextDate about one 15-day frequency past lastDate. The
        // test allows a day of slack: with lastDate at today, nextDate must be at least today + 14
        // × 86,400,000 ms.
        assertTrue(tower.getLongValue("nextDate") >= tower.getLongValue("lastDate") + 14 * DAY);
        // records is reassigned in the loop, so a final copy is needed for the lambda.
        final MaintainRecordFragment shown = records;
        // Calls onResume by hand so the fragment reloads its records.
        shown.onResume();
        waitFor("the record in the list", () -> collect(shown.getView()).contains("钢丝绳已更换"));
    }

    @Test
    public void aTowerCraneIsAddedWithItsMaintenanceThenEdited() {
        MainMachineManageMentActivity list = openMachines();
        click(list, R.id.img_add);
        ConstructMachineTypeHelpListActivity types = follow(list, ConstructMachineTypeHelpListActivity.class);
        tapRow(types, "塔吊");
        AddTowerActivity add = follow(types, AddTowerActivity.class);

        // Name and number are given, so the first refusal is for the maintenance interval.
        input(add, R.id.tv_device_name, "3号塔吊");
        input(add, R.id.tv_device_no, "TD-03");
        click(add, R.id.btn_commit);
        assertEquals("请输入维保间隔", ShadowToast.getTextOfLatestToast());
        // The interval is an inline edit text, typed directly rather than answered through the
        // input screen.
        type(add, R.id.edt_maintain_frequency, "15");
        LabourWorkerInfosListBean.ListBean worker = new LabourWorkerInfosListBean.ListBean();
        worker.setId("W1");
        worker.setRealName("张师傅");
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("ConstructSelectProjectLabourTypesInfo", worker));
        // Install date is a whole day 20 days back, so the due date below can be checked exactly.
        long installed = System.currentTimeMillis() / DAY * DAY - 20 * DAY;
        click(add, R.id.tv_install_data);
        add.onDateSet(null, installed);
        // the state screen answers 1 (正常)
        click(add, R.id.tv_run_state);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("state", 1));
        click(add, R.id.btn_commit);
        // With the operator, date and state set, the form still needs a maintenance leader.
        assertEquals("请输入维保负责人", ShadowToast.getTextOfLatestToast());
        // the person picker answers "department id:department:login number:name"
        String me = server.store.findOne("user", "authPhone", PHONE).getString("userSn");
        // Here the event carries the colon string first and the picker's tag third.
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("0:安全部:" + me + ":李工", "", "ConstructSelectBranchPersonHelp"));
        waitFor("the leader", () -> "李工".equals(((TextView) add.findViewById(R.id.tv_maintain_leader)).getText().toString()));
        click(add, R.id.btn_commit);
        waitFor("the crane saved", () -> add.isFinishing());
        JSONObject saved = server.store.findOne("device", "deviceNo", "TD-03");
        assertTrue(saved.getBooleanValue("maintenance"));
        assertEquals(15, saved.getIntValue("frequency"));
        // The leader's login number from the colon string is saved as changerUserSn.
        assertEquals(me, saved.getString("changerUserSn"));
        assertEquals(1, saved.getIntValue("runState"));
        // its first maintenance falls due 维保频率 days after install
        assertEquals(installed + 15 * DAY, saved.getLongValue("nextDate"));

        // a machine with maintenance opens the crane details, whose 编辑 opens the crane form
        tapRow(list, "3号塔吊");
        MachineDetailActivity detail = follow(list, MachineDetailActivity.class);
        waitFor("the crane's details", () -> texts(detail).contains("TD-03"));
        // On the crane details, the title's right text opens the crane edit form.
        click(detail, R.id.tv_title_right);
        MachineTowerEditActivity edit = follow(detail, MachineTowerEditActivity.class);
        waitFor("the form filled", () -> "TD-03".equals(((TextView) edit.findViewById(R.id.tv_device_no)).getText().toString()));
        input(edit, R.id.tv_device_no, "TD-03A");
        click(edit, R.id.btn_commit);
        // As before, the saved object is polled for the server's update.
        waitFor("the crane renumbered", () -> "TD-03A".equals(saved.getString("deviceNo")));
        assertEquals("3号塔吊", saved.getString("deviceName"));
        // an edit that leaves the state alone keeps the crane running
        assertEquals(1, saved.getIntValue("runState"));
    }

    @Test
    public void aMachineWithoutOperatorAsksForOneOnEdit() {
        // Seeded devices get no operator link, unlike one added through the form.
        JSONObject tower = device("4号塔吊", "TD-04", towerType, true, System.currentTimeMillis() + 5 * DAY, 1);
        // A lastDate is set on the seeded object so the crane edit form loads a past maintenance
        // date.
        tower.put("lastDate", System.currentTimeMillis() - 10 * DAY);
        device("5号打桩机", "ZJ-05", pileType, false, 0, 1);
        MainMachineManageMentActivity list = openMachines();
        tapRow(list, "4号塔吊");
        MachineDetailActivity detail = follow(list, MachineDetailActivity.class);
        waitFor("the crane's details", () -> texts(detail).contains("TD-04"));
        click(detail, R.id.tv_title_right);
        MachineTowerEditActivity edit = follow(detail, MachineTowerEditActivity.class);
        waitFor("the form filled", () -> "TD-04".equals(((TextView) edit.findViewById(R.id.tv_device_no)).getText().toString()));
        click(edit, R.id.btn_commit);
        // The crane edit form refuses to save without an operator.
        assertEquals("请选择操作人", ShadowToast.getTextOfLatestToast());
        // Clears the recorded toast, so the pile form's assertion can only pass on a new toast.
        ShadowToast.reset();
        // Closes both crane screens before tapping the next row in the list.
        edit.finish();
        detail.finish();
        tapRow(list, "5号打桩机");
        MachinePileInfoDetailActivity pile = follow(list, MachinePileInfoDetailActivity.class);
        waitFor("the pile details", () -> texts(pile).contains("ZJ-05"));
        click(pile, R.id.img_title_right);
        MachinePileEditActivity pileEdit = follow(pile, MachinePileEditActivity.class);
        waitFor("the pile form filled", () -> "ZJ-05".equals(((TextView) pileEdit.findViewById(R.id.tv_device_no)).getText().toString()));
        click(pileEdit, R.id.tv_title_right);
        // The pile edit form refuses the same way.
        assertEquals("请选择操作人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theListFiltersBySceneMaintenanceAndState() {
        // One crane due in five days and one five days overdue.
        device("正常塔吊", "A1", towerType, true, System.currentTimeMillis() + 5 * DAY, 1);
        device("逾期塔吊", "A2", towerType, true, System.currentTimeMillis() - 5 * DAY, 2);
        JSONObject gone = device("离场桩机", "B1", pileType, false, 0, 1);
        // A departure date of yesterday marks the pile as having left the site.
        gone.put("departureDate", System.currentTimeMillis() - DAY);
        MainMachineManageMentActivity list = openMachines();
        // The filter dialog needs the cached machine types, so the wait covers both the list and
        // that cache.
        waitFor("all three and the types for the filter", () -> texts(list).contains("共3台机械设备")
                && !com.ixnorio.cykjapp.utils.ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getMachineTypeList()));

        // 维保: 否 (overdue) picks the overdue crane
        click(list, R.id.btn_save_gv_m);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MachineScreenDialog);
        // Options are picked by position within each flow layout.
        tag(dialog, R.id.ontime_flowlayout, 1);
        click(dialog, R.id.btn_sure);
        // Waits on both the count and the name, so a stale list cannot pass.
        waitFor("the overdue crane", () -> texts(list).contains("共1台机械设备") && texts(list).contains("逾期塔吊"));
        // 维保 cleared; 在场: 是 and 运行: 正常 pick the running crane, not the pile that left
        click(list, R.id.btn_save_gv_m);
        // Tapping index 1 again clears the maintenance choice made in the first round.
        tag(dialog, R.id.ontime_flowlayout, 1);
        tag(dialog, R.id.onscene_flowlayout, 0);
        tag(dialog, R.id.runstate_flowlayout, 0);
        click(dialog, R.id.btn_sure);
        waitFor("the running crane", () -> texts(list).contains("共1台机械设备") && texts(list).contains("正常塔吊"));
        // 在场: 否 picks the pile that left
        click(list, R.id.btn_save_gv_m);
        tag(dialog, R.id.onscene_flowlayout, 1);
        tag(dialog, R.id.runstate_flowlayout, 0);
        click(dialog, R.id.btn_sure);
        waitFor("the pile that left", () -> texts(list).contains("共1台机械设备") && texts(list).contains("离场桩机"));
    }

    /**
     * Taps the option at that position, a direct child of the flow layout.
     */
    static void tag(Dialog dialog, int flow, int index) {
        ((ViewGroup) dialog.findViewById(flow)).getChildAt(index).performClick();
    }

    /**
     * Dialog overload of the click helper. The always-true wait is used after each tap here, as in
     * tapRow.
     */
    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        waitFor("idle", () -> true);
    }

    // ------------------------------------------------------------------ helpers

    /** Taps the list row that shows the text. */
    static void tapRow(Activity a, String text) {
        // A one-slot array carries the found row out of the lambda. The wait retries until a bound
        // row shows the text.
        final View[] row = new View[1];
        waitFor("row " + text, () -> (row[0] = rowOf(a.getWindow().getDecorView(), text)) != null);
        row[0].performClick();
        waitFor("idle", () -> true);
    }

    /**
     * Depth first: within a RecyclerView it tests each bound child as a whole row and returns that
     * row, whose listener takes the tap. Other views are searched through their children.
     */
    static View rowOf(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                if (collect(child).contains(text)) return child;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = rowOf(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Texts of visible views only, in depth-first order; empty texts are kept.
     */
    static List<String> collect(View v) {
        List<String> out = new java.util.ArrayList<>();
        walk(v, out);
        return out;
    }

    private static void walk(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with everything inside it.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps a field that asks for text on the input screen, and answers it. */
    static void input(Activity a, int id, String text) {
        // The tap starts the input screen for a result, and the InputContent extra answers it, as
        // the inspect form's place field is answered.
        click(a, id);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("InputContent", text));
    }
}
