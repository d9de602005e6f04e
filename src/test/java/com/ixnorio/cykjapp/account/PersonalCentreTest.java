package com.ixnorio.cykjapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.VipInOrderMeetPersonalInformationActivity;
import com.ixnorio.cykjapp.activity.VipInOrderMeetpersonCenterActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Personal centre: reached from the home list's top-left corner; shows the user, clears the image cache, logs out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest extends AccountTestBase {

    /** Logs in as the demo user and opens the personal centre from the home screen. */
    static VipInOrderMeetpersonCenterActivity openCentre() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        ConstructMyEnterpriseAndProjectActivity home = follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        assertTrue(texts(home).contains("我的"));
        click(home, R.id.return_layout);
        return follow(home, VipInOrderMeetpersonCenterActivity.class);
    }

    /** The centre and the information screen each show their own rows, with the words they mean. */
    @Test
    public void centreShowsItsRowsAndClearsTheImageCacheThenTheInformationShowsTheUser() {
        VipInOrderMeetpersonCenterActivity centre = openCentre();
        String cache = ((TextView) centre.findViewById(R.id.cache_txt)).getText().toString();
        String version = ((TextView) centre.findViewById(R.id.version_txt)).getText().toString();
        assertEquals(Arrays.asList("返回", "我的主页", "个人信息", "修改密码", "隐私声明", "意见反馈", "清除缓存", cache,
                "当前版本", version, "退出登录"), texts(centre));
        click(centre, R.id.cache_layout);
        assertEquals("0B", ((TextView) centre.findViewById(R.id.cache_txt)).getText().toString());

        click(centre, R.id.contents_imglayout);
        VipInOrderMeetPersonalInformationActivity info = follow(centre, VipInOrderMeetPersonalInformationActivity.class);
        JSONObject user = server.store.findOne("user", "authPhone", PHONE);
        waitFor("the user's details", () -> texts(info).contains(PHONE)
                && texts(info).contains(user.getString("nickName")) && texts(info).contains(user.getString("userSn")));
        assertEquals(Arrays.asList("返回", "个人信息", "昵称", user.getString("nickName"), "姓名", user.getString("realName"),
                "手机号", PHONE, "通行证号", user.getString("userSn"), "实名认证", "已实名认证"), texts(info));
    }

    /** A password login is remembered as the digest the server takes, not in plain; the filled-in form logs in again. */
    @Test
    public void rememberedLoginKeepsNoPlainPasswordAndLogsInAgain() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        int sessions = sessions(PHONE);
        ConsturctLoginTabActivity again = start(ConsturctLoginTabActivity.class);
        assertEquals(PHONE, ((TextView) again.findViewById(R.id.et_phone)).getText().toString());
        assertNotEquals(PASSWORD, ((TextView) again.findViewById(R.id.et_userPasswords)).getText().toString());
        waitOutSubmitGuard();
        click(again, R.id.submit_btn);
        follow(again, ConstructMyEnterpriseAndProjectActivity.class);
        assertEquals(sessions + 1, sessions(PHONE));
    }

    /** Log-out returns to the login screen the user logged in on, its password blanked; the password logs in again, once. */
    @Test
    public void logOutEndsTheSessionAndTheLoginScreenItReturnsToLogsInOnce() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        ConstructMyEnterpriseAndProjectActivity home = follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        int sessions = sessions(PHONE);
        click(home, R.id.return_layout);
        VipInOrderMeetpersonCenterActivity centre = follow(home, VipInOrderMeetpersonCenterActivity.class);

        // 取消 keeps the user logged in
        click(centre, R.id.loginout_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button cancel = dialog.findViewById(R.id.btn_go_setting);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(centre.isFinishing());

        click(centre, R.id.loginout_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_showhint).performClick();
        ConsturctLoginTabActivity again = follow(centre, ConsturctLoginTabActivity.class);
        waitFor("the session to end", () -> sessions(PHONE) == sessions - 1);

        // the login screen it returns to keeps the phone but not the password: 登录 as it stands is refused
        assertEquals(PHONE, ((TextView) again.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("", ((TextView) again.findViewById(R.id.et_userPasswords)).getText().toString());
        waitOutSubmitGuard();
        click(again, R.id.submit_btn);
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        AuthenticationTest.settle();
        assertNull(nextIntent(again));
        assertEquals(sessions - 1, sessions(PHONE));

        type(again, R.id.et_userPasswords, PASSWORD);
        click(again, R.id.submit_btn);
        follow(again, ConstructMyEnterpriseAndProjectActivity.class);
        assertEquals(sessions, sessions(PHONE));
        assertSame(login, again);
    }
}
