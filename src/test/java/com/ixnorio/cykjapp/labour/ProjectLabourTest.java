/*
 * Robolectric tests that walk the project's unit chooser and team chooser into two modules: a
 * team's workers, split into on-site and gone tabs, and the team's salary list for the current
 * month. Each test seeds workers, opens the project, taps a module by its label and clicks the
 * first unit and then the first team. It then asserts on the texts the screens and fragments show,
 * waiting where data comes from server.store. The static fragment helper is also used by
 * WorkerRecordsTest, which reaches the same labour index screen.
 */
package com.ixnorio.cykjapp.labour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructInTypesInfoFragement;
import com.ixnorio.cykjapp.activity.SalaryMoneyManagement.ConstructSalaryManagementListActivity;
import com.ixnorio.cykjapp.activity.SalaryMoneyManagement.ConstructSalaryMoneyDetailsActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructLabourServiceDetailsActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructOutTypesInfoFragement;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructProjectLabourServiceIndexActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.ConsturctEmergencyContactInfoActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructParticipationUnitsListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructTeamsInGroupListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProjectLabourTest extends LabourTestSupport {

    /**
     * Finds a tab fragment among those held by the activity's support FragmentManager and returns
     * the first of the wanted class. Call it only after the index screen has started; if no such
     * fragment has been added, it throws an AssertionError that names the class.
     */
    static <F extends Fragment> F fragment(ConstructProjectLabourServiceIndexActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** 劳务实名: unit -> team -> the team's workers on site and gone; a worker's details and emergency contact. */
    @Test
    public void workersOfATeamInAndOutAndAWorkersDetails() {
        seedWorkers();
        ConstructProjectCommonModulesActivity modules = openProject();
        tapModule(modules, "劳务实名");
        ConstructParticipationUnitsListActivity units = follow(modules, ConstructParticipationUnitsListActivity.class);
        waitFor("the units", () -> shown(units).contains("一号施工单位"));
        // Row 0 is the unit awaited above, and the teams screen is reached from it the same way as
        // in the other module tests.
        clickRow(units.findViewById(R.id.recycler_view), 0);
        ConstructTeamsInGroupListActivity teams = follow(units, ConstructTeamsInGroupListActivity.class);
        waitFor("the teams", () -> shown(teams).contains("钢筋班"));
        clickRow(teams.findViewById(R.id.recycler_view), 0);
        ConstructProjectLabourServiceIndexActivity labour = follow(teams, ConstructProjectLabourServiceIndexActivity.class);

        // The on-site tab is found once the index screen exists; its names are read from the
        // fragment's own view with textsOf.
        ConstructInTypesInfoFragement in = fragment(labour, ConstructInTypesInfoFragement.class);
        waitFor("the workers on site", () -> textsOf(in.getView()).contains("张三"));
        // 李四 is the seeded worker that the gone tab lists below, so the on-site tab must leave him
        // out.
        assertFalse(textsOf(in.getView()).contains("李四"));
        // Row 0 of the on-site list is 张三, whose details are checked next.
        clickRow(in.getView().findViewById(R.id.recycler_view), 0);
        ConstructLabourServiceDetailsActivity details = follow(labour, ConstructLabourServiceDetailsActivity.class);
        assertTrue(shown(details).contains("13811112222"));
        // the contact screen gets what the worker's extension reply brought (tapped again until it has come)
        waitFor("the emergency contact", () -> {
            // Each pass opens a fresh contact screen, and the condition holds only when both the
            // contact's name and number are among its texts.
            click(details, R.id.contact_layout);
            List<String> texts = shown(follow(details, ConsturctEmergencyContactInfoActivity.class));
            return texts.contains("张大山") && texts.contains("13700001111");
        });

        // 退场: the tab loads when it is first shown
        ((ViewPager) labour.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The fragment is looked up after setCurrentItem(1), so the lookup finds the one the pager
        // shows for the gone tab; it then loads, hence the wait.
        ConstructOutTypesInfoFragement out = fragment(labour, ConstructOutTypesInfoFragement.class);
        waitFor("the workers gone", () -> textsOf(out.getView()).contains("李四"));
        assertFalse(textsOf(out.getView()).contains("张三"));
    }

    /** 薪资管理: unit -> team -> the team's salaries of this month; a salary's details. */
    @Test
    public void salariesOfTheMonthAndASalarysDetails() {
        seedWorkers();
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added: in June it gives 5, which is stored as
        // "6". The record uses the current year and month because the list shows this month only.
        int month = now.get(Calendar.MONTH) + 1;
        // W1's salary in team T1 is the row expected; payable 8000 is later asserted as
        // 应发：8000.00, with two decimals.
        server.store.add("salary", rec("projectSn", "P9", "unitId", "U1", "teamId", "T1", "workerId", "W1",
                "year", String.valueOf(year), "month", String.valueOf(month), "payable", "8000", "sent", "7500", "days", "22",
                "issueDate", "2024-06-10"), "id");
        // another month's salary is not listed
        server.store.add("salary", rec("projectSn", "P9", "unitId", "U1", "teamId", "T1", "workerId", "W2",
                "year", String.valueOf(year - 1), "month", String.valueOf(month), "payable", "6000", "sent", "6000"), "id");

        ConstructProjectCommonModulesActivity modules = openProject();
        tapModule(modules, "薪资管理");
        ConstructParticipationUnitsListActivity units = follow(modules, ConstructParticipationUnitsListActivity.class);
        clickRow(units.findViewById(R.id.recycler_view), 0);
        ConstructTeamsInGroupListActivity teams = follow(units, ConstructTeamsInGroupListActivity.class);
        clickRow(teams.findViewById(R.id.recycler_view), 0);
        ConstructSalaryManagementListActivity salaries = follow(teams, ConstructSalaryManagementListActivity.class);
        waitFor("the salaries", () -> shown(salaries).contains("张三"));
        List<String> rows = shown(salaries);
        // rows.toString() is the failure message, so a failed assertion prints every shown text.
        assertTrue(rows.toString(), rows.contains("应发：8000.00"));
        // Unit and team are named together in one text, as they appear in the seeded data.
        assertTrue(rows.toString(), rows.contains("一号施工单位 / 钢筋班"));
        assertFalse(rows.toString(), rows.contains("李四"));

        clickRow(salaries.findViewById(R.id.recycler_view), 0);
        ConstructSalaryMoneyDetailsActivity details = follow(salaries, ConstructSalaryMoneyDetailsActivity.class);
        List<String> texts = shown(details);
        // The salary record has no card number, so the details screen must bring it from worker
        // W1.
        assertTrue(texts.toString(), texts.contains("110101199001011237"));
        // The sent amount 7500 is shown with two decimals, like the payable amount in the list.
        assertTrue(texts.toString(), texts.contains("7500.00"));
    }
}
