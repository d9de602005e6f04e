package com.ixnorio.cykjapp.view.HiPermissions;

import java.io.Serializable;

/**
 * 权限申请结果回调。
 */
public interface PermissionCallback extends Serializable {

    /** 有权限被拒绝，申请流程结束 */
    void onClose();

    /** 全部权限都已授予 */
    void onFinish();

    /** 某个权限被拒绝 */
    void onDeny(String permission, int position);

    /** 某个权限已授予 */
    void onGuarantee(String permission, int position);
}
