/*
 * Entry point for runtime permission requests. Permissions already held are reported at once
 * through the callback. The rest go to PermissionActivity through a static callback field and
 * Intent extras, and that activity reports each system result. The batch request asks for a fixed
 * set and shows an explanation first. The single request goes straight to the system dialog, and
 * its activity never calls onFinish or onClose.
 */
package com.ixnorio.cykjapp.view.HiPermissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：已授予的直接回调，未授予的由透明的 {@link PermissionActivity} 弹出说明后向系统申请，
 * 结果逐个回调 onGuarantee/onDeny，最后 onFinish（全部授予）或 onClose（有被拒绝的）。
 */
public class HiPermission {

    /** checkMutiPermission 默认申请的权限：相机、定位、存储 */
    static final String[] DEFAULT_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private final Context context;
    /**
     * Zero means no custom animation; PermissionActivity skips setting it in that case.
     */
    private int animStyle;

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    /** 说明对话框的窗口动画样式 */
    public HiPermission animStyle(int style) {
        this.animStyle = style;
        return this;
    }

    /** 申请默认的一组权限（相机、定位、存储） */
    public void checkMutiPermission(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < DEFAULT_PERMISSIONS.length; i++) {
            String p = DEFAULT_PERMISSIONS[i];
            // Granted permissions are reported with their index in DEFAULT_PERMISSIONS. Those
            // reported later by PermissionActivity carry their index in the array of missing
            // permissions, so positions from the two sources can differ.
            if (isGranted(context, p)) {
                if (callback != null) {
                    callback.onGuarantee(p, i);
                }
            } else {
                missing.add(p);
            }
        }
        // With nothing missing, no activity is started and onFinish ends the flow.
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        request(missing, callback, true);
    }

    /** 申请单个权限：授予回调 onGuarantee，拒绝回调 onDeny */
    public void checkSinglePermission(String permission, PermissionCallback callback) {
        if (isGranted(context, permission)) {
            if (callback != null) {
                callback.onGuarantee(permission, 0);
            }
            return;
        }
        List<String> one = new ArrayList<>();
        one.add(permission);
        request(one, callback, false);
    }

    static boolean isGranted(Context context, String permission) {
        // Below Android 6.0 permissions are granted at install time, so each one counts as held.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void request(List<String> permissions, PermissionCallback callback, boolean showExplain) {
        // Must be set before startActivity, because PermissionActivity reads and clears this field
        // in onCreate.
        PermissionActivity.pendingCallback = callback;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PermissionActivity.EXTRA_PERMISSIONS, permissions.toArray(new String[0]));
        intent.putExtra(PermissionActivity.EXTRA_ANIM_STYLE, animStyle);
        intent.putExtra(PermissionActivity.EXTRA_EXPLAIN, showExplain);
        // Needed when context is not an Activity, since starting an activity from another kind of
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
