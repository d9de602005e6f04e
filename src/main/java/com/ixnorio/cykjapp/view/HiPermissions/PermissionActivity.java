/*
 * Invisible host for the system permission dialog. onCreate takes the callback from HiPermission's
 * static field, or from the retained instance after a configuration change. It can show an
 * explanation dialog first, then calls requestPermissions, and onRequestPermissionsResult reports
 * each permission before finishing. The requested flag survives recreation through saved state, so
 * an explanation already answered is not shown again. The callback itself crosses configuration
 * changes through onRetainNonConfigurationInstance.
 */
package com.ixnorio.cykjapp.view.HiPermissions;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

/**
 * 透明的权限申请页（由 {@link HiPermission} 启动）：可先弹一个说明对话框，
 * 再向系统申请，把结果交给 {@link PermissionCallback} 后关闭自己。
 * 需要在清单中注册，主题用 @android:style/Theme.Translucent.NoTitleBar。
 */
public class PermissionActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_ANIM_STYLE = "anim_style";
    /** 成组申请（checkMutiPermission）：先弹说明，结束时回调 onFinish/onClose */
    static final String EXTRA_EXPLAIN = "explain";
    private static final int REQUEST_CODE = 0x4850;

    /** 回调可能持有调用方界面，不能放进 Intent 序列化，故经静态字段交接 */
    static PermissionCallback pendingCallback;

    private static final String STATE_REQUESTED = "requested";

    private PermissionCallback callback;
    private String[] permissions;
    /** 是否已向系统发起申请（用于重建后决定是否再弹说明框） */
    private boolean requested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object retained = getLastNonConfigurationInstance();
        // After a rotation the retained callback takes priority, because the first onCreate
        // already cleared the static field.
        callback = retained != null ? (PermissionCallback) retained : pendingCallback;
        // Clearing the field stops a later launch from picking up this callback.
        pendingCallback = null;
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // With nothing to ask for, the activity finishes without any callback.
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        // When recreated after the system request was made, its result still arrives in
        // onRequestPermissionsResult, so nothing is started again. Otherwise the explanation
        // dialog is shown once more.
        if (savedInstanceState != null) {
            requested = savedInstanceState.getBoolean(STATE_REQUESTED);
            if (!requested && getIntent().getBooleanExtra(EXTRA_EXPLAIN, false)) {
                showExplainDialog();
            }
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_EXPLAIN, false)) {
            showExplainDialog();
        } else {
            // Set before the request so that a recreation during the system dialog does not
            // request a second time.
            requested = true;
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_REQUESTED, requested);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Hands the callback to the next instance across a configuration change, where
        // getLastNonConfigurationInstance reads it back.
        return callback;
    }

    private void showExplainDialog() {
        StringBuilder msg = new StringBuilder("为了正常使用，需要以下权限：\n");
        for (String p : permissions) {
            msg.append("\n· ").append(describe(p));
        }
        // The dialog is not cancelable, so the user must press a button and the flow always ends
        // in a request or in onClose.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("开启权限")
                .setMessage(msg.toString())
                .setCancelable(false)
                .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        requested = true;
                        ActivityCompat.requestPermissions(PermissionActivity.this, permissions, REQUEST_CODE);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Cancelling reports onClose with no per-permission callbacks.
                        if (callback != null) {
                            callback.onClose();
                        }
                        finish();
                    }
                })
                .create();
        int anim = getIntent().getIntExtra(EXTRA_ANIM_STYLE, 0);
        if (anim != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(anim);
        }
        dialog.show();
    }

    private static String describe(String permission) {
        if (Manifest.permission.CAMERA.equals(permission)) {
            return "相机（拍照、扫码）";
        } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            return "定位（考勤、巡检位置）";
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return "存储（保存图片和文件）";
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            return "麦克风（语音输入）";
        } else if (Manifest.permission.CALL_PHONE.equals(permission)) {
            return "电话（拨打联系人）";
        }
        // A permission without a description is listed by its raw name.
        return permission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean allGranted = true;
        // Iterates the permissions the system returned. A missing grant entry counts as denied,
        // which also covers an empty result when the request was interrupted.
        for (int i = 0; i < perms.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (callback != null) {
                if (granted) {
                    callback.onGuarantee(perms[i], i);
                } else {
                    callback.onDeny(perms[i], i);
                }
            }
            allGranted &= granted;
        }
        // onFinish or onClose is reported only for the batch flow; a single request ends after its
        // onGuarantee or onDeny.
        if (callback != null && getIntent().getBooleanExtra(EXTRA_EXPLAIN, false)) {
            if (allGranted) {
                callback.onFinish();
            } else {
                callback.onClose();
            }
        }
        finish();
        // Removes the exit animation so the transparent activity closes without a visible
        // transition.
        overridePendingTransition(0, 0);
    }
}
