package com.ixnorio.cykjapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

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

    @Test
    public void centreShowsTheUserAndClearsTheImageCache() {
        VipInOrderMeetpersonCenterActivity centre = openCentre();
        assertTrue(texts(centre).contains("我的主页"));
        click(centre, R.id.cache_layout);
        assertEquals("0B", ((TextView) centre.findViewById(R.id.cache_txt)).getText().toString());

        click(centre, R.id.contents_imglayout);
        VipInOrderMeetPersonalInformationActivity info = follow(centre, VipInOrderMeetPersonalInformationActivity.class);
        JSONObject user = server.store.findOne("user", "authPhone", PHONE);
        waitFor("the user's details", () -> texts(info).contains(PHONE)
                && texts(info).contains(user.getString("nickName")) && texts(info).contains(user.getString("userSn")));
    }

    @Test
    public void logOutEndsTheSessionAndTheLoginScreenItReturnsToLogsInOnce() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        ConstructMyEnterpriseAndProjectActivity home = follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        int sessions = sessions(PHONE);
        click(home, R.id.return_layout);
        VipInOrderMeetpersonCenterActivity centre = follow(home, VipInOrderMeetpersonCenterActivity.class);

        click(centre, R.id.loginout_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_showhint).performClick();
        ConsturctLoginTabActivity again = follow(centre, ConsturctLoginTabActivity.class);
        waitFor("the session to end", () -> sessions(PHONE) == sessions - 1);

        waitOutSubmitGuard();
        type(again, R.id.et_phone, PHONE);
        type(again, R.id.et_userPasswords, PASSWORD);
        click(again, R.id.submit_btn);
        follow(again, ConstructMyEnterpriseAndProjectActivity.class);
        assertEquals(sessions, sessions(PHONE));
        assertSame(login, again);
    }
}
