/*
 * Builds a month filter dialog for attendance queries, anchored to the top. The constructors
 * inflate the layout and set the owner activity, then bind the view fields with ButterKnife. Next
 * they load the month list from AnalogDataUtils into one TagFlowLayout and preselect the tag at
 * the position DateUtil reports for the current month. The adapter is kept in a field, unlike the
 * local adapters in the task and person filter dialogs. The year title, arrow images and buttons
 * are bound but get no listeners in this class.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ScreenDialogCommonBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.view.Blur.BlurDialog;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog: 考勤按月份筛选 dialog
 */

public class pageQueryAttendanceScreenDialog extends BlurDialog {
    @BindView(R.id.screeningin_flowlayout)
    public TagFlowLayout screeninginFlowlayout;
    @BindView(R.id.btn_sure)
    public TextView commitBtn;//查询
    @BindView(R.id.btn_clear)
    public TextView clearBtn;//重置
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;
    @BindView(R.id.framLayouts)
    public LinearLayout closeLayout;
    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.right_img)
    public ImageView rightImg;
    @BindView(R.id.tv_title_year)
    public TextView yearTxt;
    public List<ScreenDialogCommonBean> screeninginFlowListBeans;//月份
    /**
     * Assigned only when the month list is non-empty; otherwise it stays null, so code reading it
     * must check first.
     */
    private TagAdapter screeninginTagAdapter;
    private Context mcontext;

    private View view;

    /**
     * Untitled form: setDialog has to run before ButterKnife.bind, because the bindings search the
     * window's decor view for the layout's ids.
     */
    public pageQueryAttendanceScreenDialog(@NonNull Context context) {
        super(context);
        setDialog(context);
        mcontext = context;
        ButterKnife.bind(this);
        getPresenceOrLeaveType();
    }

    /**
     * The empty list made here is replaced by getPresenceOrLeaveType, so after construction the
     * field holds the month list from AnalogDataUtils.
     */
    public pageQueryAttendanceScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mcontext = context;
        setDialog(context);
        ButterKnife.bind(this);
        screeninginFlowListBeans = new ArrayList<>();
        getPresenceOrLeaveType();
    }

    private void setDialog(Context context) {
        this.setCanceledOnTouchOutside(true);//设置点击外部关闭模态框
        view = LayoutInflater.from(context).inflate(R.layout.dialog_constructpagequery_attendancefilter, null);
        setContentView(view);
        setOwnerActivity(scanForActivity(context));
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found, and returns null when the chain
     * has none; the result becomes the owner activity that tags inflate from.
     */
    private Activity scanForActivity(Context context) {
        if (context == null) return null;
        else if (context instanceof Activity) return (Activity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    /**
     * Shown at the top, with no dimming behind, the keyboard hidden on entry, resizing when the
     * keyboard appears, and dialogScaleAnim as the window animations.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.getAttributes().gravity = Gravity.TOP;
            window.setDimAmount(0);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setWindowAnimations(R.style.dialogScaleAnim);
        }
    }

    //获取月份
    private void getPresenceOrLeaveType() {
        // On a null or empty month list no adapter is set, so nothing is preselected and
        // screeninginTagAdapter stays null.
        screeninginFlowListBeans = AnalogDataUtils.getMonthStatus();
        if (screeninginFlowListBeans != null && screeninginFlowListBeans.size() > 0) {

            screeninginTagAdapter = new TagAdapter<ScreenDialogCommonBean>(screeninginFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, ScreenDialogCommonBean dep) {
                    // The inflater comes from the owner activity; attachToRoot false leaves adding
                    // the tag to the TagFlowLayout.
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity()).inflate(R.layout.construct_cy_filter_floweritem,
                            screeninginFlowlayout, false);
                    tv.setText(dep.getName());
                    return tv;
                }
            };
            // The adapter is attached first and the current month selected after it; the value
            // from DateUtil.getcurrentPositionMonths() is used as a position in
            // screeninginFlowListBeans.
            screeninginFlowlayout.setAdapter(screeninginTagAdapter);
            //默认选中当前月份
            screeninginTagAdapter.setSelectedList(new int[]{DateUtil.getcurrentPositionMonths()});
        }
    }
}
