/*
 * Reacts to a lost MQTT connection by probing the broker port and, if it answers, retrying the
 * client's connect every 5 seconds until it succeeds. connectionLost blocks its calling thread on
 * a latch that the scheduled retry releases after a successful connect. It then replaces the latch
 * for the next loss. Incoming messages are ignored, and delivery completion is only printed.
 */
package com.ixnorio.cykjapp.utils.GyMqtt;

import android.app.Activity;
import android.util.Log;

import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class GyMqttCallback implements MqttCallback {

    /*
    mqtt触发处理
    * */
    private ScheduledExecutorService executorService;
    /**
     * A single-use latch: it is released once per reconnect and swapped for a new one after
     * connectionLost stops waiting.
     */
    private CountDownLatch countDownLatch = new CountDownLatch(1);

    private final GyMqttClient gyMqttClient;
    private Activity mCurrentActivity;
    private Socket client;
    private InetAddress addr;
    /**
     * Written by the probe thread and read after join, which makes the probe's write visible to
     * the caller.
     */
    private Boolean isConnect = false;

    public GyMqttCallback(GyMqttClient gyMqttClient, Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
        this.gyMqttClient = gyMqttClient;
    }

    //断开连接的时候调用
    //此时应进行重连操作
    @Override
    public void connectionLost(Throwable cause) {
        Log.v("lk", "连接丢失重新连接");
        //判断是否有网络
        if (!CommonUtils.isNetworkAvalible(MyApplication.getInstance().getContext())) return;
        //判断能否相通
        if (!connectTest()) {
            Log.v("lk", "断开了");
            return;
        }
        // A new scheduler is made for each loss, because the previous one was shut down after its
        // successful reconnect.
        executorService = Executors.newScheduledThreadPool(1);
        reConnect(gyMqttClient);//5秒后重连
        try {
            // Returns only after a retry connects. An interrupt also ends the wait, and the latch
            // is replaced in either case.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        countDownLatch = new CountDownLatch(1);
    }

    //延迟连接 循环执行
    private void reConnect(final GyMqttClient gyMqttClient) {
        if (!executorService.isShutdown()) {
            executorService.schedule(new Runnable() {
                @Override
                public void run() {
                    gyMqttClient.connect(mCurrentActivity);
                    // A failed attempt schedules itself again on the same executor, so there is
                    // one attempt every 5 seconds with no upper limit.
                    if (!gyMqttClient.isConnected()) {
                        reConnect(gyMqttClient);
                    } else {
                        countDownLatch.countDown();//释放connectionLost中的等待
                        executorService.shutdown();
                    }
                }
            }, 5000, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

    }

    /*消息发送完成回调*/
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        System.out.println("deliveryComplete---------" + token.isComplete());
    }

    //用来测试能否走的通
    public Boolean connectTest() {
        isConnect = false;

        try {
            TimeUnit.MILLISECONDS.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Opening and closing a plain TCP socket to the broker host checks that the port is
        // reachable without an MQTT handshake. Any exception, such as a refused connection, counts
        // as unreachable.
        Thread probe = new Thread() {
            @Override
            public void run() {
                try {
                    client = new Socket("mqtt.broker.example", 9002);
                    addr = client.getInetAddress();

                    System.out.println("端口已开放");
                    client.close();

                    isConnect = true;

                } catch (Exception e) {
                    isConnect = false;
                    System.out.println("端口未开放");
                }
            }
        };
        probe.start();
        try {
            // join makes connectTest block until the probe finishes, so the returned flag reflects
            // this probe.
            probe.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return isConnect;
    }
}
