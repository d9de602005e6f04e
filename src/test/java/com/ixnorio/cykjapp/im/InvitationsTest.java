/*
 * Tests invitations from another enterprise. A @Before stores user U5, enterprise E8 with U5 as
 * its super user, E8's project P8, and two pending invitations of the demo user, one to E8 and one
 * to P8, keeping both ids. The first test opens them from the IM home, sees the unread count, lets
 * the list mark them read, and accepts the enterprise one, checking status and membership in the
 * store. The second refuses the project invitation with a reason, checks its refused details, then
 * logs in as the inviter to read the refusal.
 */
package com.ixnorio.cykjapp.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.tencent.qcloud.tim.demo.conversation.ConstructConversationListActivity;
import com.tencent.qcloud.tim.demo.main.inVate.ConstructProAndEnterPriseInvitationListActivity;
import com.tencent.qcloud.tim.demo.main.inVate.projectOrEnterPriseinVate.ConsturctIMProjectInvstersDetailsActivity;
import com.tencent.qcloud.tim.demo.main.inVate.projectOrEnterPriseinVate.ConsturctImCompanyInvstersDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Invitations to enterprises and projects: the message list, their details, accept and refuse. */
@RunWith(RobolectricTestRunner.class)
public class InvitationsTest extends ImTestSupport {
    /**
     * The demo user's number: both invitations are addressed to it, and the membership checks look
     * it up.
     */
    private static final String ME = "20000001";
    /**
     * Store ids of the two invitations, used to read back their read flag, status and reason.
     */
    private String toEnterprise;
    private String toProject;

    @Before
    public void invitations() {
        // U5 is the inviter. Its real name is the one the invitation texts quote.
        addUser("U5", "13900000005", "赵六");
        JSONObject e = new JSONObject(true);
        e.put("erpSn", "E8");
        e.put("erpName", "新城建设");
        e.put("logo", "");
        e.put("superUserSn", "U5");
        // Stored under erpSn "E8", which the project and both invitations reference.
        server.store.add("enterprise", e, "erpSn");
        JSONObject p = new JSONObject(true);
        p.put("projectSn", "P8");
        p.put("erpSn", "E8");
        p.put("projectName", "新城项目");
        p.put("logo", "");
        server.store.add("project", p, "projectSn");
        // Offsets of 1000 and 2000 ms order the two invitations: the enterprise one is older, the
        // project one newer.
        toEnterprise = invite("enterprise", null, 1000L);
        toProject = invite("project", "P8", 2000L);
    }

    /**
     * Builds a pending invitation (status 0) from U5 to the demo user in E8, for a project when
     * projectSn is not null, and returns the store's id.
     */
    private static String invite(String scope, String projectSn, long time) {
        JSONObject inv = new JSONObject(true);
        inv.put("scope", scope);
        inv.put("erpSn", "E8");
        if (projectSn != null) inv.put("projectSn", projectSn);
        inv.put("userSn", ME);
        inv.put("departmentId", "-1");
        inv.put("roles", new com.alibaba.fastjson.JSONArray());
        inv.put("inviterUserSn", "U5");
        inv.put("status", 0);
        // Example: at time T, the enterprise invitation gets T−59000 and the project one T−58000.
        // Both lie in the past, and the project one is the newest.
        inv.put("sendTime", System.currentTimeMillis() - 60000 + time);
        return server.store.add("pullUser", inv, "id");
    }

    /** From the IM home: the invitations' unread count, their list, an enterprise invitation accepted. */
    @Test
    public void acceptEnterpriseInvitationFromImHome() {
        ConstructCompanyCommonModulesActivity home = openEnterprise();
        // The enterprise home's IM button opens the conversation list, which carries the
        // invitations row.
        click(home, R.id.ibtn_im_home);
        ConstructConversationListActivity im = follow(home, ConstructConversationListActivity.class);
        // Texts are matched whole, so the label's two trailing spaces must be included.
        waitForText(im, "企业/项目邀请  ");
        // "2" is the unread count of the two pending invitations.
        waitForText(im, "2");
        clickText(im, "企业/项目邀请  ");
        ConstructProAndEnterPriseInvitationListActivity list = follow(im, ConstructProAndEnterPriseInvitationListActivity.class);
        // newest last: the list shows the project invitation, the enterprise one above it
        waitForText(list, "“赵六” 邀请你加入项目“新城项目”");
        ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.recycler_view)).scrollToPosition(0);
        // After scrolling to the top, the older enterprise invitation comes into view.
        waitForText(list, "“赵六” 邀请你加入企业“新城建设”");
        // Opening the list marks the invitations read on the server. This polls the stored record
        // until its read flag is true.
        waitFor("invitations read", () -> server.store.findOne("pullUser", "id", toEnterprise).getBooleanValue("read"));

        clickText(list, "“赵六” 邀请你加入企业“新城建设”");
        ConsturctImCompanyInvstersDetailsActivity details = follow(list, ConsturctImCompanyInvstersDetailsActivity.class);
        waitForText(details, "新城建设");
        // A pending invitation's details show the refuse button.
        assertEquals(View.VISIBLE, details.findViewById(R.id.refuse_btn).getVisibility());
        click(details, R.id.agree_btn);
        // The accept answer arrives asynchronously, so this waits for its toast.
        waitFor("accepted", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Accepting moves the stored status from 0 to 1.
        assertEquals(1, server.store.findOne("pullUser", "id", toEnterprise).getIntValue("status"));
        // Accepting also creates an enterprise member record for the demo user in E8.
        assertNotNull(server.store.find("member", r -> "enterprise".equals(r.getString("scope"))
                && "E8".equals(r.getString("erpSn")) && ME.equals(r.getString("userSn"))).stream().findFirst().orElse(null));
    }

    /** A project invitation refused with a reason; its details then show it refused, without the buttons. */
    @Test
    public void refuseProjectInvitation() {
        // This test opens the list directly, without the IM home. The same intent is reused for
        // every later list.
        follow(login(PHONE, PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructProAndEnterPriseInvitationListActivity.class);
        // The list is started with "InnerType" 1.
        intent.putExtra("InnerType", 1);
        ConstructProAndEnterPriseInvitationListActivity list = start(ConstructProAndEnterPriseInvitationListActivity.class, intent);
        waitForText(list, "“赵六” 邀请你加入项目“新城项目”");
        clickText(list, "“赵六” 邀请你加入项目“新城项目”");
        ConsturctIMProjectInvstersDetailsActivity details = follow(list, ConsturctIMProjectInvstersDetailsActivity.class);
        waitForText(details, "新城项目");
        click(details, R.id.refuse_btn);
        // Refusing opens a dialog that asks for a reason, taken here as the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_user_input)).setText("暂不考虑");
        // Confirming the dialog sends the refusal. The idle runs the work the click posted.
        dialog.findViewById(R.id.btn_go_makesure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A refusal sets the status to 2; this polls until the server has stored it.
        waitFor("refused", () -> server.store.findOne("pullUser", "id", toProject).getIntValue("status") == 2);
        // The typed reason is stored with the invitation.
        assertEquals("暂不考虑", server.store.findOne("pullUser", "id", toProject).getString("refuseReason"));
        // Refusing must not add the demo user to P8's members.
        assertFalse(server.store.find("member", r -> "P8".equals(r.getString("projectSn"))).stream()
                .anyMatch(r -> ME.equals(r.getString("userSn"))));

        // the invitation stays in the list as it came; its details now show it refused, without the buttons
        ConstructProAndEnterPriseInvitationListActivity again = start(ConstructProAndEnterPriseInvitationListActivity.class, intent);
        // The refused invitation stays in the list under the same text.
        waitForText(again, "“赵六” 邀请你加入项目“新城项目”");
        clickText(again, "“赵六” 邀请你加入项目“新城项目”");
        ConsturctIMProjectInvstersDetailsActivity refused = follow(again, ConsturctIMProjectInvstersDetailsActivity.class);
        // Its details now read 已拒绝, and the refuse button is gone.
        waitForText(refused, "已拒绝");
        assertEquals(View.GONE, refused.findViewById(R.id.refuse_btn).getVisibility());

        // the inviter, logged in on the app (with the demo user's password), reads the answer
        server.store.findOne("user", "userSn", "U5").put("pwd", server.store.findOne("user", "userSn", ME).getString("pwd"));
        // U5's stored password was just replaced with the demo user's stored one, so logging in
        // with PASSWORD works for U5.
        login("13900000005", PASSWORD);
        // The login is asynchronous; the stored login user becomes U5 once it has finished.
        waitFor("赵六 logged in", () -> "U5".equals(AppUtility.getBuildLoginUserSig()));
        ConstructProAndEnterPriseInvitationListActivity inviters = start(ConstructProAndEnterPriseInvitationListActivity.class, intent);
        // Started with the same intent, the inviter's list shows the refusal naming the demo user
        // and the project.
        waitForText(inviters, "“王五” 拒绝了你的加入“新城项目” 邀请");
    }
}
