/*
 * Drives the invitations screen against the test server's store. Each test seeds a newcomer and
 * one or more pullUser records, logs in as that newcomer and starts the invitations activity
 * directly. It then agrees to or refuses a row and checks the stored records. The tests keep the
 * very JSONObject they stored and read its status afterwards: 0 when seeded, 1 after agreeing, 2
 * after refusing, so the server must update that same object. The project tab's rows only appear
 * after a layout pass, so its waits run laidOut before looking for text. refuse drives the reason
 * dialog that every refusal goes through.
 */
package com.ixnorio.cykjapp.enterprise;

import static com.ixnorio.cykjapp.enterprise.Screens.find;
import static com.ixnorio.cykjapp.enterprise.Screens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConsturctIndexEmptyTabActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.CompanyAndProjectInviterFunctions.ConstructEnterpriseAndProjectInvitersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Invitations received for enterprises. */
@RunWith(RobolectricTestRunner.class)
public class InvitationsTest extends AppTestSupport {

    @Test
    public void acceptingAnEnterpriseInvitationMakesTheUserAMember() {
        // Phone 13900000004 and userSn 20000005 are reused by every test here, so the invitations
        // below and the member lookups all key on 20000005.
        EnterpriseJoinAndCreateTest.addNewcomer("13900000004", "20000005");
        // the demo administrator invited the newcomer into E9's department D1 (personnel's invite screen)
        JSONObject pull = new JSONObject(true);
        // An enterprise-scope invitation leaves projectSn empty. It is the one place that names a
        // department, and the test later expects the new member row to carry it.
        pull.put("scope", "enterprise");
        pull.put("erpSn", "E9");
        pull.put("projectSn", "");
        pull.put("userSn", "20000005");
        pull.put("inviterUserSn", "20000001");
        pull.put("departmentId", "D1");
        pull.put("status", 0);
        // The store assigns the record an "id" key, and the test keeps its own reference to read
        // the status the server writes back.
        server.store.add("pullUser", pull, "id");

        ConsturctLoginTabActivity login = login("13900000004", PASSWORD);
        // Following the login to the empty index tab proves the newcomer had no enterprise before
        // the invitation.
        follow(login, ConsturctIndexEmptyTabActivity.class);
        // nothing in the app starts this screen yet: started directly
        ConstructEnterpriseAndProjectInvitersActivity inv = start(ConstructEnterpriseAndProjectInvitersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructEnterpriseAndProjectInvitersActivity.class));
        // waitFor polls until the row with the enterprise's name is on screen, because the list
        // arrives from an asynchronous request.
        waitFor("the invitation", () -> find(inv, "演示建设集团") != null);
        tapInRow(inv, "演示建设集团", R.id.tv_agree);
        // The agree request counts as finished only once the toast is shown. Only after that may
        // the store be read.
        waitFor("done", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // A reload that still shows the row would mean the accepted invitation is still listed as
        // pending.
        waitFor("the list reloads empty", () -> find(inv, "演示建设集团") == null);
        // get(0) throws if no member row for 20000005 exists, so this line also fails the test
        // when agreeing created nothing.
        JSONObject m = server.store.find("member", r -> "20000005".equals(r.getString("userSn"))).get(0);
        assertEquals("E9", m.getString("erpSn"));
        assertEquals("D1", m.getString("departmentId"));
        // Status 1 is read from the same object that was stored, which proves the server changed
        // it in place.
        assertEquals(1, pull.getIntValue("status"));
        assertNotNull(server.store.findOne("member", "userSn", "20000005"));
    }

    /** Lays the screen out again (the pager's second page gets its rows on a layout pass). */
    static boolean laidOut(android.app.Activity a) {
        // Measuring the decor view lays out the whole window, including pages the ViewPager has
        // not yet attached.
        android.view.View root = a.getWindow().getDecorView();
        // A fixed 1080x1920 EXACTLY spec gives the page a real size so its list can create rows.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // It always returns true so it can lead an && chain inside a waitFor condition, laying out
        // again on each poll.
        return true;
    }

    /**
     * The scope follows from projectSn. For example, invite("20000005", "E9", "") stores scope
     * "enterprise", and invite("20000005", "E9", "P7") stores scope "project". departmentId is
     * always empty here.
     */
    static JSONObject invite(String userSn, String erpSn, String projectSn) {
        JSONObject pull = new JSONObject(true);
        pull.put("scope", projectSn.isEmpty() ? "enterprise" : "project");
        pull.put("erpSn", erpSn);
        pull.put("projectSn", projectSn);
        pull.put("userSn", userSn);
        pull.put("inviterUserSn", "20000001");
        pull.put("departmentId", "");
        pull.put("status", 0);
        server.store.add("pullUser", pull, "id");
        return pull;
    }

    /**
     * Adds a project under E9, keyed by its own projectSn rather than a generated id, so
     * invitations can name it.
     */
    static void addProject(String projectSn, String name) {
        JSONObject project = new JSONObject(true);
        project.put("projectSn", projectSn);
        project.put("erpSn", "E9");
        project.put("projectName", name);
        project.put("logo", "");
        project.put("superUserSn", "20000001");
        server.store.add("project", project, "projectSn");
    }

    /** Taps 拒绝 in the named row: refusing asks for a reason first, then the server answers 操作成功. */
    static void refuse(android.app.Activity inv, String name, String reasonText) {
        // Clearing the toasts first keeps an earlier 操作成功 from satisfying the wait at the end of
        // this helper.
        ShadowToast.reset();
        tapInRow(inv, name, R.id.tv_refused);
        // The reason dialog must exist before anything is sent. Without it the assert fails here,
        // not later on the store.
        android.app.Dialog reason = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no reason dialog", reason);
        ((android.widget.EditText) reason.findViewById(R.id.et_user_input)).setText(reasonText);
        // The confirm button sends the refusal with the typed reason.
        reason.findViewById(R.id.btn_go_makesure).performClick();
        waitFor("done", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void projectInvitationsAreAcceptedOrRefusedWithAReason() {
        EnterpriseJoinAndCreateTest.addNewcomer("13900000004", "20000005");
        addProject("P7", "二号项目");
        addProject("P8", "三号项目");
        // P9 gets no addProject call here, yet the test expects a row named 演示项目 for it alongside
        // the two added projects.
        JSONObject toDemo = invite("20000005", "E9", "P9");
        JSONObject toSecond = invite("20000005", "E9", "P7");
        JSONObject toThird = invite("20000005", "E9", "P8");

        ConsturctLoginTabActivity login = login("13900000004", PASSWORD);
        follow(login, ConsturctIndexEmptyTabActivity.class);
        ConstructEnterpriseAndProjectInvitersActivity inv = start(ConstructEnterpriseAndProjectInvitersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructEnterpriseAndProjectInvitersActivity.class));
        ((android.support.v4.view.ViewPager) inv.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor("the project invitations", () -> laidOut(inv) && find(inv, "二号项目") != null && find(inv, "演示项目") != null);

        tapInRow(inv, "演示项目", R.id.tv_agree);
        waitFor("the list reloads without it", () -> laidOut(inv) && find(inv, "演示项目") == null);
        assertEquals(1, toDemo.getIntValue("status"));
        // The new membership must be project-scoped, for P9 and for user 20000005. get(0) throws
        // if none matches.
        assertNotNull(server.store.find("member", r -> "project".equals(r.getString("scope"))
                && "P9".equals(r.getString("projectSn")) && "20000005".equals(r.getString("userSn"))).get(0));

        // refusing asks for a reason first
        refuse(inv, "二号项目", "工期冲突");
        waitFor("the list reloads empty", () -> laidOut(inv) && find(inv, "二号项目") == null);
        // Refusing sets status 2 and stores the typed text as refuseReason on the same invitation
        // object.
        assertEquals(2, toSecond.getIntValue("status"));
        assertEquals("工期冲突", toSecond.getString("refuseReason"));
        // A refusal must create no membership for P7.
        assertEquals(0, server.store.find("member", r -> "P7".equals(r.getString("projectSn"))).size());

        // a reason with & and = reaches the server whole
        refuse(inv, "三号项目", "工期冲突 & 人手=0");
        waitFor("the list reloads empty", () -> laidOut(inv) && find(inv, "三号项目") == null);
        // & and = would cut or split the value if it went unencoded into a form or query string,
        // so an exact match shows it arrived intact.
        assertEquals("工期冲突 & 人手=0", toThird.getString("refuseReason"));
    }

    @Test
    public void refusingAnEnterpriseInvitationSendsTheWholeReason() {
        EnterpriseJoinAndCreateTest.addNewcomer("13900000004", "20000005");
        JSONObject pull = invite("20000005", "E9", "");
        ConsturctLoginTabActivity login = login("13900000004", PASSWORD);
        follow(login, ConsturctIndexEmptyTabActivity.class);
        ConstructEnterpriseAndProjectInvitersActivity inv = start(ConstructEnterpriseAndProjectInvitersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructEnterpriseAndProjectInvitersActivity.class));
        waitFor("the invitation", () -> find(inv, "演示建设集团") != null);
        // The same check for the enterprise path, where & sits with no spaces around it.
        refuse(inv, "演示建设集团", "工期冲突&路远");
        assertEquals(2, pull.getIntValue("status"));
        assertEquals("工期冲突&路远", pull.getString("refuseReason"));
    }
}
