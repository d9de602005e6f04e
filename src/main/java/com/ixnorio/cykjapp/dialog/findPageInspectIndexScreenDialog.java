/*
 * Builds a blurred filter dialog pinned to the top of the screen, showing priority levels as tags
 * in a flow layout beside time range views. Each constructor first inflates and sets the content,
 * then binds the annotated fields with ButterKnife, then fills the tags from
 * AnalogDataUtils.getQuestionLevelList(). Binding must follow setDialog because it searches the
 * window's views. Filling must follow binding because it uses the bound flow layout. onCreate then
 * adjusts the window's position, dimming, keyboard mode and animation.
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
import com.ixnorio.cykjapp.model.bean.MeetingListBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.Blur.BlurDialog;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class findPageInspectIndexScreenDialog extends BlurDialog {
    private Context mcontext;

    @BindView(R.id.priority_flowlayout)
    public TagFlowLayout questionLevelFlowlayout;
    @BindView(R.id.btn_sure)
    public TextView commitBtn;
    @BindView(R.id.btn_clear)
    public TextView clearBtn;
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;
    @BindView(R.id.priority_txt)
    public TextView priorityTxt;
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
     * Levels shown as tags. They are replaced by the list from AnalogDataUtils each time
     * getQuestionlevelType runs.
     */
    public List<MeetingListBean> QuestionlevelTypList;
    private View view;

    /**
     * Unlike the themed constructor, this one leaves the title texts at normal weight.
     */
    public findPageInspectIndexScreenDialog(@NonNull Context context) {
        super(context);
        setDialog(context);
        this.mcontext = context;
        ButterKnife.bind(this);
        getQuestionlevelType();
    }

    public findPageInspectIndexScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mcontext = context;
        setDialog(context);
        ButterKnife.bind(this);
        QuestionlevelTypList = new ArrayList<>();
        /**将textview设置字体加粗*/
        CommonUtils.setFakeBoldsText(priorityTxt);
        CommonUtils.setFakeBoldsText(timeTxt);
        getQuestionlevelType();
    }

    private void setDialog(Context context) {
        setCanceledOnTouchOutside(true);
        view = LayoutInflater.from(context).inflate(
                R.layout.dialog_cy_inspect_index_servicefilter, null);
        setContentView(view);
        // When the Context wraps no Activity, the owner is set to null, and getView inflates tags
        // from that owner.
        setOwnerActivity(scanForActivity(context));// 标签项用所属Activity来加载布局
    }

    /**
     * 通过Context寻找到Activity
     */
    private Activity scanForActivity(Context context) {
        // Unwraps ContextWrapper layers one base context at a time. For example, an Activity
        // inside a ContextThemeWrapper is found on the second call. A chain ending in a context
        // that is neither a wrapper nor an Activity gives null.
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
            // The window resizes for the soft keyboard, and the keyboard stays hidden when the
            // dialog appears.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // 设置窗口出现和消失的动画效果
            dialogWindow.setWindowAnimations(R.style.dialogScaleAnim);
        }
    }

    private void getQuestionlevelType() {
        QuestionlevelTypList= AnalogDataUtils.getQuestionLevelList();
        // On a null or empty list no adapter is set, so the flow layout shows no tags.
        if (QuestionlevelTypList!=null&&QuestionlevelTypList.size()>0){
            questionLevelFlowlayout.setAdapter(new TagAdapter<MeetingListBean>(QuestionlevelTypList) {
                @Override
                public View getView(FlowLayout parent, int position, MeetingListBean QuestionLevelTypListBean) {
                    // attachToRoot is false, so the flow layout only supplies layout params and
                    // the view is returned rather than added here.
                    TextView tv = (TextView) LayoutInflater.from(getOwnerActivity()).inflate(R.layout.construct_cy_filter_floweritem,
                            questionLevelFlowlayout, false);
                    tv.setText(QuestionLevelTypListBean.getName());
                    return tv;
                }
            });
        }
    }
}
