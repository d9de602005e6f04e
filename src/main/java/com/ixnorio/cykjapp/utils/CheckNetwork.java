/*
 * Reports whether the device has an active network that Android marks as available, and answers
 * false when either the ConnectivityManager or the active network info is missing.
 */
package com.ixnorio.cykjapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络判断
 */

public class CheckNetwork {

    /**
     * 判断网络状态
     *
     * @param context
     * @return
     */

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isNetWorkAvailable = false;
        if (connectivity != null) {
            // 获取网络连接管理的对象
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // isAvailable is checked, not isConnected, so a network that is available but still
            // connecting counts.
            if (info != null && info.isAvailable()) {
                // 判断当前网络是否已经连接
                isNetWorkAvailable = true;
            }
        }
        return isNetWorkAvailable;
    }

}
