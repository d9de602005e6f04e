/*
 * Builds a loading Dialog entirely in code. Its content is a vertical LinearLayout with a
 * translucent rounded background, holding a spinner above a message line. The window's own
 * background is made transparent so only the rounded panel shows. All sizes go through dp, which
 * turns density-independent units into pixels. The dialog is returned unshown, so callers call
 * show and dismiss themselves.
 */
package com.ixnorio.cykjapp.httplib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 网络请求加载框：半透明圆角底板上的转圈和“加载中...”，在代码中构建，不需要布局文件。
 */
public class HttpLoadingDialog {

    private HttpLoadingDialog() {
    }

    public static Dialog getLoadingDialog(Context context) {
        return getLoadingDialog(context, "加载中...");
    }

    public static Dialog getLoadingDialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        // This must come before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(dp(context, 110));
        GradientDrawable background = new GradientDrawable();
        // The color is black at about 70% opacity, which gives the translucent panel.
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 36), dp(context, 36)));

        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 10);
        layout.addView(textView, textParams);

        dialog.setContentView(layout);
        // The back key dismisses the dialog, but touches outside the panel do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A light dim of 0.1 keeps the screen behind mostly visible.
            window.setDimAmount(0.1f);
        }
        return dialog;
    }

    private static int dp(Context context, float value) {
        // Rounds to the nearest pixel: 110 at density 2.625 gives 288.75 + 0.5, truncated to 289.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
