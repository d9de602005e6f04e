/*
 * Bottom popup listing the contract's payment nodes, read from CommonDataCacheManager. The whole
 * view tree is built once in the constructor, so nodes cached later appear only in a newly created
 * window. Tapping a row posts a sticky event carrying that node, and the close label dismisses the
 * popup.
 */
package com.ixnorio.cykjapp.utils.CommonDialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixnorio.cykjapp.model.bean.ContractPayIncomeInfoInNodeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.List;

/**
 * 合同付款节点底部弹窗：列出当前合同的付款节点（页面已放入 CommonDataCacheManager 的节点列表），
 * 每个节点显示名称、应付、实付和付款时间。视图在代码中构建。
 */
public class DiyContrctPayMentPopupUnitWindow extends PopupWindow {

    private final Activity mActivity;

    public DiyContrctPayMentPopupUnitWindow(Activity activity, String title) {
        super(activity);
        this.mActivity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, having a background and accepting outside touches lets a tap outside
        // the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setContentView(buildContent());
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(mActivity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(16), dp(12), dp(16), dp(12));
        TextView titleView = text("付款节点", 16, "#333333");
        // Zero width with weight 1 lets the title take the free space and pushes the close label
        // to the right edge.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = text("关闭", 14, "#409EFF");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        header.addView(close);
        root.addView(header);
        root.addView(divider());

        LinearLayout list = new LinearLayout(mActivity);
        list.setOrientation(LinearLayout.VERTICAL);
        List<ContractPayIncomeInfoInNodeBean> nodes = CommonDataCacheManager.getInstance().getContractPayInNodeInfoNodeList();
        // A null list and an empty list both show a single placeholder row.
        if (nodes == null || nodes.isEmpty()) {
            TextView empty = text("无节点数据", 14, "#999999");
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, dp(24), 0, dp(24));
            list.addView(empty);
        } else {
            for (ContractPayIncomeInfoInNodeBean node : nodes) {
                list.addView(nodeRow(node));
                // A divider follows every row, the last one included.
                list.addView(divider());
            }
        }
        ScrollView scrollView = new ScrollView(mActivity);
        scrollView.addView(list);
        // With more than four nodes, the scroll area is capped at half the screen, for example 960
        // px on a 1920 px display. Four or fewer nodes wrap their content.
        int maxHeight = mActivity.getResources().getDisplayMetrics().heightPixels / 2;
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                nodes != null && nodes.size() > 4 ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private View nodeRow(final ContractPayIncomeInfoInNodeBean node) {
        // The popup stays open after a row is tapped. Because the event is sticky, subscribers
        // that register later still receive it.
        LinearLayout row = new LinearLayout(mActivity);
        // 选中节点：付款台账页收到后打开节点详情（同 PayMentUnitListAdapter 的行）
        row.setOnClickListener(v -> com.ixnorio.cykjapp.utils.EventBusUtil.getInstance().sendStickyEvent(
                new com.ixnorio.cykjapp.eventbus.CommonEvent(node, "ContractPayInPayMentInNodeChoose")));
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(dp(16), dp(10), dp(16), dp(10));
        // Falls back from getNode to getName, and to 暂无 when both are empty.
        String name = !TextUtils.isEmpty(node.getNode()) ? node.getNode() : node.getName();
        row.addView(text(AppUtility.isEmpty(name) ? "暂无" : name, 15, "#333333"));
        // Missing amounts show as 0 rather than an empty field.
        String handle = AppUtility.isEmpty(node.getHandleNum()) ? "0" : node.getHandleNum();
        String actual = AppUtility.isEmpty(node.getActualNum()) ? "0" : node.getActualNum();
        row.addView(text("应付：" + handle + "元    实付：" + actual + "元", 13, "#666666"));
        String time = DateUtil.getDateToString(node.getPayTime(), "yyyy-MM-dd"); // as the node screens read it
        // Any formatted time containing "1970" is shown as 暂无.
        row.addView(text("付款时间：" + (time.contains("1970") ? "暂无" : time), 13, "#999999"));
        return row;
    }

    private TextView text(String value, int sp, String color) {
        TextView textView = new TextView(mActivity);
        textView.setText(value);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(Color.parseColor(color));
        return textView;
    }

    private View divider() {
        View view = new View(mActivity);
        view.setBackgroundColor(Color.parseColor("#EEEEEE"));
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    private int dp(float value) {
        // Adds 0.5 before truncating to round to the nearest pixel. For example, 12 dp at density
        // 2.625 is 31.5, and adding 0.5 gives 32.
        return (int) (value * mActivity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 从屏幕底部弹出 */
    public void showBottom() {
        // Skips showing on an activity that is finishing, since its window is being torn down.
        if (mActivity.isFinishing()) {
            return;
        }
        // The decor view only supplies the window token. Gravity.BOTTOM with zero offsets pins the
        // popup to the bottom of the screen.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
