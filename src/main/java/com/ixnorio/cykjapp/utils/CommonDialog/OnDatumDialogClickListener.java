package com.ixnorio.cykjapp.utils.CommonDialog;

import android.view.View;

/**
 * 输入框弹框回调：确定时带回输入的文本，取消时带回输入框本身（用于收起键盘等）。
 */
public interface OnDatumDialogClickListener {

    /** 点击确定，content 为输入内容 */
    void onSureWithContentClickListener(String content);

    /** 点击取消，view 为输入框 */
    default void onCancelClickListener(View view) {
    }
}
