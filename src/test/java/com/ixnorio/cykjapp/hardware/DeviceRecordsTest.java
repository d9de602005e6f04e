/*
 * Checks the screens reached from one device in the hardware modules. These cover lift cage
 * histories, loading records, alarm counts and driver details, tower crane hoisting cycles and run
 * periods, an unloading platform's history, and the vehicle passage filter. Each test seeds
 * records, opens the module with openModule, follows each started activity and polls with waitFor.
 * On each poll it lays out the recycler view or the whole window, so rows and fragment views exist
 * before they are read or clicked. Five tests also seed a record for another device and check that
 * it is left out.
 */
package com.ixnorio.cykjapp.hardware;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform.ConstructDisChargingPlatformListActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform.ConstructPageUnloadPlatformDataActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform.ConstructUnloadingDetailsInPlatHistoryActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform.ConsturctDetailsUnloadingInPlatformActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.ConstructTowerCraneMonitoringIndexListActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringDetail.ConstructHoistingDataInMonitorDetailsActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringDetail.ConstructTowerCraneQueryTimeInMonitorDetailsActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringInformation.ConstructHoistingDataInMonitorFragement;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringInformation.ConstructMonitorInfoMainActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringInformation.ConstructTowerCraneQueryTimeInMonitorFragement;
import com.ixnorio.cykjapp.activity.IntelligentHardware.PassageController.ConstructPassageControllerListActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform.ConstructDriverInformationInLiftActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform.ConstructLiftDetailInLoadingRecordActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform.ConstructLiftDetailsInPlatHistoryActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform.ConstructLiftListInloadingRecordingActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform.ConstructLiftPlatFormInLeftCageFragement;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform.ConstructLiftPlatformIndetailInfosActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform.ConstructLiftPlatformListActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform.ConstructPageLiftPlatformDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a device's screen leads on to: histories, records, analyses, drivers, details and filters. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRecordsTest extends HardwareTestSupport {

    /** Opens lift DV1's detail and returns its left cage page (laid out, readings loaded). */
    private static View leftCage(ConstructLiftPlatformIndetailInfosActivity detail) {
        // A one-element array, because the lambda can only capture effectively final locals. It
        // carries the found view out of the wait.
        final View[] cage = {null};
        waitFor("the left cage", () -> {
            // Lays out the whole window on every poll, so a fragment added since the last poll has
            // a laid-out view before it is taken.
            layout(detail.getWindow().getDecorView());
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                // Only a left cage fragment whose view exists counts. A fragment with a null view
                // is skipped until a later poll.
                if (f instanceof ConstructLiftPlatFormInLeftCageFragement && f.getView() != null) cage[0] = f.getView();
            }
            return cage[0] != null;
        });
        return cage[0];
    }

    private static ConstructLiftPlatformIndetailInfosActivity openLift() {
        // Lift DV1 has left cage L-1 and right cage R-1. Readings and work cycles are tied to a
        // cage by deviceSn, so only L-1 data belongs on the left cage's screens.
        seed("lift", "projectSn", "P9", "deviceId", "DV1", "deviceName", "1号升降机", "leftSn", "L-1", "rightSn", "R-1", "leftStatus", "在线", "rightStatus", "离线");
        ConstructLiftPlatformListActivity list = openModule("升降机监测", ConstructLiftPlatformListActivity.class);
        waitFor("the lifts", () -> texts(list).contains("1号升降机"));
        // Rows exist only after the recycler view is laid out. The click then goes to the first
        // row root found, which belongs to the only lift.
        layout(list.findViewById(R.id.recycler_view));
        list.findViewById(R.id.rlayout_item_root).performClick();
        return follow(list, ConstructLiftPlatformIndetailInfosActivity.class);
    }

    /** 升降机 起重历史: the left cage's readings, newest first, its 报警状态 filter, and a reading's details. */
    @Test
    public void liftHistoryAndAReadingsDetails() {
        long now = System.currentTimeMillis();
        // Two left-cage readings, two minutes and one minute old, plus a newer right-cage reading.
        // The history must list both L-1 weights with a t suffix and leave out R-1's 9.9.
        seed("liftData", "projectSn", "P9", "deviceSn", "L-1", "hoistTimeDate", now - 120000, "realTimeLiftingWeight", "0.8", "realTimeHeight", "30", "windSpeed", "2",
                "weightStatus", "0");
        seed("liftData", "projectSn", "P9", "deviceSn", "L-1", "hoistTimeDate", now - 60000, "realTimeLiftingWeight", "1.25", "realTimeHeight", "42.5", "windSpeed", "4",
                "weightStatus", "1");
        seed("liftData", "projectSn", "P9", "deviceSn", "R-1", "hoistTimeDate", now - 30000, "realTimeLiftingWeight", "9.9", "realTimeHeight", "99", "windSpeed", "1");

        ConstructLiftPlatformIndetailInfosActivity detail = openLift();
        leftCage(detail).findViewById(R.id.history_datalayout).performClick();
        ConstructPageLiftPlatformDataActivity history = follow(detail, ConstructPageLiftPlatformDataActivity.class);
        waitFor("the history", () -> {
            layout(history.findViewById(R.id.recycler_view));
            return texts(history).contains("载重:1.25t") && texts(history).contains("载重:0.8t");
        });
        assertFalse("the right cage's reading", texts(history).contains("载重:9.9t"));

        // 筛选 重量 + 预警 keeps the reading whose weight is in warning
        history.machineTypeFlowlayout.getChildAt(0).performClick();   // 重量
        history.runstateFlowlayout.getChildAt(1).performClick();      // 预警
        history.findViewById(R.id.btn_sure).performClick();
        waitFor("the warning reading alone", () -> {
            layout(history.findViewById(R.id.recycler_view));
            return texts(history).contains("载重:1.25t") && !texts(history).contains("载重:0.8t");
        });

        // Row 0 is the one remaining reading. Its detail must show height 42.5 with 米 and weight
        // 1.25t. The joined texts serve as the failure message.
        tapRow(history.findViewById(R.id.recycler_view), 0);
        ConstructLiftDetailsInPlatHistoryActivity reading = follow(history, ConstructLiftDetailsInPlatHistoryActivity.class);
        assertTrue(texts(reading).toString(), texts(reading).contains("42.5米") && texts(reading).contains("1.25t"));
    }

    /** 升降机 装卸记录: the left cage's work cycles and a cycle's details. */
    @Test
    public void liftLoadingRecordsAndDetails() {
        long now = System.currentTimeMillis();
        // One left-cage cycle with load 0.6 and load number 7, and a right-cage cycle with load
        // 5.5 that must not be listed.
        seed("liftWork", "projectSn", "P9", "deviceSn", "L-1", "workCycleStartTimeDate", now - 600000, "workCycleCurrentTimeDate", now - 500000,
                "workCycleEndTimeDate", now - 400000, "theLoad", "0.6", "theLoadNumber", "7", "riseAlertState", "1");
        seed("liftWork", "projectSn", "P9", "deviceSn", "R-1", "workCycleStartTimeDate", now - 300000, "theLoad", "5.5", "theLoadNumber", "2", "riseAlertState", "1");

        ConstructLiftPlatformIndetailInfosActivity detail = openLift();
        leftCage(detail).findViewById(R.id.loadingrecord_datalayout).performClick();
        ConstructLiftListInloadingRecordingActivity records = follow(detail, ConstructLiftListInloadingRecordingActivity.class);
        waitFor("the records", () -> {
            layout(records.findViewById(R.id.recycler_view));
            return texts(records).contains("载重:0.6t");
        });
        assertFalse(texts(records).contains("载重:5.5t"));

        // The only row's detail must show the load with t and the load number with 人.
        tapRow(records.findViewById(R.id.recycler_view), 0);
        ConstructLiftDetailInLoadingRecordActivity cycle = follow(records, ConstructLiftDetailInLoadingRecordActivity.class);
        assertTrue(texts(cycle).toString(), texts(cycle).contains("0.6t") && texts(cycle).contains("7人"));
    }

    /** 升降机 报警分析: the left cage's stop count is computed from its readings. */
    @Test
    public void liftAlarmAnalysisCountsTheCagesReadings() {
        long now = System.currentTimeMillis();
        // Three L-1 readings at one, two and three minutes ago, with only the first having
        // weightStatus 2. One R-1 reading is added at now. The expected count of 3 equals the
        // number of L-1 readings, so the R-1 reading must not be counted.
        for (int i = 0; i < 3; i++) {
            seed("liftData", "projectSn", "P9", "deviceSn", "L-1", "hoistTimeDate", now - 60000 * (i + 1), "realTimeLiftingWeight", "1",
                    "weightStatus", i == 0 ? "2" : "0", "highStatus", "0", "speedStatus", "0", "peopleStatus", "0", "tiltStatus", "0");
        }
        seed("liftData", "projectSn", "P9", "deviceSn", "R-1", "hoistTimeDate", now, "realTimeLiftingWeight", "1");

        View cage = leftCage(openLift());
        // The count text fills after the readings load, so it is polled. The cage view already
        // comes laid out from leftCage.
        waitFor("the stop count", () -> "3".equals(((android.widget.TextView) cage.findViewById(R.id.tv_number_gencupproject)).getText().toString()));
    }

    /** 升降机 司机信息: the operator bound to the lift, with the worker's phone and masked id number. */
    @Test
    public void liftDriversInformation() {
        // The driver is reached through deviceOperator, which links DV1 to worker W-D1. The id
        // number must appear with its first six and last four digits and eight asterisks between
        // them.
        seed("worker", "id", "W-D1", "realName", "赵司机", "phone", "13612345678", "cardNum", "440101199001011234", "sex", 0);
        seed("deviceOperator", "deviceId", "DV1", "workerId", "W-D1");

        ConstructLiftPlatformIndetailInfosActivity detail = openLift();
        leftCage(detail).findViewById(R.id.driver_datalayout).performClick();
        ConstructDriverInformationInLiftActivity driver = follow(detail, ConstructDriverInformationInLiftActivity.class);
        // Waits on the phone line, then checks the name and the masked id number on the same page.
        waitFor("the driver", () -> texts(driver).contains("联系电话：13612345678"));
        assertTrue(texts(driver).toString(), texts(driver).contains("司机姓名：赵司机") && texts(driver).contains("身份证号：440101********1234"));
    }

    /** Opens crane TC-1's monitor information and shows the tab at the given index, laid out. */
    private static View craneTab(int index, Class<? extends Fragment> type) {
        seed("towerCrane", "projectSn", "P9", "deviceSn", "TC-1", "deviceName", "1号塔吊");
        ConstructTowerCraneMonitoringIndexListActivity list = openModule("塔机监测", ConstructTowerCraneMonitoringIndexListActivity.class);
        waitFor("the cranes", () -> texts(list).contains("1号塔吊"));
        tapRow(list.findViewById(R.id.recycler_view), 0);
        ConstructMonitorInfoMainActivity info = follow(list, ConstructMonitorInfoMainActivity.class);
        ((android.support.v4.view.ViewPager) info.findViewById(R.id.view_pager)).setCurrentItem(index);
        // setCurrentItem above brings up the tab at index. The wait then lays out the window and
        // takes the view of the last fragment matching type that has one. Callers pair the two
        // arguments: 1 with the hoisting fragment, 2 with the run-time fragment.
        final View[] tab = {null};
        waitFor("tab " + index, () -> {
            layout(info.getWindow().getDecorView());
            for (Fragment f : info.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) tab[0] = f.getView();
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    /** 塔机 吊重数据: the crane's work cycles (other cranes' left out) and a cycle's details. */
    @Test
    public void craneHoistingDataAndDetails() {
        long now = System.currentTimeMillis();
        // A TC-1 cycle with max weight 2.4, height 36 and margin 40. A newer TC-2 cycle with
        // weight 8.8 must stay off TC-1's tab.
        seed("towerCraneWorkCycle", "deviceSn", "TC-1", "deviceTime", now - 60000, "maxWeight", "2.4", "maxHeight", "36", "maxMargin", "40", "minMargin", "5");
        seed("towerCraneWorkCycle", "deviceSn", "TC-2", "deviceTime", now - 30000, "maxWeight", "8.8");

        View tab = craneTab(1, ConstructHoistingDataInMonitorFragement.class);
        waitFor("the cycles", () -> {
            layout(tab);
            return texts(tab).contains("最大重量：2.4");
        });
        assertFalse(texts(tab).contains("最大重量：8.8"));
        tapRow(tab.findViewById(R.id.recycler_view), 0);
        // The tab's view context is cast to the hosting activity so follow gets the activity that
        // started the detail. The detail must show max height, max margin and max weight.
        ConstructHoistingDataInMonitorDetailsActivity detail = follow((android.app.Activity) tab.getContext(), ConstructHoistingDataInMonitorDetailsActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).contains("36") && texts(detail).contains("40") && texts(detail).contains("2.4"));
    }

    /** 塔机 运行时间: the crane's power-on periods with their run time, and a period's details. */
    @Test
    public void craneWorkingTimeAndDetails() {
        long now = System.currentTimeMillis();
        // One power-on period running from two hours to one minute ago, with powerOnTime 3660 and
        // 17 cycles. The list only has to show the run-time label, matched as a substring of the
        // joined texts. The detail has to show the cycle count.
        seed("towerCraneOnline", "deviceSn", "TC-1", "registerTime", now - 7200000, "downLineTime", now - 60000, "powerOnTime", "3660", "totalCycleCount", "17");

        View tab = craneTab(2, ConstructTowerCraneQueryTimeInMonitorFragement.class);
        waitFor("the periods", () -> {
            layout(tab);
            return texts(tab).toString().contains("运行时长：");
        });
        tapRow(tab.findViewById(R.id.recycler_view), 0);
        ConstructTowerCraneQueryTimeInMonitorDetailsActivity detail = follow((android.app.Activity) tab.getContext(), ConstructTowerCraneQueryTimeInMonitorDetailsActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).contains("17"));
    }

    /** 料台 历史数据: the platform's readings and a reading's details. */
    @Test
    public void platformHistoryAndDetails() {
        long now = System.currentTimeMillis();
        // Platform U-1's reading weighs 1700, with the early warning at 1200. U-2's reading of 999
        // is in the same project but from another device, so it must not appear.
        seed("unloadPlatform", "projectSn", "P9", "deviceSn", "U-1", "deviceName", "3号卸料平台", "deviceStatus", "在线", "alarmStatus", "正常");
        seed("unloadData", "deviceSn", "U-1", "projectSn", "P9", "timeDate", now - 60000, "weight", "1700", "alarmWeight", "1500", "earlyWarningWeight", "1200", "upstate", "2");
        seed("unloadData", "deviceSn", "U-2", "projectSn", "P9", "timeDate", now - 30000, "weight", "999", "alarmWeight", "1500", "upstate", "1");

        ConstructDisChargingPlatformListActivity list = openModule("料台监测", ConstructDisChargingPlatformListActivity.class);
        waitFor("the platforms", () -> texts(list).contains("3号卸料平台"));
        tapRow(list.findViewById(R.id.recycler_view), 0);
        ConsturctDetailsUnloadingInPlatformActivity platform = follow(list, ConsturctDetailsUnloadingInPlatformActivity.class);
        platform.findViewById(R.id.history_datalayout).performClick();
        ConstructPageUnloadPlatformDataActivity history = follow(platform, ConstructPageUnloadPlatformDataActivity.class);
        waitFor("the history", () -> {
            layout(history.findViewById(R.id.recycler_view));
            return texts(history).contains("1700kg");
        });
        assertFalse(texts(history).contains("999kg"));
        tapRow(history.findViewById(R.id.recycler_view), 0);
        ConstructUnloadingDetailsInPlatHistoryActivity detail = follow(history, ConstructUnloadingDetailsInPlatHistoryActivity.class);
        // The detail shows both the reading's weight and its early-warning weight with a kg
        // suffix.
        assertTrue(texts(detail).toString(), texts(detail).contains("1700kg") && texts(detail).contains("1200kg"));
    }

    /** 车辆出入记录 筛选: choosing 出 in the filter dialog narrows the list to the cars going out. */
    @Test
    public void vehiclePassageFilterNarrowsTheList() {
        long now = System.currentTimeMillis();
        // Two passages, with carDirection 0 and 1. Picking the second direction tag must keep only
        // the car with direction 1.
        seed("carPassage", "projectSn", "P9", "carLiscences", "粤A00001", "carDirection", "0", "carItsTime", now - 3600000, "carType", "渣土车");
        seed("carPassage", "projectSn", "P9", "carLiscences", "粤A00002", "carDirection", "1", "carItsTime", now - 60000, "carType", "渣土车");

        ConstructPassageControllerListActivity list = openModule("车辆出入记录", ConstructPassageControllerListActivity.class);
        waitFor("the records", () -> texts(list).contains("粤A00001") && texts(list).contains("粤A00002"));
        // This button opens the filter dialog, which is then taken as the latest dialog
        // ShadowDialog has seen.
        list.findViewById(R.id.btn_save_gv_m).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout directions = dialog.findViewById(R.id.presenceleave_flowlayout);
        directions.getChildAt(1).performClick();          // 出
        dialog.findViewById(R.id.btn_sure).performClick();
        // Waits until the direction-0 car leaves the list. Then it checks the direction-1 car and
        // the direction column label are still shown.
        waitFor("the filtered list", () -> !texts(list).contains("粤A00001"));
        assertTrue(texts(list).contains("粤A00002"));
        assertTrue(texts(list).contains("出入方向"));
    }
}
