/* Stand-in for the PromptDialog library (not served): me.leefeng.promptlibrary.PromptDialog, written from the project's callers.
 * A plain working version: showLoading shows a small dark dialog with a spinner and the text; dismiss closes it. */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {

    private final Activity activity;
    private Dialog dialog;
    private TextView textView;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /** Shows the loading box with the text (or changes the text of the one showing). */
    public void showLoading(String msg) {
        if (activity == null || activity.isFinishing()) return;
        if (dialog == null) create();
        textView.setText(msg);
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    private void create() {
        int pad = dp(16);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(dp(110));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(8));
        box.setBackground(bg);

        ProgressBar bar = new ProgressBar(activity);
        box.addView(bar, new LinearLayout.LayoutParams(dp(40), dp(40)));
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, dp(10), 0, 0);
        box.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.1f);
        }
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, activity.getResources().getDisplayMetrics());
    }
}
