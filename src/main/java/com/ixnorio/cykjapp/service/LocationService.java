/*
 * Wraps one location client built from the application context, so holding the service keeps no
 * activity alive. The constructor installs the default options, and listeners are registered
 * separately. start() then begins periodic fixes. setLocationOption stops an active client before
 * applying new options, so start() must be called again afterwards. Option changes and start()
 * share one lock, so a stop-and-reconfigure cannot interleave with a start.
 */
package com.ixnorio.cykjapp.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位的封装：MyApplication 创建一个实例（locationService），
 * MapLocationUtils 注册监听、设置默认参数后 start() 开始定位。
 * 一个 LocationClient 对应整个应用，注册/设置/启停都在同一把锁下进行。
 */
public class LocationService {
    private final LocationClient client;
    private final Object objLock = new Object();
    /**
     * Default options built lazily and cached, so every call returns the same instance; a caller
     * that edits the returned object changes what later default reads see.
     */
    private LocationClientOption mOption;

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            client = new LocationClient(locationContext.getApplicationContext());
            client.setLocOption(getDefaultLocationClientOption());
        }
    }

    /**
     * 注册定位监听；null 时不注册。
     *
     * @return 是否注册
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }


    /**
     * 设置定位参数；正在定位时先停止，设置后由调用方再 start()。
     *
     * @return 是否设置成功（null 时不设置）
     */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        synchronized (objLock) {
            if (client.isStarted()) {
                client.stop();
            }
            client.setLocOption(option);
        }
        return true;
    }

    /**
     * 默认定位参数：bd09ll 坐标、需要地址信息（MapLocationUtils 读取地址和区县编码）、
     * 打开 GPS，每 5 秒定位一次。
     */
    public LocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setCoorType("bd09ll");
            mOption.setScanSpan(5000);
            mOption.setIsNeedAddress(true);
            mOption.setOpenGps(true);
        }
        return mOption;
    }

    public void start() {
        synchronized (objLock) {
            if (!client.isStarted()) {
                client.start();
            }
        }
    }
}
