/*
 * Builds a blurred meeting filter dialog pinned to the top of the screen, showing meeting types as
 * tags in a flow layout beside time range views. Each constructor inflates and sets the content,
 * then binds the annotated fields with ButterKnife, which searches the window's views. It then
 * creates an empty type list and fills it from the shared CommonDataCacheManager instance through
 * getmeetTypeType, which needs the bound flow layout. onCreate sets the window's top gravity,
 * removes dimming, and sets the keyboard mode and animation.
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
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.Blur.BlurDialog;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * 描述：会议筛选dailog
 */

public class findPageMeetingIndexScreenDialog extends BlurDialog {

    private Context mcontext;

    @BindView(R.id.taskType_flowlayout)
    public TagFlowLayout meetTypeInfoFlowlayout;
    @BindView(R.id.btn_sure)
    public TextView commitBtn;
    @BindView(R.id.btn_clear)
    public TextView clearBtn;
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;
    @BindView(R.id.taskType_txt)
    public TextView meetTypeTxt;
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
     * Types shown as tags. Each constructor creates it empty, and getmeetTypeType appends to it
     * rather than replacing it.
     */
    public List<MeetingsTypeInfoBean> meetTypeFlowListBeans;
    private View view;

    /**
     * This constructor leaves the title texts at normal weight; only the themed one makes them
     * fake bold.
     */
    public findPageMeetingIndexScreenDialog(@NonNull Context context) {
        super(context);
        setDialog(context);
        this.mcontext = context;
        ButterKnife.bind(this);
        meetTypeFlowListBeans = new ArrayList<>();
        getmeetTypeType();
    }

    public findPageMeetingIndexScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mcontext = context;
        setDialog(context);
        ButterKnife.bind(this);
        meetTypeFlowListBeans = new ArrayList<>();
        /**将textview设置字体加粗*/
        CommonUtils.setFakeBoldsText(meetTypeTxt);
        CommonUtils.setFakeBoldsText(timeTxt);
        getmeetTypeType();
    }

    private void setDialog(Context context) {
        setCanceledOnTouchOutside(true);
        view = LayoutInflater.from(context).inflate(
                R.layout.dialog_cy_pagemeeting_index_servicefilter, null);
        setContentView(view);
        // When the Context wraps no Activity the owner is null, and the tag views in
        // getmeetTypeType are inflated from that owner.
        setOwnerActivity(scanForActivity(context));// 标签项用所属Activity来加载布局
    }

    /**
     * 通过Context寻找到Activity
     */
    private Activity scanForActivity(Context context) {
        // Walks down ContextWrapper base contexts until it reaches an Activity. For example, a
        // ContextThemeWrapper around an Activity resolves on the second call. A chain ending in
        // any other non-wrapper context gives null.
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
            // The window resizes for the soft keyboard, and the keyboard starts hidden.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // 设置窗口出现和消失的动画效果
            dialogWindow.setWindowAnimations(R.style.dialogScaleAnim);
        }
    }

    private void getmeetTypeType() {
        // addAll needs the cache to return a list. The cached entries go into this dialog's own
        // ArrayList, so later adds or removals on the cache's list do not change it.
        meetTypeFlowListBeans.addAll(CommonDataCacheManager.getInstance().getMeetTypeList());
        // With no types the adapter is never set and the flow layout stays empty.
        if (meetTypeFlowListBeans != null && meetTypeFlowListBeans.size() > 0) {
            meetTypeInfoFlowlayout.setAdapter(new TagAdapter<MeetingsTypeInfoBean>(meetTypeFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, MeetingsTypeInfoBean TypeInfoBean) {
                    // Inflated with attachToRoot false, so the flow layout only supplies layout
                    // params and the view is returned to the adapter's caller.
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity()).inflate(R.layout.construct_cy_filter_floweritem,
                            meetTypeInfoFlowlayout, false);
                    tv.setText(TypeInfoBean.getName());
                    return tv;
                }
            });
        }
    }
}
