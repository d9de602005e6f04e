/*
 * Builds a loading dialog from the common_loading layout, and dismisses it only when it is
 * showing.
 */
package com.ixnorio.cykjapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.ixnorio.cykjapp.R;

public class LoadingDialog {

    public static Dialog getLoadingDialog(Context context) {
        if (context == null) {
            return null;
        }
        Dialog loadingDialog = new Dialog(context, R.style.dialog);
        Window window = loadingDialog.getWindow();
        window.setContentView(R.layout.common_loading);
        // Neither the back key nor a tap outside closes it, so the caller has to close it through
        // setLoadingDialogDismiss.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        return loadingDialog;
    }

    /**
     * A null dialog, or one that is not showing, is left alone.
     */
    public static void setLoadingDialogDismiss(Dialog loadingDialog) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }
}
