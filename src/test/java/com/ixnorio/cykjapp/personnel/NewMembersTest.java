/*
 * Tests how 新员工 handles pending applications. Each test application is a user plus a "userApply"
 * record with status -1. The list screen's refuse and agree buttons are tapped on the row found by
 * name. Each result is then checked in the store as well as on screen: status 0 with a
 * refuseReason for a refusal, status 1 and a new member for an approval. Waits poll the store
 * because the screens update it asynchronously.
 */
package com.ixnorio.cykjapp.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.NewMembers.ConstructNewMembersListActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.NewMembers.ConsturctToChoiceDepartmentAndRoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 新员工: the applications to join the enterprise; refuse with a reason, or approve (the applicant becomes a member). */
@RunWith(RobolectricTestRunner.class)
public class NewMembersTest extends PersonnelTestSupport {

    /**
     * Adds the user, then a pending (-1) application to the ERP enterprise; returns the id the
     * store assigns under the "id" key, used later to look the application up.
     */
    private static String apply(String userSn, String phone, String name, String reason) {
        addUser(userSn, phone, name);
        JSONObject a = new JSONObject(true);
        a.put("scope", "enterprise");
        a.put("erpSn", ERP);
        a.put("userSn", userSn);
        a.put("applyReason", reason);
        a.put("status", -1);
        return server.store.add("userApply", a, "id");
    }

    /**
     * Searches only the RecyclerView's currently laid-out children, so the row must be on screen;
     * it fails with every visible text when none holds the name.
     */
    private static View rowOf(ConstructNewMembersListActivity list, String name) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (findText(rv.getChildAt(i), name) != null) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + name + " in " + texts(list));
    }

    @Test
    public void applicationsAreRefusedWithAReasonOrApprovedIntoMembers() {
        String refused = apply("20000011", "13900000011", "陈一", "想加入");
        String approved = apply("20000012", "13900000012", "林二", "老员工");
        ConstructNewMembersListActivity list = tapModule(openEnterprise(), "新员工", ConstructNewMembersListActivity.class);
        waitForText(list, "陈一");
        waitForText(list, "林二");

        rowOf(list, "陈一").findViewById(R.id.tv_refused).performClick();
        // Runs the main looper's pending work so the reason dialog is showing before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog reason = ShadowDialog.getLatestDialog();
        assertNotNull(reason);
        ((EditText) reason.findViewById(R.id.et_user_input)).setText("人员已满");
        reason.findViewById(R.id.btn_go_makesure).performClick();
        // The refusal reaches the store asynchronously, so the test polls until the status turns
        // from -1 to 0.
        waitFor("the refusal", () -> server.store.findOne("userApply", "id", refused).getIntValue("status") == 0);
        assertEquals("人员已满", server.store.findOne("userApply", "id", refused).getString("refuseReason"));
        waitFor("the refused row", () -> findText(rowOf(list, "陈一"), "已拒绝") != null);
        // A refused applicant must not become a member of the enterprise.
        assertNull(member("enterprise", ERP, "20000011"));

        rowOf(list, "林二").findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing does not approve at once; it opens the department and role screen.
        ConsturctToChoiceDepartmentAndRoleActivity choose = follow(list, ConsturctToChoiceDepartmentAndRoleActivity.class);
        click(choose, R.id.makesure_btn);
        // Confirming with no department chosen only shows the toast and leaves the application
        // pending.
        assertEquals("请选择部门!", ShadowToast.getTextOfLatestToast());
        click(choose, R.id.tv_title_right); // 跳过: approve without a department
        waitFor("the approval", () -> server.store.findOne("userApply", "id", approved).getIntValue("status") == 1);
        JSONObject m = member("enterprise", ERP, "20000012");
        assertNotNull("the applicant is a member", m);
        // Skipping the department stores the new member with department "-1", the unassigned value
        // used elsewhere in these tests.
        assertEquals("-1", m.getString("departmentId"));
        waitFor("the approved row", () -> findText(rowOf(list, "林二"), "已同意") != null);
    }
}
