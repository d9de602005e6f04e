/*
 * Builds a filter dialog, anchored to the top, for people's status today, with one TagFlowLayout
 * of statuses and a section for choosing attendance time. Each constructor inflates the layout,
 * sets the owner activity and binds the view fields with ButterKnife. getTodayStatus then loads
 * the statuses from AnalogDataUtils and attaches a tag adapter. Only the themed constructor bolds
 * the two section headings. The time chooser text and buttons are bound but get no listeners in
 * this class.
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
import com.ixnorio.cykjapp.model.bean.ScreenDialogCommonBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.Blur.BlurDialog;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog: 人员今日状态筛选 dialog
 */

public class pageQueryPersonScreenDialog extends BlurDialog {
    @BindView(R.id.todayStatus_flowlayout)
    public TagFlowLayout todayStatusFlowlayout;
    @BindView(R.id.btn_sure)
    public TextView commitBtn;//查询
    @BindView(R.id.btn_clear)
    public TextView clearBtn;//重置
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;
    @BindView(R.id.todayStatus_txt)
    public TextView todayStatusTxt;//今日状态
    /**
     * Bound to the id time_title, so its view is found under a different name from the field.
     */
    @BindView(R.id.time_title)
    public TextView timeTxt;//考勤时间
    @BindView(R.id.framLayouts)
    public LinearLayout closeLayout;
    @BindView(R.id.time_layout)
    public LinearLayout timeLayout;
    @BindView(R.id.choosetime_txt)
    public TextView choosetimeTxt;//考勤时间选择
    /**
     * Replaced, not filled, by getTodayStatus; the tag adapter is built on this same list.
     */
    public List<ScreenDialogCommonBean> screeninginFlowListBeans;//今日状态
    private Context mcontext;

    private View view;

    /**
     * setDialog must come first, so ButterKnife.bind can find the ids in the window's decor view;
     * this form skips the bold headings.
     */
    public pageQueryPersonScreenDialog(@NonNull Context context) {
        super(context);
        setDialog(context);
        mcontext = context;
        ButterKnife.bind(this);
        getTodayStatus();
    }

    /**
     * Bolding follows bind, since todayStatusTxt and timeTxt are null until ButterKnife assigns
     * them; the list created afterwards is replaced by getTodayStatus.
     */
    public pageQueryPersonScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mcontext = context;
        setDialog(context);
        ButterKnife.bind(this);
        //设置加粗
        CommonUtils.setFakeBoldsText(todayStatusTxt);
        CommonUtils.setFakeBoldsText(timeTxt);
        screeninginFlowListBeans = new ArrayList<>();
        getTodayStatus();
    }

    private void setDialog(Context context) {
        this.setCanceledOnTouchOutside(true);//设置点击外部关闭模态框
        view = LayoutInflater.from(context).inflate(R.layout.dialog_constructpagequery_personfilter, null);
        setContentView(view);
        setOwnerActivity(scanForActivity(context));
    }

    /**
     * Follows getBaseContext through ContextWrapper layers to the first Activity, or returns null
     * if there is none.
     */
    private Activity scanForActivity(Context context) {
        if (context == null) return null;
        else if (context instanceof Activity) return (Activity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    /**
     * Top gravity, zero dim, the keyboard hidden on entry with resize when it appears, and the
     * dialogScaleAnim window animations.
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

    //获取状态
    private void getTodayStatus() {
        // On a null or empty status list no adapter is attached and the status group shows no
        // tags.
        screeninginFlowListBeans = AnalogDataUtils.getTodayStatus();
        if (screeninginFlowListBeans != null && screeninginFlowListBeans.size() > 0) {

            TagAdapter depTagAdapter = new TagAdapter<ScreenDialogCommonBean>(screeninginFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, ScreenDialogCommonBean dep) {
                    // Each tag is inflated through the owner activity with the flow layout as
                    // parent but not attached, and shows getName().
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity()).inflate(R.layout.construct_cy_filter_floweritem,
                            todayStatusFlowlayout, false);
                    tv.setText(dep.getName());
                    return tv;
                }
            };
            todayStatusFlowlayout.setAdapter(depTagAdapter);
        }
    }
}
