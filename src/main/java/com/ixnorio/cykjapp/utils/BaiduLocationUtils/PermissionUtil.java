/*
 * Checks and requests the fine and coarse location permissions as a pair. The answer to a request
 * arrives asynchronously in the activity's permission callback, matched by
 * REQUEST_LOCATION_PERMISSION.
 */
package com.ixnorio.cykjapp.utils.BaiduLocationUtils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 定位权限的检查与申请。
 */
public class PermissionUtil {

    /**
     * Compare this against the request code in onRequestPermissionsResult.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 1001;

    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private PermissionUtil() {
    }

    /** 是否已有定位权限（精确或粗略任一即可） */
    public static boolean isHasLocationPermission(Activity activity) {
        // Returns on the first granted entry, so coarse-only access is enough.
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** 申请定位权限，结果回到页面的 onRequestPermissionsResult（请求码 REQUEST_LOCATION_PERMISSION） */
    public static void requestLocationPermission(Activity activity) {
        // Both permissions are asked for in a single system prompt.
        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSION);
    }
}
