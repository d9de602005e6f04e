/*
 * Builds a top-anchored, blurred filter dialog for access records that shows three rows of
 * selectable tags (in/out status, work types and worker types) plus heading and time-range views.
 * The constructor inflates the layout, binds views with ButterKnife and then fills each tag row.
 * Bind must run after the content view is set, and the row fills must run after binding. The lists
 * come from AnalogDataUtils and from the shared CommonDataCacheManager singleton. Each list is
 * handed to a TagAdapter whose item views are inflated through the owner Activity found by
 * scanForActivity.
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
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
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
 * Every bound view is a public field. No click listeners are set in this class, so the buttons,
 * close layout and time fields get their behaviour from code that holds the dialog.
 */
public class AccessRecordsIndexScreenDialog extends BlurDialog {

    @BindView(R.id.presenceleave_flowlayout)
    public TagFlowLayout presenceleaveFlowlayout;
    @BindView(R.id.workTypeNum_flowlayout)
    public TagFlowLayout workTypeNumInfoFlowlayout;

    @BindView(R.id.workerType_flowlayout)
    public TagFlowLayout workerTypeFlowlayout;

    @BindView(R.id.btn_sure)
    public TextView commitBtn;
    @BindView(R.id.btn_clear)
    public TextView clearBtn;

    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;

    private Context mcontext;
    private View view;

    /**
     * These lists are the data behind the tag adapters, so reading an index from one of them gives
     * the bean shown at that tag position.
     */
    public List<WorkerTypeBean> workTypeNumFlowListBeans;
    public List<ScreenDialogCommonBean> PresenceInLeaveFlowListBeans;
    public List<WorkerTypeBean> workerTypeFlowListBeans;

    @BindView(R.id.presenceleave_txt)
    public TextView presenceleaveTxt;
    @BindView(R.id.workTypeNum_txt)
    public TextView workTypeNumTxt;

    @BindView(R.id.workerType_txt)
    public TextView workerTypeTxt;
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
     * This constructor does not pre-create the in/out list and applies no bold headings;
     * getPresenceOrLeaveType assigns that list itself.
     */
    public AccessRecordsIndexScreenDialog(@NonNull Context context) {
        super(context);
        setDialog(context);
        mcontext=context;
        // Binding happens after setDialog because ButterKnife looks the ids up under the window's
        // decor view, which only holds the layout once setContentView has run.
        ButterKnife.bind(this);
        workTypeNumFlowListBeans=new ArrayList<>();
        workerTypeFlowListBeans=new ArrayList<>();
        // The three fills come after binding because each one calls setAdapter on a bound
        // TagFlowLayout.
        getPresenceOrLeaveType();
        getworkTypeNumType();
        getworkerType();
    }

    /**
     * This themed constructor also pre-creates all three lists and renders the four section
     * headings with fake bold before filling the rows.
     */
    public AccessRecordsIndexScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mcontext=context;
        setDialog(context);
        ButterKnife.bind(this);


        // This empty list is overwritten by the list AnalogDataUtils returns in
        // getPresenceOrLeaveType.
        PresenceInLeaveFlowListBeans=new ArrayList<>();
        workTypeNumFlowListBeans=new ArrayList<>();
        workerTypeFlowListBeans=new ArrayList<>();

        CommonUtils.setFakeBoldsText(presenceleaveTxt);
        CommonUtils.setFakeBoldsText(workTypeNumTxt);
        CommonUtils.setFakeBoldsText(workerTypeTxt);
        CommonUtils.setFakeBoldsText(timeTxt);

        getPresenceOrLeaveType();
        getworkTypeNumType();
        getworkerType();

    }




    /**
     * A touch outside the dialog cancels it. The owner Activity set here is later used as the
     * inflation context for every tag view.
     */
    private void setDialog(Context context) {
        setCanceledOnTouchOutside(true);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_cy_accessrecords_index_servicefilter, null);
        setContentView(view);
        setOwnerActivity(scanForActivity(context));
    }

    /**
     * The method walks the ContextWrapper chain until it reaches an Activity. For example, a
     * ContextThemeWrapper around an Activity recurses once and returns that Activity. A chain with
     * no Activity ends in null.
     */
    private Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity)cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper)cont).getBaseContext());

        return null;
    }

    /**
     * Window settings are applied here rather than in the constructor because they run when the
     * dialog is first created for display.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // 设置dialog的位置信息
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Anchoring to the top places the filter panel under the top of the screen instead of
            // centering it.
            lp.gravity = Gravity.TOP;
            window.setDimAmount(0);// 背景透明度
            // Adjust-resize shrinks the window when a keyboard opens, and state-hidden keeps the
            // keyboard closed when the dialog appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); // 软键盘不会出现
            window.setWindowAnimations(R.style.dialogScaleAnim);  // 添加动画
        }
    }


    //进出场状态
    private void getPresenceOrLeaveType(){
        // The field takes the returned list as is. When it is null or empty, no adapter is set and
        // the row stays empty.
        PresenceInLeaveFlowListBeans= AnalogDataUtils.getinoutflagStatus();
        if (null != PresenceInLeaveFlowListBeans&&PresenceInLeaveFlowListBeans.size()>0) {
            presenceleaveFlowlayout.setAdapter(new TagAdapter<ScreenDialogCommonBean>(PresenceInLeaveFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, ScreenDialogCommonBean s) {
                    // Inflating with attachToRoot false takes layout params from the flow layout
                    // but leaves the actual adding of the view to TagFlowLayout.
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity()).inflate(R.layout.construct_cy_filter_floweritem,
                            presenceleaveFlowlayout, false);
                    tv.setText(s.getName());
                    return tv;
                }
            });
        }
    }


    //工种
    private void getworkTypeNumType(){

        // addAll copies the cached entries present at construction into this dialog's own list, so
        // later changes to the cache do not appear in the tags.
        workTypeNumFlowListBeans.addAll(CommonDataCacheManager.getInstance().getWorkTypeList());

        if (null != workTypeNumFlowListBeans&&workTypeNumFlowListBeans.size()>0) {
            workTypeNumInfoFlowlayout.setAdapter(new TagAdapter<WorkerTypeBean>(workTypeNumFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, WorkerTypeBean s) {
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity()).inflate(R.layout.construct_cy_filter_floweritem,
                            workTypeNumInfoFlowlayout, false);
                    tv.setText(s.getName());
                    return tv;
                }
            });
        }
    }



    private void getworkerType(){

        // The worker-type row is filled the same way, from the cache's worker-type list.
        workerTypeFlowListBeans.addAll(CommonDataCacheManager.getInstance().getWorkerTypeList());

        if (null != workerTypeFlowListBeans&&workerTypeFlowListBeans.size()>0) {
            workerTypeFlowlayout.setAdapter(new TagAdapter<WorkerTypeBean>(workerTypeFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, WorkerTypeBean s) {
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity()).inflate(R.layout.construct_cy_filter_floweritem,
                            workerTypeFlowlayout, false);
                    tv.setText(s.getName());
                    return tv;
                }
            });
        }
    }
}
