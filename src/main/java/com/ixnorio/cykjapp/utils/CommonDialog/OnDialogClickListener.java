package com.ixnorio.cykjapp.utils.CommonDialog;

/**
 * 通用弹框按钮回调（CommonBimDialog 等）：确定、取消、带内容的确定。
 * 弹框只调用与其按钮对应的方法，调用方按需覆写。
 */
public interface OnDialogClickListener {

    /** 点击确定 */
    default void onSureClickListener() {
    }

    /** 点击取消 */
    default void onCancelClickListener() {
    }

    /** 点击带内容的选项，content 为该选项携带的值 */
    default void onSureWithContentClickListener(String content) {
    }
}
