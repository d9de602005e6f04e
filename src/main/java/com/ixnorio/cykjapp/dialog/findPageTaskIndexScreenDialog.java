/*
 * Builds a filter dialog for the task search page, anchored to the top, with three tag groups:
 * priority, task type and task state. Each constructor runs setDialog to inflate the layout and
 * set the owner activity. It then lets ButterKnife fill the view fields and fills each
 * TagFlowLayout from a list: priorities and states come from AnalogDataUtils, task types from the
 * CommonDataCacheManager cache. Each tag is a TextView inflated through the owner activity, so
 * that owner must be set before tags render. Window placement, dimming and animation are applied
 * later, in onCreate. The buttons and time views are bound but get no listeners in this class.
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
import com.ixnorio.cykjapp.model.bean.TaskTypeInfoBean;
import com.ixnorio.cykjapp.model.bean.projectStatusBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.Blur.BlurDialog;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog: 找任务首页筛选 dialog
 */

public class findPageTaskIndexScreenDialog extends BlurDialog {
    /**
     * Filled by findPageTaskIndexScreenDialog_ViewBinding, which looks each view up by id in the
     * inflated layout; ButterKnife needs these fields to be non-private.
     */
    @BindView(R.id.priority_flowlayout)
    public TagFlowLayout priorityFlowlayout;
    @BindView(R.id.taskType_flowlayout)
    public TagFlowLayout taskTypeInfoFlowlayout;
    @BindView(R.id.taskState_flowlayout)
    public TagFlowLayout taskStateFlowlayout;
    @BindView(R.id.btn_sure)
    public TextView commitBtn;
    @BindView(R.id.btn_clear)
    public TextView clearBtn;
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;
    @BindView(R.id.priority_txt)
    public TextView priorityTxt;
    @BindView(R.id.taskType_txt)
    public TextView taskTypeTxt;
    @BindView(R.id.taskState_txt)
    public TextView taskStateTxt;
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
    /**
     * getPresenceOrLeaveType replaces this list rather than filling it, and the priority adapter
     * is built on this same list.
     */
    public List<projectStatusBean> priorityFlowListBeans;//优先级
    /**
     * Unlike the other two lists, this instance is kept: gettaskTypeType appends the cached task
     * types into it instead of replacing it.
     */
    public List<TaskTypeInfoBean> taskTypeFlowListBeans;//任务类型
    public List<projectStatusBean> taskStateFlowListBeans;//任务状态
    private Context mcontext;

    private View view;

    /**
     * Order matters here. setDialog must set the content view before ButterKnife.bind, which
     * searches the window's decor view for the ids. The task-type list must exist before
     * gettaskTypeType calls addAll on it. This form does not bold the headings and leaves the
     * other two lists to their loaders.
     */
    public findPageTaskIndexScreenDialog(@NonNull Context context) {
        super(context);
        setDialog(context);
        mcontext = context;
        ButterKnife.bind(this);
        taskTypeFlowListBeans = new ArrayList<>();
        getPresenceOrLeaveType();

        gettaskTypeType();

        getworkerType();
    }

    /**
     * Themed form doing the same steps. It also creates all three lists up front and bolds the
     * four section headings; the bolding comes after bind, because those fields are null until
     * ButterKnife sets them.
     */
    public findPageTaskIndexScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mcontext = context;
        setDialog(context);
        ButterKnife.bind(this);
        priorityFlowListBeans = new ArrayList<>();
        taskTypeFlowListBeans = new ArrayList<>();
        taskStateFlowListBeans = new ArrayList<>();
        //设置加粗
        CommonUtils.setFakeBoldsText(priorityTxt);
        CommonUtils.setFakeBoldsText(taskTypeTxt);
        CommonUtils.setFakeBoldsText(taskStateTxt);
        CommonUtils.setFakeBoldsText(timeTxt);

        getPresenceOrLeaveType();

        gettaskTypeType();

        getworkerType();
    }

    /**
     * Inflating with a null root means the layout's top-level layout params are not applied; the
     * owner activity set here is what the tag adapters later inflate from.
     */
    private void setDialog(Context context) {
        this.setCanceledOnTouchOutside(true);//设置点击外部关闭模态框
        view = LayoutInflater.from(context).inflate(R.layout.dialog_cy_pagetask_index_servicefilter, null);
        setContentView(view);
        setOwnerActivity(scanForActivity(context));
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an Activity. For
     * example, a ContextThemeWrapper around an Activity yields that Activity. A null context, or a
     * chain ending in a context that is neither an Activity nor a wrapper, yields null, and that
     * null becomes the owner activity.
     */
    private Activity scanForActivity(Context context) {
        if (context == null) return null;
        else if (context instanceof Activity) return (Activity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    /**
     * Runs when the dialog is first shown. It pins the window to the top of the screen and sets
     * dim amount 0 so what lies behind is not darkened. It keeps the soft keyboard hidden on
     * entry, lets the window resize when the keyboard appears, and applies the dialogScaleAnim
     * style as the window animations.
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

    //获取优先级
    private void getPresenceOrLeaveType() {
        // Any list made in the constructor is dropped here; on a null or empty result no adapter
        // is set and the priority group stays empty.
        priorityFlowListBeans = AnalogDataUtils.getpriorityStatus();
        if (priorityFlowListBeans != null && priorityFlowListBeans.size() > 0) {

            TagAdapter depTagAdapter = new TagAdapter<projectStatusBean>(priorityFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, projectStatusBean dep) {
                    // Passing the flow layout as parent with attachToRoot false gives the tag
                    // layout params from that parent, while the TagFlowLayout itself adds the
                    // view.
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity()).inflate(R.layout.construct_cy_filter_floweritem,
                            priorityFlowlayout, false);
                    tv.setText(dep.getStatusName());
                    return tv;
                }
            };
            priorityFlowlayout.setAdapter(depTagAdapter);
        }
    }

    private void gettaskTypeType() {
        // Copies the cached task types into this dialog's own list; the size check then decides
        // whether the task-type group gets an adapter at all.
        taskTypeFlowListBeans.addAll(CommonDataCacheManager.getInstance().gettaskTypeList());
        if (taskTypeFlowListBeans != null && taskTypeFlowListBeans.size() > 0) {

            TagAdapter depTagAdapter = new TagAdapter<TaskTypeInfoBean>(taskTypeFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, TaskTypeInfoBean dep) {
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity()).inflate(R.layout.construct_cy_filter_floweritem,
                            taskTypeInfoFlowlayout, false);
                    tv.setText(dep.getName());
                    return tv;
                }
            };
            taskTypeInfoFlowlayout.setAdapter(depTagAdapter);
        }
    }

    private void getworkerType() {
        // Same pattern as the priority group: replace the list, attach an adapter only when it has
        // entries, and label each tag with getStatusName().
        taskStateFlowListBeans = AnalogDataUtils.getTaskStatus();
        if (taskStateFlowListBeans != null && taskStateFlowListBeans.size() > 0) {

            TagAdapter depTagAdapter = new TagAdapter<projectStatusBean>(taskStateFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, projectStatusBean dep) {
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity()).inflate(R.layout.construct_cy_filter_floweritem,
                            taskStateFlowlayout, false);
                    tv.setText(dep.getStatusName());
                    return tv;
                }
            };
            taskStateFlowlayout.setAdapter(depTagAdapter);
        }
    }
}
