package com.ixnorio.cykjapp.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildEmptyActivity;
import com.ixnorio.cykjapp.activity.Inspect.InspectInfoActivity;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.model.bean.ImQueryMsgInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.GyMqtt.GyMqttClient;
import com.tencent.qcloud.tim.demo.conversation.ConstructConversationListActivity;
import com.tencent.qcloud.tim.demo.main.inVate.ConstructProAndEnterPriseInvitationListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Messages and their notifications over MQTT, with a real broker: Debian's mosquitto (package mosquitto,
 * /usr/sbin/mosquitto), started here on a free 127.0.0.1 port; the app's and the stand-in's MQTT address (cykj.mqtt)
 * point at it. A colleague works on his own phone; the stand-in stores the messages his work makes and pushes them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends ImTestSupport {

    private static Process broker;

    @BeforeClass
    public static void startBroker() throws Exception {
        File exe = new File("/usr/sbin/mosquitto");
        if (!exe.canExecute()) fail("mosquitto is not installed (apt-get install mosquitto)");
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        File conf = File.createTempFile("mosquitto", ".conf");
        conf.deleteOnExit();
        Files.write(conf.toPath(), ("listener " + port + " 127.0.0.1\nallow_anonymous true\npersistence false\n")
                .getBytes(StandardCharsets.UTF_8));
        broker = new ProcessBuilder(exe.getPath(), "-c", conf.getPath()).redirectErrorStream(true)
                .redirectOutput(File.createTempFile("mosquitto", ".log")).start();
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (java.io.IOException notYet) {
                if (System.currentTimeMillis() > end || !broker.isAlive()) fail("mosquitto did not start");
                Thread.sleep(50);
            }
        }
        System.setProperty("cykj.mqtt", "tcp://127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopBroker() {
        GyMqttClient.getInstance().disconnect();
        if (broker != null) broker.destroy();
    }

    @Test
    public void aColleaguesTaskAndMeetingNotifyCountAndListForTheUser() throws Exception {
        addTwoColleagues(); // 李四 (U2) and 张三 (U3), in the demo enterprise
        JSONObject weekly = new JSONObject(true);
        weekly.put("scope", "enterprise");
        weekly.put("erpSn", ERP);
        weekly.put("name", "周例会");
        String meetingType = server.store.add("meetingType", weekly, "id");

        // log in as a user would; the app connects to the broker and subscribes to the user's topic
        Thread.sleep(1100); // the login form drops a submit within a second of the previous test's
        ActivityController<ConsturctLoginTabActivity> controller = Robolectric.buildActivity(ConsturctLoginTabActivity.class).setup();
        ConsturctLoginTabActivity login = controller.get();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_userPasswords, PASSWORD);
        click(login, R.id.submit_btn);
        waitFor("the MQTT connection", () -> GyMqttClient.getInstance().isConnected());
        String me = AppUtility.getBuildLoginUserSig();
        assertEquals("20000001", me);

        // the app goes to the background; 李四, on his own phone, puts the user in charge of a task:
        // the stand-in pushes its message, which shows in the notification bar
        controller.pause().stop();
        String lisi = colleagueLogsIn("13900000002", "x");
        assignTask(lisi, "U2", "三号楼钢筋复检", me);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadowNm = shadowOf(nm);
        waitFor("the notification", () -> shadowNm.getAllNotifications().size() == 1);
        Notification n = shadowNm.getAllNotifications().get(0);
        assertEquals("审批", shadowOf(n).getContentTitle().toString());
        assertEquals("“三号楼钢筋复检”：李四指派你负责", shadowOf(n).getContentText().toString());
        assertEquals("1", AppUtility.getUnreadNumber());

        // tapping it opens its screen with the message
        Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(BuildEmptyActivity.class.getName(), tapped.getComponent().getClassName());
        ImQueryMsgInfoBean carried = (ImQueryMsgInfoBean) tapped.getSerializableExtra("Notification");
        assertNotNull(carried);
        assertEquals("演示建设集团", carried.getErpName());
        assertTrue(start(BuildEmptyActivity.class, tapped) != null);

        // back in the foreground (the opened screen is showing): 李四 calls a meeting of the user and 张三; it only
        // counts, and 张三's message goes to his own topic
        long startTime = System.currentTimeMillis() + 3600_000L;
        JSONObject meeting = new JSONObject(true);
        meeting.put("erpSn", ERP);
        meeting.put("theme", "钢筋专题会");
        meeting.put("address", "二号会议室");
        meeting.put("typeId", meetingType);
        meeting.put("startTime", startTime);
        meeting.put("state", 0);
        meeting.put("addMeetingUsers", JSON.parseArray("[{\"userSn\":\"U2\",\"type\":0},{\"userSn\":\"" + me
                + "\",\"type\":1},{\"userSn\":\"U3\",\"type\":1}]"));
        send(lisi, "service-enterprise/meeting/editMeeting", meeting);
        waitFor("the unread count", () -> "2".equals(AppUtility.getUnreadNumber()));
        Thread.sleep(500);
        waitFor("nothing more", () -> true);
        assertEquals("2", AppUtility.getUnreadNumber());
        assertEquals(1, shadowNm.getAllNotifications().size());

        // the enterprise's home counts both; the IM home shows the newest of each type, its list the meeting's row
        follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructCompanyCommonModulesActivity.class);
        intent.putExtra("erpSn", ERP);
        intent.putExtra("erpName", "演示建设集团");
        ConstructCompanyCommonModulesActivity home = start(ConstructCompanyCommonModulesActivity.class, intent);
        TextView badge = home.findViewById(R.id.msg_total_unread);
        waitFor("the badge reading 2", () -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));
        click(home, R.id.ibtn_im_home);
        ConstructConversationListActivity im = follow(home, ConstructConversationListActivity.class);
        String meetingRow = "“李四”邀请你参加会议“钢筋专题会”，时间“"
                + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startTime)) + "”，地点“二号会议室”";
        waitForText(im, "“三号楼钢筋复检”：李四指派你负责");
        waitForText(im, meetingRow);
        View meetingCount = findText(im.getWindow().getDecorView(), "1"); // the count sits on the type's picture
        assertTrue(meetingCount.getWidth() < meetingCount.getRootView().getWidth() / 4);
        clickText(im, "会议提醒");
        ConstructProAndEnterPriseInvitationListActivity meetings = follow(im, ConstructProAndEnterPriseInvitationListActivity.class);
        waitForText(meetings, meetingRow);
        assertTrue(texts(meetings).contains("来源：演示建设集团"));
        assertTrue(texts(meetings).contains("通知"));
        assertEquals(View.GONE, meetings.findViewById(R.id.img_add).getVisibility()); // nothing to add to messages
    }

    @Test
    public void aSafetyIssueMessageOpensTheSafetyIssue() {
        addTwoColleagues();
        long deadLine = System.currentTimeMillis() + 2 * 86400000L;
        JSONObject issue = new JSONObject(true);
        issue.put("projectSn", PROJECT);
        issue.put("type", 1);
        issue.put("level", 0);
        issue.put("location", "2号楼外脚手架");
        issue.put("deadLine", deadLine);
        issue.put("issuseectionQuestions", JSON.parseArray("[{\"id\":\"1\",\"name\":\"未设置剪刀撑\",\"grade\":0}]"));
        issue.put("rectiUsers", JSON.parseArray("[\"20000001\"]"));
        send(colleagueLogsIn("13900000002", "x"), "service-project/issuse/createIssuse", issue);

        // the user, whose last issue screen may have been a quality one, opens 安全整改's message: the safety issue
        ConstructCompanyCommonModulesActivity home = openEnterprise();
        click(home, R.id.ibtn_im_home);
        ConstructConversationListActivity im = follow(home, ConstructConversationListActivity.class);
        waitForText(im, "安全整改");
        clickText(im, "安全整改");
        ConstructProAndEnterPriseInvitationListActivity list = follow(im, ConstructProAndEnterPriseInvitationListActivity.class);
        String row = "“李四”提交了安全问题，位于“2号楼外脚手架”，请在“"
                + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(deadLine)) + "”前整改";
        waitForText(list, row);
        clickText(list, row);
        InspectInfoActivity info = follow(list, InspectInfoActivity.class);
        waitForText(info, "2号楼外脚手架");
        assertTrue(texts(info).contains("安全问题"));
    }
}
