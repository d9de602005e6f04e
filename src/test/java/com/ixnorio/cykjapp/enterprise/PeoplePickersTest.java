/*
 * Tests the pickers for people, roles, participating units and teams against records kept in the
 * test server's store. Each test seeds records with keep, opens project P9 through
 * openDemoProject, and starts a picker with the Intent or preferences its caller would set. It
 * then ticks rows and checks what the picker hands back. That can be a sticky EventBus event, a
 * list left in CommonDataCacheManager, or the Intent of the next screen. The lists are filled from
 * the server asynchronously, so every lookup waits first. The static preferences and cache set
 * here are shared with the app code, so a test depends on setting them before it opens the picker.
 */
package com.ixnorio.cykjapp.enterprise;

import static com.ixnorio.cykjapp.enterprise.ProjectCreateTest.waitToast;
import static com.ixnorio.cykjapp.enterprise.Screens.find;
import static com.ixnorio.cykjapp.enterprise.Screens.tap;
import static com.ixnorio.cykjapp.enterprise.Screens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourMachineHelp.ConstructProjectLabourTypesInfoActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiEnterPrise.ConstructMuiliEnterPriseActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiEnterPrise.ConstructMuiliEnterPriseImDepartmentListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiProject.ConstructMuiliProjectActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiProject.ConstructMuiliProjectDepartmentListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructParticipationUnitsListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructTeamsInGroupListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SettingRoles.ConstructSettingRolesActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp.ConstructPersonHelpSingleSearchListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp.ConstructSelectBranchPersonHelpActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.eventbus.SelectMuiliPersonsEvent;
import com.ixnorio.cykjapp.model.bean.QueryPageRoleListBean;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.zentarix.common.alphabeticalIndexSlide.User;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The pickers of people, roles, units and teams: what the server holds, handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class PeoplePickersTest extends PickerTestSupport {

    /** Another member of the demo project (and enterprise), in a department of the project. */
    private static String seedSiteEngineer() {
        // The department is project-scoped to E9/P9 at the root (parentId "0"). Its generated id
        // is what the members below point to.
        String dep = keep("department", "scope", "project", "erpSn", "E9", "projectSn", "P9", "departmentName", "工程部",
                "parentId", "0", "sort", 1).getString("id");
        keep("user", "userSn", "20000002", "authPhone", "13900000002", "nickName", "小李", "realName", "李四", "avatarUuid", "");
        // User 20000002 gets both a project membership in this department and an enterprise
        // membership in E9, so it shows up in both organisation pickers.
        keep("member", "scope", "project", "erpSn", "E9", "projectSn", "P9", "userSn", "20000002", "departmentId", dep);
        keep("member", "scope", "enterprise", "erpSn", "E9", "userSn", "20000002");
        // User 20000003 uses the same department id but belongs to project P8 of E8. A picker that
        // filters only by department would list this user, while one that filters by project would
        // not.
        keep("user", "userSn", "20000003", "authPhone", "13900000003", "nickName", "外人", "realName", "赵六", "avatarUuid", "");
        keep("member", "scope", "project", "erpSn", "E8", "projectSn", "P8", "userSn", "20000003", "departmentId", dep);
        return dep;
    }

    /** What the meeting form sets before it opens the organisation pickers. */
    private static void asTheMeetingFormDoes() {
        // Type 5 and the three flags are the values the meeting form sets. The pickers read them
        // from shared preferences, not from the Intent.
        PrefPutDataSourceUtilits.putMuiliProjectPersonSelectType(5);
        PrefPutDataSourceUtilits.putImPersonState(false);
        PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
        PrefPutDataSourceUtilits.putisCheckTypeState(true);
        // An empty JSON array as the IM user list means no one starts out ticked.
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(new JSONArray()));
    }

    @Test
    public void projectOrganisationPickerHandsBackTheTickedMembers() {
        seedSiteEngineer();
        openDemoProject();
        asTheMeetingFormDoes();

        ConstructMuiliProjectActivity loading = open(ConstructMuiliProjectActivity.class, new Intent());
        ConstructMuiliProjectDepartmentListActivity top = follow(loading, ConstructMuiliProjectDepartmentListActivity.class);
        // The title must be the meeting one, which shows the preferences above were read.
        assertTrue(texts(top).contains("选择会议成员"));
        assertNotNull(find(top, "工程部"));
        assertNotNull("members without a department", find(top, "未分配部门"));
        // Confirming with nothing ticked must only warn with a toast and hand nothing back.
        click(top, R.id.tv_title_right);
        waitToast("请选择会议成员");

        tap(top, "工程部");
        ConstructMuiliProjectDepartmentListActivity site = follow(top, ConstructMuiliProjectDepartmentListActivity.class);
        assertNotNull(find(site, "李四"));
        // 20000003 shares the department id but not the project, so this checks the picker filters
        // by project.
        assertNull("a member of another project", find(site, "赵六"));
        tapInRow(site, "李四", R.id.ll_checkBox);
        click(site, R.id.tv_title_right);

        // The picker posts its choice as a sticky event, so it can be read here after the picker
        // is gone without any subscriber.
        SelectMuiliPersonsEvent chosen = EventBus.getDefault().getStickyEvent(SelectMuiliPersonsEvent.class);
        assertNotNull("no choice handed back", chosen);
        // The type string tells the caller which picker the choice came from: the project picker
        // here, the enterprise one in the next test.
        assertEquals("BuildMuiliProjectImDepartment", chosen.getType());
        List<User> users = chosen.getUserInfolist();
        assertEquals(1, users.size());
        assertEquals("20000002", users.get(0).getUserSn());
    }

    @Test
    public void enterpriseOrganisationPickerListsItsMembersWithoutADepartment() {
        // A root enterprise department of E9, which must be listed. The project department from
        // seedSiteEngineer must not.
        keep("department", "scope", "enterprise", "erpSn", "E9", "departmentName", "华南分公司", "parentId", "0", "sort", 1);
        seedSiteEngineer();
        openDemoProject();
        asTheMeetingFormDoes();

        ConstructMuiliEnterPriseActivity loading = open(ConstructMuiliEnterPriseActivity.class, new Intent());
        ConstructMuiliEnterPriseImDepartmentListActivity top = follow(loading, ConstructMuiliEnterPriseImDepartmentListActivity.class);
        assertNotNull(find(top, "华南分公司"));
        assertNull("project departments are not the enterprise's", find(top, "工程部"));
        // The bucket of members without a department opens another copy of the same activity.
        tap(top, "未分配部门");
        ConstructMuiliEnterPriseImDepartmentListActivity unassigned = follow(top, ConstructMuiliEnterPriseImDepartmentListActivity.class);
        // This member is not seeded in this class but must be listed. 李四 is listed because its
        // enterprise membership has no departmentId.
        assertNotNull(find(unassigned, "王五"));
        assertNotNull(find(unassigned, "李四"));
        tapInRow(unassigned, "王五", R.id.ll_checkBox);
        tapInRow(unassigned, "李四", R.id.ll_checkBox);
        click(unassigned, R.id.tv_title_right);

        SelectMuiliPersonsEvent chosen = EventBus.getDefault().getStickyEvent(SelectMuiliPersonsEvent.class);
        assertNotNull("no choice handed back", chosen);
        assertEquals("BuildMuiliEnterPriseImDepartment", chosen.getType());
        // Two ticked rows give two users in the event.
        assertEquals(2, chosen.getUserInfolist().size());
    }

    @Test
    public void rolesPickerKeepsTheTickedRolesForItsCaller() {
        // Two project roles for P9 and one enterprise role. The picker must list only P9's roles.
        keep("role", "scope", "project", "erpSn", "E9", "projectSn", "P9", "name", "安全员");
        String builder = keep("role", "scope", "project", "erpSn", "E9", "projectSn", "P9", "name", "施工员").getString("id");
        keep("role", "scope", "enterprise", "erpSn", "E9", "name", "企业财务");
        openDemoProject();

        // the invite screens open it with a plain Intent and read the cache when they come back
        ConstructSettingRolesActivity roles = open(ConstructSettingRolesActivity.class, new Intent());
        waitFor("the project's roles", () -> find(roles, "施工员") != null);
        assertNotNull(find(roles, "安全员"));
        assertNull(find(roles, "企业财务"));
        // Confirming with no role ticked warns with a toast and keeps the screen open.
        click(roles, R.id.tv_title_right);
        waitToast("请选择角色");
        tapInRow(roles, "施工员", R.id.ll_checkBox);
        click(roles, R.id.tv_title_right);
        // Once a role is ticked, confirming finishes the screen and leaves the choice in the
        // shared cache rather than in a result Intent.
        assertTrue(roles.isFinishing());
        List<QueryPageRoleListBean.ListBean> kept = CommonDataCacheManager.getInstance().getRoleCheckList();
        assertEquals(1, kept.size());
        // The kept role carries the server-generated id of 施工员, so a caller reading the cache gets
        // the stored record.
        assertEquals(builder, kept.get(0).getId());
        assertEquals("施工员", kept.get(0).getName());
    }

    @Test
    public void machineFormsPickATeamOfAParticipatingUnit() {
        // A unit of P9 with two teams, plus a unit of another project that the list must leave
        // out.
        String unit = keep("unit", "projectSn", "P9", "erpSn", "E9", "unitName", "华建劳务公司").getString("id");
        keep("team", "unitId", unit, "projectSn", "P9", "teamName", "木工班");
        String crane = keep("team", "unitId", unit, "projectSn", "P9", "teamName", "塔吊班").getString("id");
        keep("unit", "projectSn", "P8", "erpSn", "E9", "unitName", "别的项目的单位");
        openDemoProject();

        // the tower and pile forms open the units with InputType 5
        Intent intent = new Intent();
        // The units screen reads the mode from the "InputType" extra. Value 5 is what the tower
        // and pile forms pass.
        intent.putExtra("InputType", 5);
        ConstructParticipationUnitsListActivity units = open(ConstructParticipationUnitsListActivity.class, intent);
        waitFor("the project's units", () -> find(units, "华建劳务公司") != null);
        assertNull(find(units, "别的项目的单位"));
        tap(units, "华建劳务公司");
        ConstructTeamsInGroupListActivity teams = follow(units, ConstructTeamsInGroupListActivity.class);
        waitFor("the unit's teams", () -> find(teams, "塔吊班") != null);
        assertNotNull(find(teams, "木工班"));
        tap(teams, "塔吊班");
        // Tapping a team only asks for the next screen. started reads that request without running
        // it, so its extras can be checked.
        Intent next = started(teams, ConstructProjectLabourTypesInfoActivity.class);
        assertEquals(crane, next.getStringExtra("TeamId"));
        // After picking, the cache holds two entries, the same count as the unit's two teams.
        assertEquals(2, CommonDataCacheManager.getInstance().getSimpleUnitInfoList().size());
    }

    @Test
    public void searchingOneMemberHandsBackThatMember() {
        seedSiteEngineer();
        openDemoProject();
        // what the task form sets before it opens the single-person picker
        PrefPutDataSourceUtilits.putSinglePeopleName("选择负责人");
        PrefPutDataSourceUtilits.putCurrentDepartmentIdInUserSign("");
        Intent intent = new Intent();
        intent.putExtras(new android.os.Bundle()); // no one chosen yet: an empty bundle, the organisation's root
        ConstructSelectBranchPersonHelpActivity picker = open(ConstructSelectBranchPersonHelpActivity.class, intent);
        // The confirm tap comes before the list has loaded, so the picker has no rows yet and the
        // test goes on waiting for them.
        click(picker, R.id.tv_title_right); // 确定 before the list came: nothing happens
        waitFor("the project's departments", () -> find(picker, "工程部") != null);
        click(picker, R.id.search_layout);
        ConstructPersonHelpSingleSearchListActivity search = follow(picker, ConstructPersonHelpSingleSearchListActivity.class);

        // rows show once the user searches
        EditText key = search.findViewById(R.id.edt_clear);
        key.setText("李");
        // Rows show only after the IME search action, not while typing. Setting the text alone
        // would leave the list empty.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the members matching 李", () -> find(search, "李四") != null);
        assertNull(find(search, "王五"));
        click(search, R.id.cancle_txt);
        // Cancelling with no one ticked only warns, with the title text set above.
        waitToast("请选择负责人");
        // the caller's subscription (the open login screen also takes CommonEvents and clears them)
        Catch caller = new Catch();
        EventBus.getDefault().register(caller);
        // ticked, then unticked again: nobody is handed back
        tapInRow(search, "李四", R.id.ll_checkBox);
        // A second tap on the same row unticks it, so cancelling must hand nobody back.
        tapInRow(search, "李四", R.id.ll_checkBox);
        click(search, R.id.cancle_txt);
        assertNull("an unticked member handed back", caller.last);
        tapInRow(search, "李四", R.id.ll_checkBox);
        click(search, R.id.cancle_txt);
        EventBus.getDefault().unregister(caller);

        CommonEvent chosen = caller.last;
        assertNotNull("no choice handed back", chosen);
        assertEquals("ConstructSelectBranchPersonHelp", chosen.getTag());
        // The choice is one colon-separated string: "0", the project name, the userSn 20000002 and
        // the nickName 小李 rather than the realName.
        assertEquals("0:演示项目:20000002:小李", chosen.getInfoOne());
    }

    /** Stands for the caller's subscription to the picker's sticky event. */
    public static class Catch {
        /**
         * Holds the latest matching event. It stays null until the picker posts one with the
         * expected tag.
         */
        CommonEvent last;

        /**
         * sticky = true delivers the most recent sticky CommonEvent as soon as the object
         * registers. MAIN runs it on the main thread, which the test shares.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onEvent(CommonEvent event) {
            // Filtering by tag ignores CommonEvents posted by other screens, such as the open
            // login screen.
            if ("ConstructSelectBranchPersonHelp".equals(event.getTag())) last = event;
        }
    }
}
