package com.ixnorio.cykjapp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 版本信息: the app's version name as the package manager reports it (CommonUtils.getVersionName).
 */
public class VersionUtil {

    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return info.versionName;
    }
}
