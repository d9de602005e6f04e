/*
 * Opens the system app-details settings screen for this app's own package.
 */
package com.ixnorio.cykjapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * @describe: 手机信息工具
 */

public class MobileInfoUtils {


    /**
     * Settings action that shows the details screen for a single app.
     */
    public static final String SETTINGS_ACTION = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

    /**
     * 获取手机厂商
     *
     * @return 手机厂商
     */
    private static String getMobileType() {
        return Build.MANUFACTURER;
    }

    public static void jumpInterDetailFace(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            Intent intent = new Intent().setAction(SETTINGS_ACTION);
            // Builds package:<this app's package name>, which the details screen uses to select
            // the app.
            Uri uri = Uri.fromParts("package", context.getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent().setAction(SETTINGS_ACTION);
            Uri uri = Uri.fromParts("package", context.getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }
}
