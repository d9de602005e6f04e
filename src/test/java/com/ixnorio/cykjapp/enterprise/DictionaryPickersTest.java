/*
 * Exercises the picker screens that list a dictionary and return the chosen row. Each test seeds
 * rows through keep, opens a picker with a plain Intent or one carrying extras, waits for the list
 * where it loads from the server, and taps a row. It then reads the Serializable bean from the
 * picker's result or from the activity the picker starts. Names the server does not keep, or that
 * belong to another project, must be absent. The meeting-state picker offers different states
 * depending on its isAddState and meetState extras. Each test logs in or opens the demo project
 * before opening any picker.
 */
package com.ixnorio.cykjapp.enterprise;

import static com.ixnorio.cykjapp.enterprise.Screens.find;
import static com.ixnorio.cykjapp.enterprise.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixnorio.cykjapp.activity.chooseHelp.ConstructTaskPriorityHelpListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.EducationHelp.ConstructEducationTypeListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.KeepWatchHelp.ConstructArrangePointTypeActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.KeepWatchHelp.MachineManageSelectHelpActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.MachineTypeHelp.ConstructMachineTypeHelpListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectMeetingState.ConstructMeetingStateChooseHelpListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.WorkTypeHelp.ConstructWorkerWorkTypeHelpListActivity;
import com.ixnorio.cykjapp.activity.machine.AddPileActivity;
import com.ixnorio.cykjapp.activity.machine.AddTowerActivity;
import com.ixnorio.cykjapp.model.QryMachineListResp;
import com.ixnorio.cykjapp.model.bean.AllArrangePointTypeInfoBean;
import com.ixnorio.cykjapp.model.bean.EducationTypeBean;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.model.bean.projectStatusBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list pickers: each lists its dictionary and hands the tapped row back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryPickersTest extends PickerTestSupport {

    @Test
    public void educationAndWorkTypesListWhatTheServerKeeps() {
        // keep adds a row to the server's store, so only these names may show; 博士 and 木工 below are
        // names that were never kept.
        keep("educationType", "num", "3", "name", "高中");
        keep("educationType", "num", "6", "name", "本科");
        keep("workType", "num", "21", "name", "幕墙工");
        keep("workType", "num", "22", "name", "测量工");
        loggedIn();

        // the worker forms start both with a plain Intent, for a result
        ConstructEducationTypeListActivity education = open(ConstructEducationTypeListActivity.class, new Intent());
        waitFor("education types", () -> find(education, "本科") != null);
        assertNull("only what the server keeps", find(education, "博士"));
        tap(education, "本科");
        // The picker's returned Intent, asked for with code 2, carries the bean under the key
        // EducationTypeBean, and its num and name must be those kept for 本科.
        EducationTypeBean edu = (EducationTypeBean) result(education, 2).getSerializableExtra("EducationTypeBean");
        assertEquals("6", edu.getNum());
        assertEquals("本科", edu.getName());

        ConstructWorkerWorkTypeHelpListActivity work = open(ConstructWorkerWorkTypeHelpListActivity.class, new Intent());
        waitFor("work types", () -> find(work, "测量工") != null);
        assertTrue(find(work, "幕墙工") != null);
        assertNull(find(work, "木工"));
        tap(work, "测量工");
        // Work types come back with code 3, with the bean under WorkerTypeBean carrying the kept
        // num 22.
        WorkerTypeBean type = (WorkerTypeBean) result(work, 3).getSerializableExtra("WorkerTypeBean");
        assertEquals("22", type.getNum());
        assertEquals("测量工", type.getName());
    }

    @Test
    public void machineTypesArrangePointTypesAndDevicesAreTheOpenProjects() {
        // The two P9 types differ only in the maintenance flag, which decides the next screen. The
        // P8 type tests the project filter.
        keep("mechanicalType", "projectSn", "P9", "erpSn", "E9", "name", "塔式起重机", "maintenance", true);
        keep("mechanicalType", "projectSn", "P9", "erpSn", "E9", "name", "旋挖钻机", "maintenance", false);
        keep("mechanicalType", "projectSn", "P8", "erpSn", "E9", "name", "别的项目的设备", "maintenance", false);
        // The id returned by keep is saved so it can be compared with the id of the picked bean.
        String gate = keep("arrangePointType", "projectSn", "P9", "erpSn", "E9", "name", "消防通道").getString("id");
        keep("arrangePointType", "projectSn", "P8", "erpSn", "E9", "name", "别的项目的布置点");
        openDemoProject();

        // the machine module: a maintenance type opens the tower form, any other the pile form, with the type
        ConstructMachineTypeHelpListActivity machines = open(ConstructMachineTypeHelpListActivity.class, new Intent());
        waitFor("machine types", () -> find(machines, "旋挖钻机") != null);
        assertTrue(find(machines, "塔式起重机") != null);
        assertNull(find(machines, "别的项目的设备"));
        tap(machines, "旋挖钻机");
        // A non-maintenance type starts AddPileActivity instead of returning a result. started
        // reads that Intent, and the type travels under the key ConstructMachineType.
        MachineTypeBean pile = (MachineTypeBean) started(machines, AddPileActivity.class).getSerializableExtra("ConstructMachineType");
        assertEquals("旋挖钻机", pile.getName());
        assertFalse(pile.isMaintenance());
        // A second picker instance is opened for the maintenance type, which must start
        // AddTowerActivity with a bean whose flag is true.
        ConstructMachineTypeHelpListActivity again = open(ConstructMachineTypeHelpListActivity.class, new Intent());
        waitFor("machine types", () -> find(again, "塔式起重机") != null);
        tap(again, "塔式起重机");
        assertTrue(((MachineTypeBean) started(again, AddTowerActivity.class).getSerializableExtra("ConstructMachineType")).isMaintenance());

        // the patrol point form passes its project
        Intent intent = new Intent();
        // The arrange-point picker is given the project through the ProjectSn extra, and the P8
        // type must not show.
        intent.putExtra("ProjectSn", "P9");
        ConstructArrangePointTypeActivity points = open(ConstructArrangePointTypeActivity.class, intent);
        waitFor("arrange-point types", () -> find(points, "消防通道") != null);
        assertNull(find(points, "别的项目的布置点"));
        tap(points, "消防通道");
        // The arrange-point result comes back with code 1, and its id must equal the one keep
        // returned for 消防通道.
        AllArrangePointTypeInfoBean point = (AllArrangePointTypeInfoBean) result(points, 1).getSerializableExtra("AllArrangePointTypeInfoBean");
        assertEquals(gate, point.getId());
        assertEquals("消防通道", point.getName());

        // its linked device: the project's devices on site (installed), not those gone (departed)
        String crane = keep("device", "projectSn", "P9", "deviceName", "1号塔吊", "deviceNo", "TC-01", "installDate", 1L).getString("id");
        // Both cranes have an installDate, but only 2号塔吊 also has a departureDate, and that is
        // what must keep it off the list.
        keep("device", "projectSn", "P9", "deviceName", "2号塔吊", "deviceNo", "TC-02", "installDate", 1L, "departureDate", 2L);
        keep("device", "projectSn", "P8", "deviceName", "别的项目的塔吊", "deviceNo", "TC-09", "installDate", 1L);
        Intent linking = new Intent();
        linking.putExtra("ProjectSn", "P9");
        linking.putExtra("ErpSn", "E9");
        // This picker takes both the ProjectSn and ErpSn extras, and P8's crane must not show.
        MachineManageSelectHelpActivity devices = open(MachineManageSelectHelpActivity.class, linking);
        waitFor("the devices on site", () -> find(devices, "1号塔吊") != null);
        assertNull(find(devices, "2号塔吊"));
        assertNull(find(devices, "别的项目的塔吊"));
        tap(devices, "1号塔吊");
        QryMachineListResp.ListBean device = (QryMachineListResp.ListBean) result(devices, 2).getSerializableExtra("MachineManageSelectHelp");
        assertEquals(crane, device.getId());
        assertEquals("TC-01", device.getDeviceNo());
    }

    @Test
    public void taskPriorityAndMeetingStateOfferTheStatesTheCallerAllows() {
        loggedIn();
        // Nothing is kept and nothing is awaited here, because the priorities are on screen as
        // soon as the picker opens.
        ConstructTaskPriorityHelpListActivity priority = open(ConstructTaskPriorityHelpListActivity.class, new Intent());
        assertTrue(find(priority, "普通") != null);
        tap(priority, "紧急");
        projectStatusBean chosen = (projectStatusBean) result(priority, 1).getSerializableExtra("projectStatusBean");
        // 紧急 comes back with code 1 as a projectStatusBean with status 1.
        assertEquals(1, chosen.getStatus());
        assertEquals("紧急", chosen.getStatusName());

        // a new meeting: preparing or ended, never cancelled
        Intent adding = new Intent();
        adding.putExtra("isAddState", true);
        ConstructMeetingStateChooseHelpListActivity add = open(ConstructMeetingStateChooseHelpListActivity.class, adding);
        assertTrue(find(add, "准备中") != null);
        assertNull(find(add, "已取消"));
        tap(add, "已结束");
        // The meeting state comes back in a MachineTypeBean under machineStatusBean, and 已结束
        // carries id "1".
        MachineTypeBean state = (MachineTypeBean) result(add, 2).getSerializableExtra("machineStatusBean");
        assertEquals("1", state.getId());

        // a preparing meeting's detail screen (states 1 and 2 open no picker): every state, cancelling too
        Intent editing = new Intent();
        // meetState 0 with isAddState false offers 已取消 as well, and tapping it returns id "2".
        editing.putExtra("meetState", 0);
        editing.putExtra("isAddState", false);
        ConstructMeetingStateChooseHelpListActivity edit = open(ConstructMeetingStateChooseHelpListActivity.class, editing);
        assertTrue(find(edit, "准备中") != null);
        tap(edit, "已取消");
        assertEquals("2", ((MachineTypeBean) result(edit, 2).getSerializableExtra("machineStatusBean")).getId());
    }
}
