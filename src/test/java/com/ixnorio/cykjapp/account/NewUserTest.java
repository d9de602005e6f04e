/*
 * Drives a first-time user through the app's screens under Robolectric, checking what each screen
 * shows and what the test server's store and session count record. The first test runs
 * registration, password login, log-out and SMS login, and checks that each return to the login
 * screen lands on the very activity it started with. The second waits for the update dialog and a
 * failed download. The third seeds a user and a pending pullUser invitation in the store before
 * logging in, so that accepting the invitation can be read back from the seeded JSON object and
 * the member table. smsTab is a static helper that reaches the SMS fragment's views, which share
 * ids with the password tab.
 */
package com.ixnorio.cykjapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProcessingExcessiveActivity;
import com.ixnorio.cykjapp.activity.ConsturctIndexEmptyTabActivity;
import com.ixnorio.cykjapp.activity.VipInOrderMeetpersonCenterActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConstructMessageAuthFragement;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctFindPassWordInAuthActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctRegiSuccessInfoActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctUserRegisterActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.CompanyAndProjectInviterFunctions.ConstructEnterpriseAndProjectInvitersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A new user: registers and logs in (one login screen, so one login and one home each time), and from the empty
 * home reaches the personal centre (我的) and the invitations received (企业/项目邀请).
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserTest extends AccountTestBase {

    /**
     * Used by the first and third tests; the third adds a user with this phone straight to the
     * store instead of registering.
     */
    static final String NEW_PHONE = "13711112222";

    @Test
    public void aNewUserLogsInOnceAfterRegisteringAndOnceBySmsAfterLoggingOutFromTheEmptyHome() {
        ConsturctLoginTabActivity login = start(ConsturctLoginTabActivity.class);
        click(login, R.id.newuser_txt);
        ConsturctFindPassWordInAuthActivity auth = follow(login, ConsturctFindPassWordInAuthActivity.class);
        type(auth, R.id.et_phone, NEW_PHONE);
        click(auth, R.id.authcode_btn);
        // The code is issued by the server after the tap, so the test polls for it; reading it at
        // once could hand null to type.
        waitFor("the SMS code", () -> server.lastSmsCode(NEW_PHONE) != null);
        // On this screen the field with id et_userPasswords takes the SMS code, not a password.
        type(auth, R.id.et_userPasswords, server.lastSmsCode(NEW_PHONE));
        click(auth, R.id.next_message_btn);
        ConsturctUserRegisterActivity register = follow(auth, ConsturctUserRegisterActivity.class);
        // A password under six characters is refused by the screen itself.
        type(register, R.id.et_nickname, "新用户");
        // Five characters, one short of the six the toast names; the toast is checked right after
        // the click with no wait, so the refusal comes from the screen.
        type(register, R.id.et_userPasswords, "12345");
        type(register, R.id.et_verifypasswords, "12345");
        click(register, R.id.register_btn);
        assertEquals("密码长度不能低于6位!", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_userPasswords, "secret9");
        type(register, R.id.et_verifypasswords, "secret9");
        click(register, R.id.register_btn);
        ConsturctRegiSuccessInfoActivity done = follow(register, ConsturctRegiSuccessInfoActivity.class);
        // The nickname typed on the register screen must reach the stored user record, looked up
        // by its authPhone.
        assertEquals("新用户", server.store.findOne("user", "authPhone", NEW_PHONE).getString("nickName"));
        // The pass number is read back from the store, so the success screen's text list can be
        // compared with whatever number registration produced.
        String passId = server.store.findOne("user", "authPhone", NEW_PHONE).getString("userSn");
        assertEquals(Arrays.asList("返回", "星河通行证", "账号注册", "注册成功", "您的通行证号如下，可用它或手机号登录",
                passId, "立即登录"), texts(done));

        // 立即登录 returns to the login screen the user started from: one screen, so one login and one home
        click(done, R.id.next_message_btn);
        // The screen 立即登录 opens is a ConsturctLoginTabActivity; the assertSame below proves it is
        // the instance started at the top of the test.
        ConsturctLoginTabActivity again = follow(done, ConsturctLoginTabActivity.class);
        type(again, R.id.et_phone, NEW_PHONE);
        type(again, R.id.et_userPasswords, "secret9");
        click(again, R.id.submit_btn);
        ConsturctIndexEmptyTabActivity empty = follow(again, ConsturctIndexEmptyTabActivity.class);
        // Exactly one session for the phone: the login made one session, not two.
        assertEquals(1, sessions(NEW_PHONE));
        assertSame(login, again);

        // the empty home's 我的: the personal centre, where the user logs out
        click(empty, R.id.return_layout);
        VipInOrderMeetpersonCenterActivity centre = follow(empty, VipInOrderMeetpersonCenterActivity.class);
        click(centre, R.id.loginout_btn);
        // btn_showhint confirms the log-out dialog; its other button, btn_go_setting, is 取消 and
        // keeps the user logged in.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_showhint).performClick();
        assertSame(login, follow(centre, ConsturctLoginTabActivity.class));
        // The session count is polled, not asserted, because the log-out reaches the server after
        // the screen has already changed.
        waitFor("the session to end", () -> sessions(NEW_PHONE) == 0);

        // again by SMS code: one request, so the code is used once and no 验证码错误! follows the login
        CommonScreensTest.clickText(login, "短信登录");
        // The SMS fields are found inside the fragment's view, because their ids repeat the
        // password tab's and a lookup on the activity could hit the wrong field.
        View sms = smsTab(login);
        assertEquals("请输入验证码", ((EditText) sms.findViewById(R.id.et_userPasswords)).getHint().toString());
        ((EditText) sms.findViewById(R.id.et_phone)).setText(NEW_PHONE);
        // Clicks go to the fragment's views directly, since the click helper looks ids up on the
        // activity.
        sms.findViewById(R.id.authcode_btn).performClick();
        waitFor("the login code", () -> server.lastSmsCode(NEW_PHONE) != null);
        ((EditText) sms.findViewById(R.id.et_userPasswords)).setText(server.lastSmsCode(NEW_PHONE));
        sms.findViewById(R.id.submit_message_btn).performClick();
        // The login activity, reused once more, opens the empty home a second time.
        follow(login, ConsturctIndexEmptyTabActivity.class);
        // Still one session: the SMS login after log-out opened one new session.
        assertEquals(1, sessions(NEW_PHONE));
        AuthenticationTest.settle();
        // Only one code was requested, so the code typed is the current one and no 验证码错误! toast
        // should have appeared.
        assertFalse(ShadowToast.showedToast("验证码错误!"));
    }

    /** The login screen offers the seed's newer release; when its download fails, it says so and offers 更新 again. */
    @Test
    public void aFailedUpdateDownloadIsToldAndTheUpdateOfferedAgain() {
        start(ConsturctLoginTabActivity.class);
        // Both conditions are needed: a dialog may already be the latest before the update dialog
        // with its btn_update is shown.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_update) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.btn_update).performClick();
        waitFor("the failed download", () -> ShadowToast.showedToast("下载失败，请重试"));
        // The dialog still showing with btn_update visible is how the test sees 更新 being offered
        // again.
        assertTrue(update.isShowing());
        assertEquals(View.VISIBLE, update.findViewById(R.id.btn_update).getVisibility());
    }

    /** The login screen's SMS tab (its fields have the password tab's ids). */
    static View smsTab(ConsturctLoginTabActivity login) {
        // Returns the view of the first ConstructMessageAuthFragement found; if none is attached,
        // the AssertionError fails the calling test with a message.
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConstructMessageAuthFragement) return fragment.getView();
        }
        throw new AssertionError("no SMS tab");
    }

    @Test
    public void anInvitedUserAcceptsFromTheEmptyHomeAndThenHasTheEnterprise() {
        // The user is seeded in the store instead of registering; the same userSn 20000005 appears
        // as the invitee below and in the member lookup at the end.
        server.store.add("user", JSON.parseObject("{\"userSn\":\"20000005\",\"authPhone\":\"" + NEW_PHONE + "\",\"nickName\":\"新人\","
                + "\"pwd\":\"e99a18c428cb38d5f260853678922e03\"}"), "userSn");
        // the demo administrator invited the new user into the demo enterprise (组织架构 → 邀请成员)
        JSONObject pull = JSON.parseObject("{\"scope\":\"enterprise\",\"erpSn\":\"E9\",\"projectSn\":\"\",\"userSn\":\"20000005\","
                + "\"inviterUserSn\":\"20000001\",\"departmentId\":\"D1\",\"status\":0}");
        // The test keeps this JSONObject, with status 0, and after 同意 reads status from it again,
        // expecting 1.
        server.store.add("pullUser", pull, "id");

        // Logs in with the base class's PASSWORD; a user with no enterprise yet lands on the empty
        // home.
        ConsturctIndexEmptyTabActivity empty = follow(login(NEW_PHONE, PASSWORD), ConsturctIndexEmptyTabActivity.class);
        click(empty, R.id.btn_invitations);
        ConstructEnterpriseAndProjectInvitersActivity invitations = follow(empty, ConstructEnterpriseAndProjectInvitersActivity.class);
        // The invitation list fills in after the screen opens, so the test waits for the
        // enterprise's name to appear before tapping 同意.
        waitFor("the invitation", () -> texts(invitations).contains("演示建设集团"));
        CommonScreensTest.clickText(invitations, "同意");
        waitFor("the answer", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, pull.getIntValue("status"));
        click(invitations, R.id.return_layout);
        assertTrue(invitations.isFinishing());

        // back on the empty home, the loading screen loads the lists again and opens the enterprise list
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(empty);
        ConstructProcessingExcessiveActivity loading = follow(empty, ConstructProcessingExcessiveActivity.class);
        ConstructMyEnterpriseAndProjectActivity home = follow(loading, ConstructMyEnterpriseAndProjectActivity.class);
        waitFor("the enterprise", () -> texts(home).contains("演示建设集团"));
        // A member record for the invited user shows that accepting the invitation made the user a
        // member.
        assertNotNull(server.store.findOne("member", "userSn", "20000005"));
    }
}
