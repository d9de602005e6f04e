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

import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildEmptyActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.model.bean.ImQueryMsgInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.GyMqtt.GyMqttClient;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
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
import java.util.List;

/**
 * Notifications over MQTT, with a real broker: Debian's mosquitto (package mosquitto, /usr/sbin/mosquitto), started
 * here on a free 127.0.0.1 port; the app's MQTT address (cykj.mqtt) points at it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppTestSupport {

    private static Process broker;
    private static String brokerUrl;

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
        brokerUrl = "tcp://127.0.0.1:" + port;
        System.setProperty("cykj.mqtt", brokerUrl);
    }

    @AfterClass
    public static void stopBroker() {
        GyMqttClient.getInstance().disconnect();
        if (broker != null) broker.destroy();
    }

    /** What the backend publishes on the user's topic (the userSn). */
    static void publish(String topic, String json) throws Exception {
        MqttClient sender = new MqttClient(brokerUrl, "backend-" + System.nanoTime(), new MemoryPersistence());
        sender.connect();
        MqttMessage message = new MqttMessage(json.getBytes(StandardCharsets.UTF_8));
        message.setQos(1);
        sender.publish(topic, message);
        sender.disconnect();
        sender.close();
    }

    @Test
    public void aMessageForTheUserNotifiesInTheBackgroundAndCountsInTheForeground() throws Exception {
        // log in as a user would; the app connects to the broker and subscribes to the user's topic
        Thread.sleep(1100); // the login form drops a submit within a second of the previous test's
        ActivityController<ConsturctLoginTabActivity> controller = Robolectric.buildActivity(ConsturctLoginTabActivity.class).setup();
        ConsturctLoginTabActivity login = controller.get();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_userPasswords, PASSWORD);
        click(login, R.id.submit_btn);
        waitFor("the MQTT connection", () -> GyMqttClient.getInstance().isConnected());
        String userSn = AppUtility.getBuildLoginUserSig();
        assertEquals("20000001", userSn);

        // the app goes to the background: an invitation shows in the notification bar
        controller.pause().stop();
        publish(userSn, "{\"msgType\":1,\"action\":\"邀请\",\"operatorName\":\"张三\",\"subject\":\"20000001\","
                + "\"subjectName\":\"王五\",\"erpSn\":\"E9\",\"erpName\":\"演示建设集团\",\"sendTime\":1}");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadowNm = shadowOf(nm);
        waitFor("the notification", () -> shadowNm.getAllNotifications().size() == 1);
        Notification n = shadowNm.getAllNotifications().get(0);
        assertEquals("审批", shadowOf(n).getContentTitle().toString());
        assertEquals("“张三” 邀请你加入企业“演示建设集团”", shadowOf(n).getContentText().toString());
        assertEquals("1", AppUtility.getUnreadNumber());

        // tapping it opens its screen with the message
        Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(BuildEmptyActivity.class.getName(), tapped.getComponent().getClassName());
        ImQueryMsgInfoBean carried = (ImQueryMsgInfoBean) tapped.getSerializableExtra("Notification");
        assertNotNull(carried);
        assertEquals("演示建设集团", carried.getErpName());
        assertTrue(start(BuildEmptyActivity.class, tapped) != null);

        // back in the foreground (the opened screen is showing): the next message only counts
        publish(userSn, "{\"msgType\":2,\"action\":\"完成任务\",\"subject\":\"三号楼钢筋复检\",\"content\":\"已完成\",\"sendTime\":2}");
        waitFor("the unread count", () -> "2".equals(AppUtility.getUnreadNumber()));
        List<Notification> all = shadowNm.getAllNotifications();
        assertEquals(1, all.size());

        // a message on another user's topic is not for this user
        publish("20000099", "{\"msgType\":2,\"action\":\"完成任务\",\"subject\":\"别人的任务\",\"content\":\"已完成\"}");
        Thread.sleep(500);
        waitFor("nothing more", () -> true);
        assertEquals("2", AppUtility.getUnreadNumber());
    }
}
