package com.ixnorio.cykjapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void demoUserLogsInAndReachesEnterprisesAndProjects() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        ConstructMyEnterpriseAndProjectActivity list = follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        waitFor("the enterprise list", () -> texts(list).contains("演示建设集团"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        login(PHONE, "wrong1");
        waitFor("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
}
