/*
 * Tests the filter dialogs of 考勤管理 and 出入记录 on the same seed as AttendanceAndAccessTest. Each
 * filter is opened from the list's btn_save_gv_m button and set through tapInDialog or pickRange,
 * then applied with the dialog's commitBtn or cleared with clearBtn. The button's label shows
 * which filter is active. The dialog reference from the first opening is kept and reused, since
 * the list shows the same dialog instance again. Access-record results are read as a string of
 * in/out flags taken from the adapter with flags, so every row is checked, not only those on
 * screen.
 */
package com.ixnorio.cykjapp.personnel;

import static com.ixnorio.cykjapp.personnel.AttendanceAndAccessTest.inOut;
import static com.ixnorio.cykjapp.personnel.AttendanceAndAccessTest.todayAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.AttendancePersonManagement.ConstructAttendancePersonManagementListActivity;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.PersonnelAccessRecord.ConstructAccessRecordIndexListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructParticipationUnitsListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructTeamsInGroupListActivity;
import com.ixnorio.cykjapp.dialog.AccessRecordsIndexScreenDialog;
import com.ixnorio.cykjapp.dialog.pageQueryPersonScreenDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The filter dialogs of 考勤管理 and 出入记录: a chosen filter narrows the list, clearing it brings all back. */
@RunWith(RobolectricTestRunner.class)
public class PersonnelFiltersTest extends PersonnelTestSupport {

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
        inOut("W2", "刘工", "0", todayAt(7, 0) - 24 * 3600 * 1000L); // yesterday only
    }

    /**
     * Picks unit U1 and then team T1 for the given module, and returns that module's screen for
     * the team.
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

    /** Taps the tag or button of the dialog that shows the text. */
    private static void tapInDialog(Dialog dialog, String text) {
        // The text view itself often has no click listener, so the loop climbs to the nearest
        // ancestor that has one; at the root the parent is not a View, which gives null and fails
        // the assertion.
        View view = findText(dialog.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing to tap for " + text + " in " + dialogTexts(dialog), view);
        view.performClick();
        advance(10);
    }

    @Test
    public void attendanceFilterNarrowsByTodaysStatusAndByDayAndClears() {
        ConstructAttendancePersonManagementListActivity list = throughUnitAndTeam("考勤管理", ConstructAttendancePersonManagementListActivity.class);
        waitForText(list, "张工");
        waitForText(list, "刘工");

        // btn_save_gv_m opens the attendance filter dialog.
        click(list, R.id.btn_save_gv_m);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof pageQueryPersonScreenDialog && dialog.isShowing());
        tapInDialog(dialog, "异常"); // absent today
        ((pageQueryPersonScreenDialog) dialog).commitBtn.performClick();
        assertFalse(dialog.isShowing());
        // Each poll advances by 20 first so the reload can finish before the list is checked.
        waitFor("only the absent worker", () -> { advance(20); return !texts(list).contains("张工"); });
        assertTrue(texts(list).contains("刘工"));
        // While a status filter is active the button reads 状态; after clearing it reads 筛选 again.
        assertEquals("状态", ((TextView) list.findViewById(R.id.btn_save_gv_m)).getText().toString());

        // clearing brings everyone back
        click(list, R.id.btn_save_gv_m);
        ((pageQueryPersonScreenDialog) dialog).clearBtn.performClick();
        waitFor("everyone again", () -> { advance(20); return texts(list).contains("张工") && texts(list).contains("刘工"); });
        assertEquals("筛选", ((TextView) list.findViewById(R.id.btn_save_gv_m)).getText().toString());

        // another day: yesterday's attendance counts
        list.onDateSet(null, todayAt(12, 0) - 24 * 3600 * 1000L);
        ((pageQueryPersonScreenDialog) dialog).commitBtn.performClick();
        waitFor("yesterday's days", () -> { advance(20); return texts(list).contains("出勤天数：1天") && texts(list).contains("出勤天数：0天"); });
        int liu = texts(list).indexOf("刘工");
        int zhang = texts(list).indexOf("张工");
        int oneDay = texts(list).indexOf("出勤天数：1天");
        // Yesterday 刘工 has one day and 张工 none; the "1天" text must sit nearer to 刘工's name than to
        // 张工's in the text order, which ties the count to his row.
        assertTrue(texts(list).toString(), Math.abs(oneDay - liu) < Math.abs(oneDay - zhang));
    }

    /** The directions of the records the list holds (its adapter's rows; the screen lays out only a few). */
    private static String flags(ConstructAccessRecordIndexListActivity list) {
        // Reads the private adapter field by reflection and joins each row's inoutflag in list
        // order, e.g. "0100" for the full seed.
        try {
            java.lang.reflect.Field f = ConstructAccessRecordIndexListActivity.class.getDeclaredField("adapter");
            f.setAccessible(true);
            StringBuilder out = new StringBuilder();
            for (com.ixnorio.cykjapp.model.bean.PageWorkerInOutInfoListBean.ListBean r
                    : ((com.ixnorio.cykjapp.activity.PersonnelAccessRecord.ConstructAccessRecordsAdapter) f.get(list)).getData()) {
                out.append(r.getInoutflag());
            }
            return out.toString();
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, so the test fails without declaring
            // a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void accessRecordFilterNarrowsByDirectionAndClears() {
        ConstructAccessRecordIndexListActivity list = throughUnitAndTeam("出入记录", ConstructAccessRecordIndexListActivity.class);
        // every record by default (the widest range), newest first
        waitFor("all records", () -> { advance(20); return "0100".equals(flags(list)); });

        click(list, R.id.btn_save_gv_m);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AccessRecordsIndexScreenDialog && dialog.isShowing());
        // Choosing 出 leaves only the 11:45 record, flag "1".
        tapInDialog(dialog, "出");
        ((AccessRecordsIndexScreenDialog) dialog).commitBtn.performClick();
        assertFalse(dialog.isShowing());
        waitFor("the way out only", () -> { advance(20); return "1".equals(flags(list)); });
        assertTrue(texts(list).contains("方向：出"));
        // With a direction filter active the button reads 出入方向.
        assertEquals("出入方向", ((TextView) list.findViewById(R.id.btn_save_gv_m)).getText().toString());

        click(list, R.id.btn_save_gv_m);
        tapInDialog(dialog, "进");
        ((AccessRecordsIndexScreenDialog) dialog).commitBtn.performClick();
        // Choosing 进 leaves the three "0" records, yesterday's included, so the direction filter
        // keeps the full time range.
        waitFor("the ways in", () -> { advance(20); return "000".equals(flags(list)); });

        click(list, R.id.btn_save_gv_m);
        ((AccessRecordsIndexScreenDialog) dialog).clearBtn.performClick();
        // Clearing restores all four records in the same newest-first order.
        waitFor("all again", () -> { advance(20); return "0100".equals(flags(list)); });
        assertEquals("筛选", ((TextView) list.findViewById(R.id.btn_save_gv_m)).getText().toString());
    }

    /** Picks the days on the range picker the filter's time row opens (its day wheel shown), and confirms. */
    private static void pickRange(Dialog filter, java.util.Calendar start, java.util.Calendar end) {
        ((AccessRecordsIndexScreenDialog) filter).timeLayout.performClick();
        advance(10);
        com.ixnorio.cykjapp.utils.CommonDialog.DoubleDatePickerDialog picker =
                (com.ixnorio.cykjapp.utils.CommonDialog.DoubleDatePickerDialog) ShadowDialog.getLatestDialog();
        // The day wheel's id is looked up in the platform's own resources; its visibility shows
        // the picker asks for full days, not only months.
        int dayWheel = android.content.res.Resources.getSystem().getIdentifier("day", "id", "android");
        assertEquals("the day wheel shows", android.view.View.VISIBLE, picker.getDatePickerStart().findViewById(dayWheel).getVisibility());
        // Calendar months and DatePicker months are both zero-based, so the values pass through
        // unchanged.
        picker.getDatePickerStart().updateDate(start.get(java.util.Calendar.YEAR), start.get(java.util.Calendar.MONTH), start.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getDatePickerEnd().updateDate(end.get(java.util.Calendar.YEAR), end.get(java.util.Calendar.MONTH), end.get(java.util.Calendar.DAY_OF_MONTH));
        // The positive button confirms both dates back to the filter dialog.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        advance(10);
    }

    @Test
    public void accessRecordFilterTakesADayRangeAndRefusesAnEndBeforeTheStart() throws Exception {
        ConstructAccessRecordIndexListActivity list = throughUnitAndTeam("出入记录", ConstructAccessRecordIndexListActivity.class);
        waitFor("all records", () -> { advance(20); return "0100".equals(flags(list)); });
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DATE, -1);

        click(list, R.id.btn_save_gv_m);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Thread.sleep(1100); // the time row opens its picker at most once a second
        // An end day before the start day is refused with a toast, and the start text keeps its
        // 开始时间 placeholder.
        pickRange(dialog, today, yesterday);
        assertEquals("结束时间小于开始时间 请重新选择!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("开始时间", ((AccessRecordsIndexScreenDialog) dialog).starttimeTxt.getText().toString());

        // The previous pick opened the picker less than a second ago, so the test waits past the
        // one-second guard again.
        Thread.sleep(1100);
        pickRange(dialog, yesterday, yesterday);
        // Calendar.MONTH is zero-based, hence the +1; numbers are not zero-padded, e.g. month
        // index 2 and day 5 end the text with "-3-5".
        String day = String.format("%d-%d-%d", yesterday.get(java.util.Calendar.YEAR), yesterday.get(java.util.Calendar.MONTH) + 1,
                yesterday.get(java.util.Calendar.DAY_OF_MONTH));
        assertEquals(day, ((AccessRecordsIndexScreenDialog) dialog).starttimeTxt.getText().toString());
        ((AccessRecordsIndexScreenDialog) dialog).commitBtn.performClick();
        // Only 刘工's record falls on yesterday, so a single "0" remains.
        waitFor("yesterday's record", () -> { advance(20); return "0".equals(flags(list)) && texts(list).contains("刘工"); });
        // With a time range active the button reads 时间.
        assertEquals("时间", ((TextView) list.findViewById(R.id.btn_save_gv_m)).getText().toString());
    }
}
