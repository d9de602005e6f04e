/*
 * Builds a loading dialog styled by R.style.dialog with the common_loading2 layout, without
 * showing it, and returns null for a null context. Its close icon dismisses it and cancels pending
 * requests.
 */
package com.ixnorio.cykjapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lzy.okhttputils.OkHttpUtils;
import com.ixnorio.cykjapp.R;

public class ReviewLoadingDialog {
    public static Dialog getLoadingDialog(Context context) {
        if (context == null) return null;

        final Dialog dialog = new Dialog(context,
                R.style.dialog);// 创建自定义样式dialog
        dialog.getWindow().setContentView(R.layout.common_loading2);
        ImageView activity_item_ivDelete = (ImageView) dialog.findViewById(R.id.activity_item_ivDelete);
        activity_item_ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLoadingDialogDismiss(dialog);
                // Dismisses first, then cancels every OkHttp request tagged "Dynamic", so only
                // requests carrying that tag stop when the icon is tapped.
                OkHttpUtils.getInstance().cancelTag("Dynamic");
            }
        });
        return dialog;
    }

    public static void setLoadingDialogDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
