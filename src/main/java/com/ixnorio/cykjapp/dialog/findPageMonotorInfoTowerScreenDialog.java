/*
 * Builds a blurred filter dialog with confirm and clear buttons and start and end time views, but
 * no tag flow layout. Each constructor sets the inflated layout as content before binding the
 * annotated fields with ButterKnife, because the binding searches the window's view tree. onCreate
 * places the window at the top, turns off dimming, sets the keyboard mode and applies the scale
 * animation.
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
import com.ixnorio.cykjapp.model.bean.MeetingsTypeInfoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.Blur.BlurDialog;

import java.util.ArrayList;
import java.util.List;

public class findPageMonotorInfoTowerScreenDialog extends BlurDialog {

    private Context mcontext;
    @BindView(R.id.btn_sure)
    public TextView commitBtn;
    @BindView(R.id.btn_clear)
    public TextView clearBtn;
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;
    @BindView(R.id.framLayouts)
    public LinearLayout closeLayout;
    @BindView(R.id.time_txt)
    public TextView timeTxt;
    @BindView(R.id.starttime_txt)
    public TextView starttimeTxt;
    @BindView(R.id.endtime_txt)
    public TextView endtimeTxt;
    @BindView(R.id.time_layout)
    public LinearLayout timeLayout;

    /**
     * Only the themed constructor creates this list empty; with the one-argument constructor it
     * stays null.
     */
    public List<MeetingsTypeInfoBean> meetTypeFlowListBeans;
    private View view;

    /**
     * Binds the fields but leaves the time title at normal weight; only the themed constructor
     * makes it fake bold.
     */
    public findPageMonotorInfoTowerScreenDialog(@NonNull Context context) {
        super(context);
        setDialog(context);
        this.mcontext = context;
        ButterKnife.bind(this);
    }

    public findPageMonotorInfoTowerScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mcontext = context;
        setDialog(context);
        ButterKnife.bind(this);
        meetTypeFlowListBeans = new ArrayList<>();
        /**将textview设置字体加粗*/
        CommonUtils.setFakeBoldsText(timeTxt);
    }

    private void setDialog(Context context) {
        setCanceledOnTouchOutside(true);
        view = LayoutInflater.from(context).inflate(
                R.layout.dialog_cy_towermonitors_index_servicefilter, null);
        setContentView(view);
        // The owner is the Activity found behind the Context, or null when there is none.
        setOwnerActivity(scanForActivity(context));
    }

    /**
     * 通过Context寻找到Activity
     */
    private Activity scanForActivity(Context context) {
        // Recursively follows getBaseContext through ContextWrapper layers. For example, a
        // ContextThemeWrapper around an Activity returns that Activity on the second call.
        if (context == null) return null;
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 设置显示位置
            lp.gravity = Gravity.TOP;//顶部显示
            dialogWindow.setDimAmount(0f);//去除遮罩层 当dialog选项框出现窗口时，整个窗口不是黑暗的。
            // The window resizes when the soft keyboard shows, and the keyboard stays hidden when
            // the dialog opens.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // 设置窗口出现和消失的动画效果
            dialogWindow.setWindowAnimations(R.style.dialogScaleAnim);
        }
    }
}
