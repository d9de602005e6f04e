/*
 * Robolectric tests for the app's first screens, built on the AppTestSupport helpers. Each test
 * starts an activity, types into and clicks its views, and uses follow to get the activity that
 * should open next. Steps that depend on replies from the server are awaited with waitFor before
 * the test checks them. Some tests add users and members to server.store first, so that the login
 * and module screens find them.
 */
package com.ixnorio.cykjapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.ConstructGuideLeadingActivity;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctFindPassWordInAuthActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctFindPassWordInModiActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The start issue's jobs: intro pages, register, log in, the module lists that auth codes allow. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void firstStartShowsTheIntroPagesThenTheLoginScreenAndLaterStartsSkipThem() {
        ConstructGuideLeadingActivity guide = start(ConstructGuideLeadingActivity.class);
        ViewPager pager = guide.findViewById(R.id.main_image_pager);
        // The guide's pager has four pages, so index 3 is the last one, where the start button is
        // expected.
        assertEquals(4, pager.getAdapter().getCount());
        View startButton = guide.findViewById(R.id.startapp_layout);
        // This jumps straight to the last page. The button is then awaited with waitFor and not
        // checked at once, because it may become visible only after the page-change handling has
        // run.
        pager.setCurrentItem(3, false);
        waitFor("the start button on the last page", () -> startButton.getVisibility() == View.VISIBLE);
        startButton.performClick();
        follow(guide, ConsturctLoginTabActivity.class);

        // The intro pages were stored as seen: the next start goes straight on, by the splash, to login.
        ConstructGuideLeadingActivity again = start(ConstructGuideLeadingActivity.class);
        SplashActivity splash = follow(again, SplashActivity.class);
        // This moves the clock on by 2000 ms so the splash's delayed step can run before the test
        // expects it to open the login tab.
        advance(2000);
        follow(splash, ConsturctLoginTabActivity.class);
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCodeAndTheNewOneLogsIn() {
        ConsturctLoginTabActivity login = start(ConsturctLoginTabActivity.class);
        click(login, R.id.tv_forget_password);
        ConsturctFindPassWordInAuthActivity auth = follow(login, ConsturctFindPassWordInAuthActivity.class);
        type(auth, R.id.et_phone, PHONE);
        click(auth, R.id.authcode_btn);
        // The code is read from the server's record of the last SMS sent to PHONE, so the test
        // does not need a real phone.
        waitFor("the SMS code", () -> server.lastSmsCode(PHONE) != null);
        // The auth screen takes the SMS code in its et_userPasswords field.
        type(auth, R.id.et_userPasswords, server.lastSmsCode(PHONE));
        click(auth, R.id.next_message_btn);
        ConsturctFindPassWordInModiActivity modi = follow(auth, ConsturctFindPassWordInModiActivity.class);
        // Here et_phone and et_userPasswords hold the new password and its confirmation. They
        // differ on purpose ("newpass8" against "newpass9"), so the first submit is refused with
        // the mismatch toast and the screen stays open.
        type(modi, R.id.et_phone, "newpass8");
        type(modi, R.id.et_userPasswords, "newpass9");
        click(modi, R.id.next_message_btn);
        assertEquals("输入密码不一致!", ShadowToast.getTextOfLatestToast());
        type(modi, R.id.et_userPasswords, "newpass8");
        click(modi, R.id.next_message_btn);
        follow(modi, ConsturctLoginTabActivity.class);

        // Logging in with the new password reaches the enterprise list, which shows that the reset
        // was saved on the server.
        follow(login(PHONE, "newpass8"), ConstructMyEnterpriseAndProjectActivity.class);
    }

    @Test
    public void theDemoUserReachesItsEnterprisesAndProjects() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        ConstructMyEnterpriseAndProjectActivity list = follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        waitFor("the enterprise list", () -> texts(list).contains("演示建设集团"));
    }

    @Test
    public void aProjectsModuleScreenListsOnlyTheModulesOfTheUsersAuthCodes() {
        // A member of the demo project who holds two codes: project information and meetings.
        server.store.add("user", JSON.parseObject("{\"userSn\":\"20000002\",\"authPhone\":\"13722223333\",\"nickName\":\"成员\","
                + "\"pwd\":\"e99a18c428cb38d5f260853678922e03\"}"), "id");
        server.store.add("member", JSON.parseObject("{\"scope\":\"project\",\"erpSn\":\"E9\",\"projectSn\":\"P9\",\"userSn\":\"20000002\","
                + "\"admin\":false,\"authCodes\":[\"1-0-100-200\",\"1-0-100-300\"]}"), "id");
        List<String> member = projectModules("13722223333");
        // Passing the list's toString as the message prints the modules that were actually found
        // if the check fails.
        assertTrue(member.toString(), member.contains("项目信息") && member.contains("会议管理"));
        assertFalse(member.toString(), member.contains("任务协作"));

        // The enterprise's administrator holds every code of the project.
        List<String> admin = projectModules(PHONE);
        // The administrator also sees "任务协作", which the member lacks. So the module list depends
        // on the user's auth codes and not on the project alone.
        assertTrue(admin.toString(), admin.contains("任务协作") && admin.contains("会议管理"));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        ConsturctLoginTabActivity login = login(PHONE, "wrong1");
        waitFor("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // This only checks that a login activity was returned. The refusal itself is checked by
        // the toast awaited just above.
        assertNotNull(login);
    }

    private List<String> projectModules(String phone) {
        ConsturctLoginTabActivity login = login(phone, PASSWORD);
        follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        // The module screen is opened directly with an intent, skipping the enterprise list. The
        // extras name project P9 of enterprise E9, the same ids as the member record that the test
        // adds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructProjectCommonModulesActivity.class)
                .putExtra("InnerProjectId", "P9").putExtra("InnerProjectName", "演示项目").putExtra("InnerCompanyId", "E9");
        ConstructProjectCommonModulesActivity modules = start(ConstructProjectCommonModulesActivity.class, intent);
        // Both the member and the administrator hold the meetings module, so waiting for "会议管理"
        // shows in either case that the list has loaded before texts is read.
        waitFor("the modules", () -> texts(modules).contains("会议管理"));
        return texts(modules);
    }
}
