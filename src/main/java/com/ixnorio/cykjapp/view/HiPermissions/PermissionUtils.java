/*
 * Places a phone call after asking for CALL_PHONE. If the permission is granted the number is
 * called directly; if it is denied the dialer opens with the number filled in.
 */
package com.ixnorio.cykjapp.view.HiPermissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 需要权限的常用操作。
 */
public class PermissionUtils {

    /**
     * 拨打电话：有拨号权限时直接呼出，没有时先申请；拒绝授权则打开拨号盘并填好号码。
     */
    public static void setCallPhone(final Activity activity, final String phone) {
        if (activity == null) {
            return;
        }
        // A null or empty number stops here with a toast, and no permission is requested.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(activity, "暂无电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        HiPermission.create(activity).checkSinglePermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
            @Override
            public void onClose() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onDeny(String permission, int position) {
                // ACTION_DIAL only pre-fills the dialer, so it works without the permission.
                startSafely(activity, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }

            @Override
            public void onGuarantee(String permission, int position) {
                startSafely(activity, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            }
        });
    }

    private static void startSafely(Activity activity, Intent intent) {
        try {
            // Any failure to start, such as no app handling the intent or a security error,
            // becomes a toast instead of a crash.
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "无法拨打电话", Toast.LENGTH_SHORT).show();
        }
    }
}
