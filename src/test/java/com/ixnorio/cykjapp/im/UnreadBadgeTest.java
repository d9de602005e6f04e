package com.ixnorio.cykjapp.im;

import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.utils.GyMqtt.GyMqttClient;
import com.tencent.qcloud.tim.demo.conversation.ConstructConversationListActivity;
import com.tencent.qcloud.tim.demo.main.inVate.ConstructProAndEnterPriseInvitationListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The module screen's unread badge: the server's count of the user's unread messages, asked on resume and on a push. */
@RunWith(RobolectricTestRunner.class)
public class UnreadBadgeTest extends ImTestSupport {
    private static final String ME = "20000001";

    @BeforeClass
    public static void startBroker() throws Exception {
        NotificationsTest.startBroker();
    }

    @AfterClass
    public static void stopBroker() {
        NotificationsTest.stopBroker();
    }

    private static void addTaskMessage(String subject) {
        JSONObject m = new JSONObject(true);
        m.put("userSn", ME);
        m.put("msgType", 2);
        m.put("action", "完成任务");
        m.put("subject", subject);
        m.put("content", "已完成");
        m.put("sendTime", System.currentTimeMillis());
        server.store.add("msg", m, "id");
    }

    private static void waitForBadge(TextView badge, String count) {
        waitFor("the badge reading " + count + " (reads \"" + badge.getText() + "\")",
                () -> badge.getVisibility() == View.VISIBLE && count.contentEquals(badge.getText()));
    }

    @Test
    public void theBadgeFollowsTheUnreadMessages() throws Exception {
        addUser("U5", "13900000005", "赵六");
        JSONObject inv = new JSONObject(true);
        inv.put("scope", "enterprise");
        inv.put("erpSn", "E8");
        inv.put("erpName", "新城建设");
        inv.put("userSn", ME);
        inv.put("inviterUserSn", "U5");
        inv.put("status", 0);
        inv.put("sendTime", System.currentTimeMillis() - 60000);
        String invitation = server.store.add("pullUser", inv, "id");
        addTaskMessage("三号楼钢筋复检");

        // an invitation and a task message unread
        ConstructCompanyCommonModulesActivity home = openEnterprise();
        TextView badge = home.findViewById(R.id.msg_total_unread);
        waitForBadge(badge, "2");

        // the invitations read from the IM home: back on the module screen, one is left
        click(home, R.id.ibtn_im_home);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        ConstructConversationListActivity im = follow(home, ConstructConversationListActivity.class);
        waitForText(im, "企业/项目邀请  ");
        clickText(im, "企业/项目邀请  ");
        follow(im, ConstructProAndEnterPriseInvitationListActivity.class);
        waitFor("the invitation read", () -> server.store.findOne("pullUser", "id", invitation).getBooleanValue("read"));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        waitForBadge(badge, "1");

        // while the module screen shows, a colleague's phone gives the user a task: the stand-in pushes its message
        waitFor("the MQTT connection", () -> GyMqttClient.getInstance().isConnected());
        addUser("U2", "13900000002", "李四");
        assignTask(colleagueLogsIn("13900000002", "x"), "U2", "五号楼模板验收", ME);
        waitForBadge(badge, "2");
    }
}
