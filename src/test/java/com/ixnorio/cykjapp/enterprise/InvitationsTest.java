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

/** Invitations received for enterprises (issue 10, job 7). */
@RunWith(RobolectricTestRunner.class)
public class InvitationsTest extends AppTestSupport {

    @Test
    public void acceptingAnEnterpriseInvitationMakesTheUserAMember() {
        EnterpriseJoinAndCreateTest.addNewcomer("13900000004", "20000005");
        // the demo administrator invited the newcomer into E9's department D1 (personnel's invite screen)
        JSONObject pull = new JSONObject(true);
        pull.put("scope", "enterprise");
        pull.put("erpSn", "E9");
        pull.put("projectSn", "");
        pull.put("userSn", "20000005");
        pull.put("inviterUserSn", "20000001");
        pull.put("departmentId", "D1");
        pull.put("status", 0);
        server.store.add("pullUser", pull, "id");

        ConsturctLoginTabActivity login = login("13900000004", PASSWORD);
        follow(login, ConsturctIndexEmptyTabActivity.class);
        // nothing in the app starts this screen yet: started directly
        ConstructEnterpriseAndProjectInvitersActivity inv = start(ConstructEnterpriseAndProjectInvitersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructEnterpriseAndProjectInvitersActivity.class));
        waitFor("the invitation", () -> find(inv, "演示建设集团") != null);
        tapInRow(inv, "演示建设集团", R.id.tv_agree);
        waitFor("done", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the list reloads empty", () -> find(inv, "演示建设集团") == null);
        JSONObject m = server.store.find("member", r -> "20000005".equals(r.getString("userSn"))).get(0);
        assertEquals("E9", m.getString("erpSn"));
        assertEquals("D1", m.getString("departmentId"));
        assertEquals(1, pull.getIntValue("status"));
        assertNotNull(server.store.findOne("member", "userSn", "20000005"));
    }
}
