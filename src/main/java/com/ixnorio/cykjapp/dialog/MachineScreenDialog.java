/*
 * Builds a top-anchored machine filter dialog with four tag groups: run state, on-time status,
 * on-scene status and machine type. The constructor sets the layout as content, binds the views,
 * bolds the four section titles and fills each group synchronously. The first three groups come
 * from AnalogDataUtils, and the machine types come from the CommonDataCacheManager singleton. Each
 * group gets a TagAdapter only when its list is non-empty. Every tag is a TextView inflated from
 * the owner activity, so the context must be or wrap an Activity.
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

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
import com.ixnorio.cykjapp.model.bean.MeetingListBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.Blur.BlurDialog;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MachineScreenDialog extends BlurDialog {

    /**
     * Each status group has a flow layout for its tags, a title text shown in bold and an
     * enclosing layout; the on-scene, on-time and run-state groups all follow that pattern.
     */
    @BindView(R.id.onscene_flowlayout)
    public TagFlowLayout      onsceneFlowlayout;
    @BindView(R.id.tv_title_onscene)
    public TextView onsceneNumTxt;
    @BindView(R.id.onscene_layout)
    public RelativeLayout          onscenelayout;
    @BindView(R.id.ontime_flowlayout)
    public TagFlowLayout      ontimeFlowlayout;
    @BindView(R.id.tv_title_ontime)
    public TextView ontimeNumTxt;
    @BindView(R.id.ontime_layout)
    public RelativeLayout          ontimelayout;
    @BindView(R.id.runstate_flowlayout)
    public TagFlowLayout      runstateFlowlayout;
    @BindView(R.id.tv_title_runstate)
    public TextView runstateNumTxt;
    @BindView(R.id.runstate_layout)
    public RelativeLayout          runstatelayout;
    /**
     * Confirm and clear buttons; no listeners are attached to them in this class.
     */
    @BindView(R.id.btn_sure)
    public TextView     commitBtn;
    @BindView(R.id.btn_clear)
    public TextView     clearBtn;
    @BindView(R.id.machineType_txt)
    public TextView   machineTypeTxt;
    @BindView(R.id.machineType_flowlayout)
    public TagFlowLayout machineTypeFlowlayout;
    @BindView(R.id.framLayouts)
    public LinearLayout                 closeLayout;

    private View view;
    private int type = 0;
    /**
     * Data behind the three status groups; each loader replaces its reference with the list
     * returned by AnalogDataUtils.
     */
    public List<MeetingListBean>                   onsceneTypeFlowListBeans;
    public List<MeetingListBean>                   onTimeTypeFlowListBeans;
    public List<MeetingListBean>                   runStateTypeFlowListBeans;
    /**
     * Machine types; unlike the status lists, this list keeps the instance made in the
     * constructor, and the cached types are appended to it.
     */
    public List<MachineTypeBean>              machineTypeFlowListBeans;

    public MachineScreenDialog(@NonNull final Context context, int themeResId) {
        super(context, themeResId);
        this.type = type;
        setDialog(context);
        // Must follow setDialog, since binding searches the decor view that holds the content set
        // there.
        ButterKnife.bind(this);
        onsceneTypeFlowListBeans = new ArrayList<>();
        onTimeTypeFlowListBeans = new ArrayList<>();
        runStateTypeFlowListBeans = new ArrayList<>();
        machineTypeFlowListBeans = new ArrayList<>();
        CommonUtils.setFakeBoldsText(machineTypeTxt);
        CommonUtils.setFakeBoldsText(ontimeNumTxt);
        CommonUtils.setFakeBoldsText(onsceneNumTxt);
        CommonUtils.setFakeBoldsText(runstateNumTxt);
        // The loaders run after the lists are created and the views bound, because getMachineType
        // appends to its list and each loader sets an adapter on a bound flow layout. Each loader
        // touches only its own list and layout.
        getRunStateType();
        getOnsceneType();
        getOnTimeTType();
        getMachineType();

    }


    /**
     * Inflates the machine filter layout and makes it the content. It also enables cancel on
     * outside touch and records the Activity behind the context as owner for the tag adapters.
     */
    private void setDialog(Context context) {
        setCanceledOnTouchOutside(true);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_constructmachine_filter, null);
        setContentView(view);
        Activity contextActivity = scanForActivity(context);
        setOwnerActivity(contextActivity);
    }

    /**
     * Walks ContextWrapper base contexts until it reaches an Activity, returning null for a null
     * context or for a chain that ends elsewhere.
     */
    private Activity scanForActivity(Context context){
        if(context==null)
            return null;
        else if(context instanceof Activity)
            return (Activity)context;
        else if(context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper)context).getBaseContext());

        return null;
    }


    /**
     * Pins the window content to the top with no background dimming, keeps the keyboard hidden
     * with resize adjustment, and applies the scale animation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP;
            window.setDimAmount(0);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setWindowAnimations(R.style.dialogScaleAnim);
        }
    }


    /**
     * 获取设备运行状态
     */
    private void getRunStateType() {
        // A null or empty list leaves this flow layout without an adapter, so the group shows no
        // tags.
        runStateTypeFlowListBeans = AnalogDataUtils.getRunState();
        if (runStateTypeFlowListBeans != null && runStateTypeFlowListBeans.size() > 0) {
            runstateFlowlayout.setAdapter(new TagAdapter<MeetingListBean>(runStateTypeFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, MeetingListBean meetingTypeBean) {
                    // The root of the item layout must be a TextView for this cast; it takes the
                    // flow layout's parameters but is left unattached, and it shows the bean's
                    // name.
                    TextView view = (TextView) LayoutInflater.from(getOwnerActivity())
                            .inflate(R.layout.construct_cy_filter_floweritem, runstateFlowlayout, false);
                    view.setText(meetingTypeBean.getName());
                    return view;
                }

            });
        }
    }

    /**
     * 获取设备上场状态
     */
    private void getOnTimeTType() {
        // Same pattern as the run-state group, applied to the on-time flow layout.
        onTimeTypeFlowListBeans = AnalogDataUtils.getonTime();
        if (onTimeTypeFlowListBeans != null && onTimeTypeFlowListBeans.size() > 0) {
            ontimeFlowlayout.setAdapter(new TagAdapter<MeetingListBean>(onTimeTypeFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, MeetingListBean meetingTypeBean) {
                    TextView view = (TextView) LayoutInflater.from(getOwnerActivity())
                            .inflate(R.layout.construct_cy_filter_floweritem, ontimeFlowlayout, false);
                    view.setText(meetingTypeBean.getName());
                    return view;
                }

            });
        }
    }
    /**
     * 获取设备在离场状态
     */
    private void getOnsceneType() {
        // Same pattern again, applied to the on-scene flow layout.
        onsceneTypeFlowListBeans = AnalogDataUtils.getonScene();
        if (onsceneTypeFlowListBeans != null && onsceneTypeFlowListBeans.size() > 0) {
            onsceneFlowlayout.setAdapter(new TagAdapter<MeetingListBean>(onsceneTypeFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, MeetingListBean meetingTypeBean) {
                    TextView view = (TextView) LayoutInflater.from(getOwnerActivity())
                            .inflate(R.layout.construct_cy_filter_floweritem, onsceneFlowlayout, false);
                    view.setText(meetingTypeBean.getName());
                    return view;
                }

            });
        }
    }
    /**
     * 获取设备类型
     */
    private void getMachineType() {
        // Appends the cached list to the existing one and logs the result with LogUtils; a second
        // call would list each type twice.
        machineTypeFlowListBeans.addAll(CommonDataCacheManager.getInstance().getMachineTypeList());
        LogUtils.d(machineTypeFlowListBeans);
        if (machineTypeFlowListBeans != null && machineTypeFlowListBeans.size() > 0) {
            machineTypeFlowlayout.setAdapter(new TagAdapter<MachineTypeBean>(machineTypeFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, MachineTypeBean meetingTypeBean) {
                    // Machine-type tags reuse the same TextView item layout and show
                    // MachineTypeBean.getName().
                    TextView view = (TextView) LayoutInflater.from(getOwnerActivity())
                            .inflate(R.layout.construct_cy_filter_floweritem, machineTypeFlowlayout, false);
                    view.setText(meetingTypeBean.getName());
                    return view;
                }
            });
        }
    }


}
