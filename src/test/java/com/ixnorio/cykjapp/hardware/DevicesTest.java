/*
 * Checks each hardware module's list screen and the first screen it leads to. These are tower
 * cranes with live operating data, vehicle passages with a plate search, vehicle records, lifts
 * with a cage's newest reading and door locks, and unloading platforms with their newest weight.
 * Each test seeds records and opens the module, then waits for the list to fill. It follows the
 * started detail activity and waits for its data. Where rows or fragments must exist first, it
 * lays out views before reading them.
 */
package com.ixnorio.cykjapp.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform.ConstructDisChargingPlatformListActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform.ConsturctDetailsUnloadingInPlatformActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform.ConstructLiftPlatFormInLeftCageFragement;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform.ConstructLiftPlatformIndetailInfosActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform.ConstructLiftPlatformListActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.CarController.ConstructPageCarDetailsActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.CarController.ConstructPageCarManagementListActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.ConstructTowerCraneMonitoringIndexListActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringInformation.ConstructMonitorInfoMainActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.PassageController.ConstructCarsRecordsDetailsActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.PassageController.ConstructPassageControllerListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DevicesTest extends HardwareTestSupport {

    /** 塔机监测: the cranes, then a crane's monitor information with its operating data. */
    @Test
    public void towerCranesAndTheirOperatingData() {
        seed("towerCrane", "projectSn", "P9", "deviceSn", "TC-1", "deviceName", "1号塔吊");
        // The live reading is stamped a minute ago. The expected text formats that instant with
        // the app's DateUtil and the same pattern, so the check matches whatever zone that
        // formatter uses.
        long at = System.currentTimeMillis() - 60000;
        seed("towerCraneReal", "deviceSn", "TC-1", "deviceTime", at, "pzState", "0",
                "height", "32.5", "weight", "1.2", "margin", "20", "rotation", "90", "windSpeed", "3");

        ConstructTowerCraneMonitoringIndexListActivity list = openModule("塔机监测", ConstructTowerCraneMonitoringIndexListActivity.class);
        waitFor("the cranes", () -> texts(list).contains("1号塔吊"));
        tapRow(list.findViewById(R.id.recycler_view), 0);
        ConstructMonitorInfoMainActivity info = follow(list, ConstructMonitorInfoMainActivity.class);
        waitFor("the operating data", () -> {
            // The monitor information is shown through fragments, so the window is laid out on
            // each poll before its texts are read.
            layout(info.getWindow().getDecorView());
            return texts(info).contains("工作时间：" + com.ixnorio.cykjapp.utils.DateUtil.getDateToString(at, "yyyy-MM-dd HH:mm:ss"));
        });
    }

    /** 车辆出入记录: the records, a plate search, and a record's details. */
    @Test
    public void vehiclePassagesSearchAndDetails() {
        long now = System.currentTimeMillis();
        // Two passages whose plates start with different prefixes. Searching for the first prefix
        // must keep only the first car.
        seed("carPassage", "projectSn", "P9", "carLiscences", "粤A12345", "carDirection", "1", "carItsTime", now - 3600000, "carType", "渣土车", "driverName", "张三", "phone", "13800000001");
        seed("carPassage", "projectSn", "P9", "carLiscences", "粤B67890", "carDirection", "2", "carItsTime", now - 60000, "carType", "混凝土车", "driverName", "李四", "phone", "13800000002");

        ConstructPassageControllerListActivity list = openModule("车辆出入记录", ConstructPassageControllerListActivity.class);
        waitFor("the records", () -> texts(list).contains("粤A12345") && texts(list).contains("粤B67890"));
        EditText search = list.findViewById(R.id.edt_clear);
        search.setText("粤A");
        // Sends IME_ACTION_SEARCH to the field after its text is set, as the keyboard's search key
        // reports it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search result", () -> !texts(list).contains("粤B67890"));
        assertTrue(texts(list).contains("粤A12345"));

        // Row 0 is the one remaining record, so its detail must show that car's driver and vehicle
        // type.
        tapRow(list.findViewById(R.id.recycler_view), 0);
        ConstructCarsRecordsDetailsActivity detail = follow(list, ConstructCarsRecordsDetailsActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).contains("张三") && texts(detail).contains("渣土车"));
    }

    /** 车辆信息管理: the vehicles and a vehicle's details. */
    @Test
    public void vehiclesAndDetails() {
        seed("car", "projectSn", "P9", "license", "粤C11111", "driverName", "王师傅", "phone", "13700000000");
        // A car in project P8 with empty driver and phone. The list opened here must leave it out.
        seed("car", "projectSn", "P8", "license", "别的项目车", "driverName", "", "phone", "");

        ConstructPageCarManagementListActivity list = openModule("车辆信息管理", ConstructPageCarManagementListActivity.class);
        waitFor("the vehicles", () -> texts(list).contains("粤C11111"));
        assertFalse(texts(list).contains("别的项目车"));
        tapRow(list.findViewById(R.id.recycler_view), 0);
        ConstructPageCarDetailsActivity detail = follow(list, ConstructPageCarDetailsActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).contains("王师傅") && texts(detail).contains("13700000000"));
    }

    /** 升降机监测: the lifts, then a lift's left cage with its newest reading and counts. */
    @Test
    public void liftsAndTheirCages() {
        long now = System.currentTimeMillis();
        seed("lift", "projectSn", "P9", "deviceId", "DV1", "deviceName", "1号升降机", "leftSn", "L-1", "rightSn", "R-1", "leftStatus", "在线", "rightStatus", "离线");
        // Two left-cage readings a minute apart, with weights 800 and 1250. The wait below looks
        // for 1250, the newer reading's weight.
        seed("liftData", "deviceSn", "L-1", "hoistTimeDate", now - 120000, "realTimeLiftingWeight", "800", "realTimeHeight", "30",
                "weightStatus", "0", "highStatus", "0", "speedStatus", "0", "peopleStatus", "0", "tiltStatus", "0");
        seed("liftData", "deviceSn", "L-1", "hoistTimeDate", now - 60000, "realTimeLiftingWeight", "1250", "realTimeHeight", "42.5",
                "weightStatus", "2", "highStatus", "0", "speedStatus", "0", "peopleStatus", "0", "tiltStatus", "0", "frontLook", "开", "afterLook", "关");

        ConstructLiftPlatformListActivity list = openModule("升降机监测", ConstructLiftPlatformListActivity.class);
        waitFor("the lifts", () -> texts(list).contains("1号升降机"));
        layout(list.findViewById(R.id.recycler_view));
        // After layout, the first row root found belongs to the only lift.
        list.findViewById(R.id.rlayout_item_root).performClick();
        ConstructLiftPlatformIndetailInfosActivity detail = follow(list, ConstructLiftPlatformIndetailInfosActivity.class);
        waitFor("the newest reading", () -> {
            layout(detail.getWindow().getDecorView());
            return texts(detail).toString().contains("1250");
        });
        // each door's lock label shows that door's state: the front door is open, the back one shut
        View cage = null;
        // Takes the left cage fragment's view. The newer reading sets the front door open and the
        // back door shut, so each lock label must show its own door's state.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConstructLiftPlatFormInLeftCageFragement) cage = f.getView();
        }
        assertEquals("开", ((TextView) cage.findViewById(R.id.tv_state_frontlock)).getText().toString());
        assertEquals("关", ((TextView) cage.findViewById(R.id.tv_state_backlock)).getText().toString());
    }

    /** 料台监测: the platforms, then a platform's newest weight. */
    @Test
    public void unloadingPlatformsAndTheirNewestWeight() {
        long now = System.currentTimeMillis();
        seed("unloadPlatform", "projectSn", "P9", "deviceSn", "U-1", "deviceName", "3号卸料平台", "deviceStatus", "在线", "alarmStatus", "正常");
        // Readings of 0.8 two minutes ago and 1.7 one minute ago. The detail must show 1.7, the
        // newer one.
        seed("unloadData", "deviceSn", "U-1", "projectSn", "P9", "timeDate", now - 120000, "weight", "0.8", "alarmWeight", "1.5", "upstate", "1");
        seed("unloadData", "deviceSn", "U-1", "projectSn", "P9", "timeDate", now - 60000, "weight", "1.7", "alarmWeight", "1.5", "upstate", "2");

        ConstructDisChargingPlatformListActivity list = openModule("料台监测", ConstructDisChargingPlatformListActivity.class);
        waitFor("the platforms", () -> texts(list).contains("3号卸料平台"));
        tapRow(list.findViewById(R.id.recycler_view), 0);
        ConsturctDetailsUnloadingInPlatformActivity detail = follow(list, ConsturctDetailsUnloadingInPlatformActivity.class);
        waitFor("the newest weight", () -> texts(detail).contains("1.7"));
    }
}
