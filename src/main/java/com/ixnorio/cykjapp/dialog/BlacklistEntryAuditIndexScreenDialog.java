/*
 * Builds a top-anchored, blurred filter dialog for blacklist entry audits with one row of
 * selectable work-type tags, plus heading, buttons and a close layout. Each constructor inflates
 * the layout, binds views with ButterKnife after the content view is set, then fills the tag row.
 * The data comes from the worker work-type list of the shared CommonDataCacheManager. Tag views
 * are inflated through the owner Activity that scanForActivity finds from the context.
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
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.Blur.BlurDialog;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view is a public field, and no listeners are set in this class. Button and close behaviour
 * comes from the code that holds the dialog.
 */
public class BlacklistEntryAuditIndexScreenDialog extends BlurDialog {


    @BindView(R.id.workTypeNum_flowlayout)
    public TagFlowLayout workTypeNumInfoFlowlayout;

    @BindView(R.id.btn_sure)
    public TextView commitBtn;
    @BindView(R.id.btn_clear)
    public TextView clearBtn;

    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;

    private Context mcontext;
    private View view;

    /**
     * This list backs the tag adapter, so tag position n shows the bean at index n.
     */
    public List<WorkerTypeBean> workTypeNumFlowListBeans;

    @BindView(R.id.workTypeNum_txt)
    public TextView workTypeNumTxt;

    @BindView(R.id.framLayouts)
    public LinearLayout closeLayout;


    /**
     * The plain constructor leaves the heading in its default weight. The themed constructor below
     * bolds it.
     */
    public BlacklistEntryAuditIndexScreenDialog(@NonNull Context context) {
        super(context);
        setDialog(context);
        mcontext=context;
        // Binding has to follow setDialog, because ButterKnife finds the ids under the window's
        // decor view, which is filled by setContentView.
        ButterKnife.bind(this);
        workTypeNumFlowListBeans=new ArrayList<>();
        // The fill has to follow binding because it sets an adapter on the bound flow layout.
        getworkTypeNumType();
    }

    public BlacklistEntryAuditIndexScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mcontext=context;
        setDialog(context);
        ButterKnife.bind(this);


        workTypeNumFlowListBeans=new ArrayList<>();
        CommonUtils.setFakeBoldsText(workTypeNumTxt);

        getworkTypeNumType();

    }




    /**
     * The owner Activity set here is the context that getworkTypeNumType's adapter uses to inflate
     * each tag.
     */
    private void setDialog(Context context) {
        setCanceledOnTouchOutside(true);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_cy_blackaudit_index_servicefilter, null);
        setContentView(view);
        setOwnerActivity(scanForActivity(context));
    }

    /**
     * The method unwraps nested ContextWrappers recursively. An Activity wrapped twice is found
     * after two base-context steps, and a chain without an Activity gives null.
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
        // The window settings anchor the dialog at the top, remove the dim behind it, keep the
        // keyboard hidden but resize for it when it opens, and apply the scale animation.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP;
            window.setDimAmount(0);// 背景透明度
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); // 软键盘不会出现
            window.setWindowAnimations(R.style.dialogScaleAnim);  // 添加动画
        }
    }


    //工种
    private void getworkTypeNumType(){

        // addAll copies the cache's entries into this dialog's list once, so the tags reflect the
        // cache at construction time.
        workTypeNumFlowListBeans.addAll(CommonDataCacheManager.getInstance().getWorkerWorkTypeList());

        // An empty list leaves the flow layout without an adapter.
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





}
