/*
 * Shows a top-anchored filter dialog with a time range section and confirm and clear buttons,
 * built on BlurDialog. Each constructor inflates the layout and sets it as content through
 * setDialog before ButterKnife.bind runs. The order matters because binding searches the window's
 * decor view and would not find the ids any earlier. onCreate then styles the window: top gravity,
 * no background dim, keyboard hidden at open with resizing, and a scale animation.
 */
package com.ixnorio.cykjapp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.Blur.BlurDialog;

public class FormInputIndexScreenDialog extends BlurDialog {

    @BindView(R.id.btn_sure)
    public TextView commitBtn;

    @BindView(R.id.btn_clear)
    public TextView clearBtn;

    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;

    @BindView(R.id.time_txt)
    public TextView timeTxt;

    @BindView(R.id.starttime_txt)
    public TextView starttimeTxt;

    @BindView(R.id.endtime_txt)
    public TextView endtimeTxt;

    @BindView(R.id.framLayouts)
    public LinearLayout closeLayout;

    @BindView(R.id.time_layout)
    public LinearLayout timeLayout;

    private View view;
    private Context mcontext;

    public FormInputIndexScreenDialog(@NonNull Context context) {
        super(context);
        setDialog(context);
        this.mcontext = context;
        ButterKnife.bind(this);
    }

    /**
     * Unlike the single-argument form, this one also applies a theme and passes the bound timeTxt
     * to CommonUtils.setFakeBoldsText after binding.
     */
    public FormInputIndexScreenDialog(@NonNull Context context, int themeResId, int extraParam) {
        super(context, themeResId);
        this.mcontext = context;
        setDialog(context);
        ButterKnife.bind(this);
        CommonUtils.setFakeBoldsText(timeTxt);
    }

    private void setDialog(Context context) {
        setCanceledOnTouchOutside(true);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_cy_forminput_index_servicefilter, null);
        setContentView(view);
        // The owner is whatever Activity is found by unwrapping the context, and it stays null
        // when none is found.
        setOwnerActivity(scanForActivity(context));
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. For
     * example, a ContextThemeWrapper around an Activity yields that Activity after one step. An
     * Application context ends at a base that is not a wrapper and gives null.
     */
    private Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @Override
   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        if (window != null) {
            WindowManager.LayoutParams windowlayoutParams = window.getAttributes();
            // 如果想屏幕居顶
            windowlayoutParams.gravity = Gravity.TOP;
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            window.setDimAmount(0.f);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            //设置动画效果
            window.setWindowAnimations(R.style.dialogScaleAnim);
        }
    }
}
