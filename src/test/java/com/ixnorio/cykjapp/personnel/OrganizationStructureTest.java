/*
 * Tests 组织架构 on one enterprise: department management, inviting a member, and person search.
 * Department changes go through the manage screen reached from the structure screen's title
 * button. Names are entered through the input dialog that answerInputDialog fills and confirms,
 * and deletions go through a confirmation dialog. Each change is checked both in the store,
 * through departmentsNamed, and on screen. The refusals covered are a blank name, deleting a
 * department that has a member, and inviting someone already in the enterprise.
 */
package com.ixnorio.cykjapp.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.PersonSearch.ConstructPersonSearchListActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.ConstructCommonMenberDetailInfosActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.ConstructManageAndAddDepartmentsActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.ConsturctToOrganizationInviteDepartAndRoleActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.ConsturctToOrganizationInviteMembersActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructOrganizationalStructureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 组织架构: departments (add, rename, delete), inviting a member with a department, person search. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationStructureTest extends PersonnelTestSupport {

    /**
     * Opens the enterprise home and taps 组织架构.
     */
    private static ConstructOrganizationalStructureActivity openStructure() {
        return tapModule(openEnterprise(), "组织架构", ConstructOrganizationalStructureActivity.class);
    }

    /**
     * Serves both adding and renaming: fills the latest dialog's input, confirms, then idles the
     * main looper so the work the confirm posts has run.
     */
    private static void answerInputDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("an input dialog", dialog);
        ((EditText) dialog.findViewById(R.id.et_user_input)).setText(text);
        dialog.findViewById(R.id.btn_go_makesure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks only at rows currently laid out in the manage screen's list, and fails when none shows
     * the name.
     */
    private static android.view.View rowOf(ConstructManageAndAddDepartmentsActivity manage, String name) {
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), name) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Matches on both name and ERP, so same-named departments of another enterprise are not
     * counted; a list is returned so tests can count duplicates.
     */
    private static List<JSONObject> departmentsNamed(String name) {
        return server.store.find("department", r -> name.equals(r.getString("departmentName")) && ERP.equals(r.getString("erpSn")));
    }

    @Test
    public void managerAddsRenamesAndDeletesADepartment() {
        ConstructOrganizationalStructureActivity structure = openStructure();
        waitForText(structure, "未分配部门");
        click(structure, R.id.tv_title_right); // 管理
        ConstructManageAndAddDepartmentsActivity manage = follow(structure, ConstructManageAndAddDepartmentsActivity.class);

        click(manage, R.id.tv_title_right); // 添加部门
        answerInputDialog("安全部");
        waitForText(manage, "安全部");
        assertEquals(1, departmentsNamed("安全部").size());
        // A department added from the manage screen is top level, with parent "0".
        assertEquals("0", departmentsNamed("安全部").get(0).getString("parentId"));

        rowOf(manage, "安全部").findViewById(R.id.btn_resetname).performClick();
        answerInputDialog("质安部");
        waitForText(manage, "质安部");
        assertEquals(1, departmentsNamed("质安部").size());
        // A rename changes the same record: exactly one with the new name and none left with the
        // old.
        assertTrue(departmentsNamed("安全部").isEmpty());

        rowOf(manage, "质安部").findViewById(R.id.btn_delete).performClick();
        // The delete button only asks; btn_showhint on the confirmation dialog carries the
        // deletion out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_showhint).performClick();
        // The deletion is waited for in both the store and the list, since the screen updates
        // after the server replies.
        waitFor("the department to go", () -> departmentsNamed("质安部").isEmpty() && !texts(manage).contains("质安部"));
    }

    @Test
    public void aDepartmentDeletedFromSearchResultsLeavesTheOthersShown() {
        addDepartment("enterprise", ERP, "材料部", "0");
        addDepartment("enterprise", ERP, "测量部", "0");
        ConstructOrganizationalStructureActivity structure = openStructure();
        waitForText(structure, "测量部");
        click(structure, R.id.tv_title_right);
        ConstructManageAndAddDepartmentsActivity manage = follow(structure, ConstructManageAndAddDepartmentsActivity.class);
        waitForText(manage, "测量部");

        type(manage, R.id.edt_clear, "测量");
        ((EditText) manage.findViewById(R.id.edt_clear)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Typing alone does not filter; after the IME search action only 测量部 should remain listed.
        waitFor("only the match", () -> !texts(manage).contains("材料部"));
        rowOf(manage, "测量部").findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_showhint).performClick();
        waitFor("the department to go", () -> departmentsNamed("测量部").isEmpty() && !texts(manage).contains("测量部"));
        // After deleting from the filtered list, the other department is shown again and still
        // stored, so the refresh does not leave the list empty or stuck on the search.
        assertTrue(texts(manage).contains("材料部"));
        assertEquals(1, departmentsNamed("材料部").size());
    }

    @Test
    public void emptyNamesAndDepartmentsWithMembersAreRefused() {
        String dep = addDepartment("enterprise", ERP, "材料部", "0");
        addUser("20000006", "13900000006", "周九");
        // The member placed in 材料部 is what makes its deletion refused below.
        addMember("enterprise", ERP, "20000006", dep);
        ConstructOrganizationalStructureActivity structure = openStructure();
        waitForText(structure, "材料部");
        click(structure, R.id.tv_title_right);
        ConstructManageAndAddDepartmentsActivity manage = follow(structure, ConstructManageAndAddDepartmentsActivity.class);
        waitForText(manage, "材料部");

        click(manage, R.id.tv_title_right);
        // A name of two spaces counts as empty and is refused with a toast, so no department is
        // created.
        answerInputDialog("  ");
        assertEquals("内容不可为空!", ShadowToast.getTextOfLatestToast());

        rowOf(manage, "材料部").findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_showhint).performClick();
        // The refusal comes back from the server, so the test waits for the toast rather than
        // reading it at once.
        waitFor("the refusal", () -> "该部门下有成员，不可删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, departmentsNamed("材料部").size());
        // Nothing is removed: the store record and the row both stay.
        assertTrue(texts(manage).contains("材料部"));
    }

    @Test
    public void inviteFindsAUserByPhoneAndInvitesWithoutDepartment() {
        addUser("20000005", "13900000005", "吴八");
        ConstructOrganizationalStructureActivity structure = openStructure();
        waitForText(structure, "邀请成员");
        clickText(structure, "邀请成员");
        ConsturctToOrganizationInviteMembersActivity invite = follow(structure, ConsturctToOrganizationInviteMembersActivity.class);

        click(invite, R.id.find_btn);
        // An empty field is refused with a toast before any lookup.
        assertEquals("请输入ID或者手机号", ShadowToast.getTextOfLatestToast());

        type(invite, R.id.et_company, PHONE); // the demo user is already in the enterprise
        click(invite, R.id.find_btn);
        // The already-a-member answer arrives asynchronously, so the test polls the latest toast.
        waitFor("already a member", () -> "此人员已在企业!".equals(ShadowToast.getTextOfLatestToast()));

        type(invite, R.id.et_company, "13900000005");
        click(invite, R.id.find_btn);
        // A phone number of a user who is not yet a member opens that person's detail screen.
        ConstructCommonMenberDetailInfosActivity detail = follow(invite, ConstructCommonMenberDetailInfosActivity.class);
        waitForText(detail, "吴八");
        click(detail, R.id.invator_btn);
        ConsturctToOrganizationInviteDepartAndRoleActivity choose = follow(detail, ConsturctToOrganizationInviteDepartAndRoleActivity.class);

        click(choose, R.id.makesure_btn);
        // As in the new-member flow, confirming with no department chosen is refused with a toast.
        assertEquals("请选择部门!", ShadowToast.getTextOfLatestToast());
        click(choose, R.id.tv_title_right); // 跳过
        // Skipping sends the invitation, which is stored as a "pullUser" record for the user; the
        // test polls until it appears.
        waitFor("the invitation", () -> !server.store.find("pullUser", r -> "20000005".equals(r.getString("userSn"))).isEmpty());
        JSONObject inv = server.store.find("pullUser", r -> "20000005".equals(r.getString("userSn"))).get(0);
        assertEquals(ERP, inv.getString("erpSn"));
        assertEquals("-1", inv.getString("departmentId"));
        // An invitation alone does not add the user to the enterprise.
        assertNull("not a member before accepting", member("enterprise", ERP, "20000005"));
    }

    @Test
    public void personSearchFindsMembersByName() {
        addUser("20000007", "13900000007", "郑十");
        addMember("enterprise", ERP, "20000007", "-1");
        ConstructOrganizationalStructureActivity structure = openStructure();
        // The search row on the structure screen opens person search.
        click(structure, R.id.search_layout);
        ConstructPersonSearchListActivity search = follow(structure, ConstructPersonSearchListActivity.class);
        type(search, R.id.edt_clear, "郑");
        ((EditText) search.findViewById(R.id.edt_clear)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitForText(search, "郑十");
        // The search must not list 王五, whose name does not match "郑".
        assertFalse(texts(search).contains("王五"));
    }
}
