/*
 * Builds a top-anchored, blurred filter dialog for car passage records with two tag rows, in/out
 * status and car type, plus heading, button and time-range views. Each constructor inflates the
 * layout, binds views after setContentView, then fills both rows. In/out options come from
 * AnalogDataUtils and car types come as plain strings from the shared CommonDataCacheManager
 * cache. Each row uses a TagAdapter that inflates its item views through the owner Activity found
 * by scanForActivity.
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
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.Blur.BlurDialog;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view is public, and no listeners are set in this class. Buttons and time fields get their
 * behaviour from code that holds the dialog.
 */
public class CarPassageIndexScreenDialog extends BlurDialog {

    @BindView(R.id.presenceleave_flowlayout)
    public TagFlowLayout presenceleaveFlowlayout;
    @BindView(R.id.carType_flowlayout)
    public TagFlowLayout carTypeFlowlayout;
    @BindView(R.id.btn_sure)
    public TextView commitBtn;
    @BindView(R.id.btn_clear)
    public TextView clearBtn;

    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;

    private Context mcontext;
    private View view;

    /**
     * The car types are plain strings, so each tag shows the string itself rather than a bean
     * name.
     */
    public List<String> carTypeFlowListBeans;
    public List<ScreenDialogCommonBean> PresenceInLeaveFlowListBeans;


    @BindView(R.id.presenceleave_txt)
    public TextView presenceleaveTxt;
    @BindView(R.id.carType_txt)
    public TextView carTypeTxt;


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
     * The plain constructor creates only the car-type list, because getPresenceOrLeaveType assigns
     * the in/out list itself. It skips the bold headings that the themed constructor applies.
     */
    public CarPassageIndexScreenDialog(@NonNull Context context) {
        super(context);
        setDialog(context);
        mcontext=context;
        // ButterKnife searches the window's decor view, so binding only works after setDialog has
        // set the content view.
        ButterKnife.bind(this);
        carTypeFlowListBeans=new ArrayList<>();
        // Both fills use bound flow layouts, so they must run after binding.
        getPresenceOrLeaveType();
        getworkerType();
    }

    public CarPassageIndexScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mcontext=context;
        setDialog(context);
        ButterKnife.bind(this);


        // This list is replaced by the AnalogDataUtils result in getPresenceOrLeaveType.
        PresenceInLeaveFlowListBeans=new ArrayList<>();
        carTypeFlowListBeans=new ArrayList<>();

        CommonUtils.setFakeBoldsText(presenceleaveTxt);
        CommonUtils.setFakeBoldsText(carTypeTxt);
        CommonUtils.setFakeBoldsText(timeTxt);

        getPresenceOrLeaveType();
        getworkerType();

    }




    /**
     * A touch outside the dialog cancels it, and the owner Activity stored here is used later to
     * inflate the tag views.
     */
    private void setDialog(Context context) {
        setCanceledOnTouchOutside(true);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_cy_car_index_servicefilter, null);
        setContentView(view);
        setOwnerActivity(scanForActivity(context));
    }

    /**
     * The method unwraps ContextWrapper layers until it reaches an Activity. A theme wrapper
     * around an Activity returns that Activity after one step, and a context with no Activity
     * underneath gives null.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // 设置dialog的位置信息
        Window window = this.getWindow();
        // The window settings put the dialog at the top with no dimming, keep the keyboard hidden
        // but resize for it when it opens, and use the scale animation.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP;
            window.setDimAmount(0);// 背景透明度
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); // 软键盘不会出现
            window.setWindowAnimations(R.style.dialogScaleAnim);  // 添加动画
        }
    }


    //进出场状态
    private void getPresenceOrLeaveType(){
        // The field points at whatever list is returned. When that list is null or empty, no
        // adapter is attached and the row stays blank.
        PresenceInLeaveFlowListBeans= AnalogDataUtils.getinoutflagStatus();
        if (null != PresenceInLeaveFlowListBeans&&PresenceInLeaveFlowListBeans.size()>0) {
            presenceleaveFlowlayout.setAdapter(new TagAdapter<ScreenDialogCommonBean>(PresenceInLeaveFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, ScreenDialogCommonBean s) {
                    // Passing the flow layout with attachToRoot false gives the tag correct layout
                    // params while TagFlowLayout adds the view itself.
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity()).inflate(R.layout.construct_cy_filter_floweritem,
                            presenceleaveFlowlayout, false);
                    tv.setText(s.getName());
                    return tv;
                }
            });
        }
    }



    //车辆类型
    private void getworkerType(){

        // Despite its name, this method fills the car-type row. addAll copies the cached car types
        // present at construction, so the row does not track later cache changes.
        carTypeFlowListBeans.addAll(CommonDataCacheManager.getInstance().getCarTypeList());

        if (null != carTypeFlowListBeans&&carTypeFlowListBeans.size()>0) {
            carTypeFlowlayout.setAdapter(new TagAdapter<String>(carTypeFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity()).inflate(R.layout.construct_cy_filter_floweritem,
                            carTypeFlowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
    }
}
