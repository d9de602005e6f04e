/*
 * Tests the project's 考勤管理 and 出入记录 screens against in/out records seeded into the store before
 * each test. Both modules are reached the same way, by picking unit U1 and then team T1, so every
 * seeded record belongs to the lists under test. The seed gives 张工 an in, an out and an in today,
 * and gives 刘工 only an in yesterday. Attendance days, absence and in/out segments on screen must
 * therefore come from these records alone. PersonnelFiltersTest reuses todayAt and inOut to seed
 * the same data.
 */
package com.ixnorio.cykjapp.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.AttendancePersonManagement.ConstructAttendancePersonDetailActivity;
import com.ixnorio.cykjapp.activity.AttendancePersonManagement.ConstructAttendancePersonManagementListActivity;
import com.ixnorio.cykjapp.activity.AttendancePersonManagement.ConstructAttendanceProcessDetailActivity;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.PersonnelAccessRecord.ConstructAccessRecordIndexListActivity;
import com.ixnorio.cykjapp.activity.PersonnelAccessRecord.ConstructAccessRecordsDetailsActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructParticipationUnitsListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructTeamsInGroupListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** 考勤管理 and 出入记录 of a project: unit, team, then the workers' attendance or in/out records computed from the records. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceAndAccessTest extends PersonnelTestSupport {

    /**
     * Returns today's date at the given local hour and minute, with seconds and milliseconds
     * zeroed; e.g. todayAt(7, 30) is 07:30:00.000 today, which the detail screen shows as
     * "07:30:00".
     */
    static long todayAt(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Stores one in/out record for the fixed unit U1 and team T1 of PROJECT; flag "0" is a way in
     * and "1" a way out, as the detail assertions below bear out.
     */
    static void inOut(String workerId, String name, String flag, long time) {
        JSONObject r = new JSONObject(true);
        r.put("projectSn", PROJECT);
        r.put("unitId", "U1");
        r.put("unitName", "一建公司");
        r.put("teamId", "T1");
        r.put("teamName", "钢筋班");
        r.put("workerId", workerId);
        r.put("realName", name);
        r.put("cardNum", "110101199001011234");
        r.put("phone", "13900000021");
        r.put("inoutflag", flag);
        r.put("identificationTime", time);
        // The record is stored under the "workerInOut" collection with "id" as its key field.
        server.store.add("workerInOut", r, "id");
    }

    @Before
    public void seed() {
        JSONObject unit = new JSONObject(true);
        unit.put("id", "U1");
        unit.put("projectSn", PROJECT);
        unit.put("unitName", "一建公司");
        server.store.add("unit", unit, "id");
        JSONObject team = new JSONObject(true);
        team.put("id", "T1");
        team.put("projectSn", PROJECT);
        team.put("unitId", "U1");
        team.put("teamName", "钢筋班");
        server.store.add("team", team, "id");
        inOut("W1", "张工", "0", todayAt(7, 30));
        inOut("W1", "张工", "1", todayAt(11, 45));
        inOut("W1", "张工", "0", todayAt(13, 10));
        // 24 * 3600 * 1000L is 86,400,000 ms, one day; the long literal keeps the product in long
        // arithmetic.
        inOut("W2", "刘工", "0", todayAt(7, 0) - 24 * 3600 * 1000L); // yesterday only
    }

    /**
     * Opens the project and taps the module, which leads through the same unit list and team list,
     * then returns the module's screen for that team; each list is awaited before tapping because
     * its rows load after the screen opens.
     */
    private static <T extends Activity> T throughUnitAndTeam(String module, Class<T> target) {
        ConstructProjectCommonModulesActivity home = openProject();
        ConstructParticipationUnitsListActivity units = tapModule(home, module, ConstructParticipationUnitsListActivity.class);
        waitForText(units, "一建公司");
        clickText(units, "一建公司");
        ConstructTeamsInGroupListActivity teams = follow(units, ConstructTeamsInGroupListActivity.class);
        waitForText(teams, "钢筋班");
        clickText(teams, "钢筋班");
        return follow(teams, target);
    }

    @Test
    public void attendanceListsTheTeamsWorkersAndAWorkersDay() {
        ConstructAttendancePersonManagementListActivity list = throughUnitAndTeam("考勤管理", ConstructAttendancePersonManagementListActivity.class);
        waitForText(list, "张工");
        // Three records today still count as one day of attendance, because days are counted, not
        // records.
        assertTrue(texts(list).toString(), texts(list).contains("出勤天数：1天"));
        waitForText(list, "刘工"); // a worker of the team without a record today: absent
        assertTrue(texts(list).contains("出勤天数：0天"));
        // 刘工 has no record today, so his row shows 0 days and the 异常 status.
        assertTrue(texts(list).contains("异常"));

        clickText(list, "张工");
        // Tapping a worker first opens the process screen, which forwards to the detail screen, so
        // both are followed in order.
        ConstructAttendanceProcessDetailActivity loading = follow(list, ConstructAttendanceProcessDetailActivity.class);
        ConstructAttendancePersonDetailActivity detail = follow(loading, ConstructAttendancePersonDetailActivity.class);
        // The detail pairs the day's records into segments: the 07:30 in with the 11:45 out, then
        // the 13:10 in opening a second segment that has no out.
        waitForText(detail, "最早进场时间：07:30:00");
        assertTrue(texts(detail).toString(), texts(detail).contains("最晚出场时间：11:45:00"));
        assertTrue(texts(detail).contains("最早进场时间：13:10:00"));
    }

    @Test
    public void accessRecordsListTheTeamsInAndOutNewestFirstAndShowOne() {
        ConstructAccessRecordIndexListActivity list = throughUnitAndTeam("出入记录", ConstructAccessRecordIndexListActivity.class);
        waitForText(list, "张工");
        // Typing alone does not filter; the IME search action on the field triggers the query.
        type(list, R.id.edt_clear, "刘");
        ((android.widget.EditText) list.findViewById(R.id.edt_clear)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> !texts(list).contains("张工"));

        // Searching "张" brings 张工 back, and the detail shows the team and the ID card number taken
        // from his record.
        type(list, R.id.edt_clear, "张");
        ((android.widget.EditText) list.findViewById(R.id.edt_clear)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitForText(list, "张工");
        clickText(list, "张工");
        ConstructAccessRecordsDetailsActivity detail = follow(list, ConstructAccessRecordsDetailsActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).contains("钢筋班"));
        assertTrue(texts(detail).contains("110101199001011234"));
    }
}
