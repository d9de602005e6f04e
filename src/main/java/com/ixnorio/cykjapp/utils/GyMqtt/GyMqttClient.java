/*
 * A single shared instance delivers in-app messages over MQTT. connect reads the login token and
 * the user topic, and moves the blocking work to a background thread when it is called on the main
 * thread. doConnect holds the same instance lock as disconnect, closes any old client and builds a
 * new one keyed by the token. Each message on the subscribed topic is decoded from UTF-8 JSON into
 * ImQueryMsgInfoBean and given to NotificationUtils, and then the optional onPush runnable runs on
 * the MQTT delivery thread.
 */
package com.ixnorio.cykjapp.utils.GyMqtt;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ixnorio.cykjapp.model.bean.ImQueryMsgInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.GyMqtt.Notifications.NotificationUtils;
import com.zentarix.common.config.HttpEnvConfig;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.Charset;

/**
 * 站内消息推送（MQTT）：登录后以登录 token 为客户端 id 连接 HttpEnvConfig.getEmqUrl()，
 * 订阅以用户编号（userSn）为名的主题。收到的消息（ImQueryMsgInfoBean 的 JSON）交给
 * NotificationUtils 更新角标 / 发通知栏，再交给 setOnPush 设下的处理（显示中的模块页）。
 * 连接断开由 GyMqttCallback 负责重连。
 */
public class GyMqttClient {

    private static final String TAG = "GyMqttClient";
    /**
     * QoS 1 is at-least-once delivery, so the same message can arrive twice, and onMessage handles
     * each copy.
     */
    private static final int QOS = 1;

    /**
     * Created lazily by the synchronized getInstance, so only one instance is ever built.
     */
    private static GyMqttClient instance;

    private MqttClient mqttClient;
    /**
     * clientId and topic record which login the current client was built for, so doConnect can
     * skip reconnecting; only doConnect and disconnect change them, both under the instance lock.
     */
    private String clientId;
    private String topic;
    /**
     * volatile because UI code sets it while the MQTT delivery thread reads it, and no lock is
     * taken on either side.
     */
    private volatile Runnable onPush;

    private GyMqttClient() {
    }

    public static synchronized GyMqttClient getInstance() {
        if (instance == null) {
            instance = new GyMqttClient();
        }
        return instance;
    }

    /**
     * 连接并订阅；已以同一身份连接时不重复连接。网络操作放在后台线程。
     */
    public void connect(final Activity activity) {
        final String token = AppUtility.getBuildLoginToken();
        final String userTopic = AppUtility.getBuildLoginUserSig();
        // Before login or after logout one of these is empty, and connect returns without touching
        // any existing client.
        if (AppUtility.isEmpty(token) || AppUtility.isEmpty(userTopic)) {
            return;
        }
        // MqttClient.connect blocks for up to the connection timeout, so on the main thread the
        // work goes to a new thread; off the main thread it runs inline and the caller waits.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    doConnect(activity, token, userTopic);
                }
            }, "GyMqttConnect").start();
        } else {
            doConnect(activity, token, userTopic);
        }
    }

    private synchronized void doConnect(Activity activity, String token, String userTopic) {
        try {
            // The connect is skipped only while the link is up with the same token and topic; a
            // different login or a dropped link falls through to a fresh client.
            if (mqttClient != null && mqttClient.isConnected()
                    && token.equals(clientId) && userTopic.equals(topic)) {
                return;
            }
            // Closing first also sets mqttClient to null, so an empty server URI below leaves no
            // client behind.
            closeQuietly();
            String serverUri = HttpEnvConfig.getEmqUrl();
            if (AppUtility.isEmpty(serverUri)) {
                return;
            }
            // The login token doubles as the MQTT client id. MemoryPersistence keeps in-flight QoS
            // state in memory only, so that state is lost with the process.
            mqttClient = new MqttClient(serverUri, token, new MemoryPersistence());
            clientId = token;
            topic = userTopic;
            MqttConnectOptions options = new MqttConnectOptions();
            // cleanSession false asks the broker to keep the subscription and queue QoS 1 messages
            // for this client id while it is offline; a later connect with the same token receives
            // them.
            options.setCleanSession(false);
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(20);
            // Automatic reconnect is off, so recovering a lost link depends on the callback
            // installed next.
            options.setAutomaticReconnect(false);
            // The callback is set before connect, so a loss right after connecting is still
            // reported to it.
            mqttClient.setCallback(new GyMqttCallback(this, activity));
            mqttClient.connect(options);
            // The per-subscription listener sends this topic's messages to onMessage.
            mqttClient.subscribe(topic, QOS, new IMqttMessageListener() {
                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    onMessage(message);
                }
            });
            Log.v(TAG, "MQTT connected " + serverUri + " topic " + topic);
        } catch (MqttException e) {
            Log.w(TAG, "MQTT connect failed: " + e.getMessage());
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "MQTT address invalid: " + e.getMessage());
        }
    }

    private void onMessage(MqttMessage message) {
        try {
            String payload = new String(message.getPayload(), Charset.forName("UTF-8"));
            ImQueryMsgInfoBean bean = JSON.parseObject(payload, ImQueryMsgInfoBean.class);
            if (bean != null) {
                NotificationUtils.setNotification(bean);
                // The listener is copied to a local first, so a setOnPush(null) arriving between
                // the check and the call cannot cause a NullPointerException.
                Runnable push = onPush;
                if (push != null) {
                    push.run();
                }
            }
        } catch (Exception e) {
            // Catching everything, including bad JSON and errors thrown by the handlers, keeps
            // exceptions from escaping the Paho message listener.
            Log.w(TAG, "MQTT message not understood: " + e.getMessage());
        }
    }

    /** 收到推送后要做的事（在 MQTT 的线程上调用），如显示中的模块页要新的未读数；null 为不做。 */
    public void setOnPush(Runnable onPush) {
        this.onPush = onPush;
    }

    public boolean isConnected() {
        return mqttClient != null && mqttClient.isConnected();
    }

    /** 退出登录时断开 */
    public synchronized void disconnect() {
        // Clearing the identity means the next connect always builds a new client, even for the
        // same login.
        closeQuietly();
        clientId = null;
        topic = null;
    }

    /**
     * Runs with the instance lock held, since both callers are synchronized. It tries a graceful
     * disconnect, falls back to a forced one, then closes; errors are ignored because the client
     * is discarded anyway.
     */
    private void closeQuietly() {
        if (mqttClient == null) {
            return;
        }
        try {
            if (mqttClient.isConnected()) {
                try {
                    mqttClient.disconnect();
                } catch (MqttException e) {
                    mqttClient.disconnectForcibly();
                }
            }
        } catch (MqttException ignored) {
        }
        try {
            mqttClient.close();
        } catch (MqttException ignored) {
        }
        mqttClient = null;
    }
}
