/*
 * Bottom popup for one dust-monitoring device. Two rows open the threshold and timing screens with
 * the device id, and a list below shows the device's spray channels, each with a switch. The
 * channel request starts in the constructor, and when it returns, the "加载中..." placeholder in
 * listLayout is replaced by channel rows or a hint. Flipping a switch posts an open or close
 * command. On success the channel's local state is updated; on failure the switch is set back
 * without sending another command.
 */
package com.ixnorio.cykjapp.utils.CommonDialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.ThresholdSettings.ConstructThresholdSettingsInfosActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration.ConstructTimingConfigurationTypeListActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.DustDeceSprayControlBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zentarix.common.config.HttpEnvConfig;

import java.util.List;

/**
 * 扬尘设备的设置底部弹窗：阈值设置、定时配置两个入口（携带 "DustDeceInfoId" 打开对应页面），
 * 以及该扬尘设备关联的喷淋通道，每个通道一个开关，拨动开关即发送开启（1）/关闭（0）指令。
 * 关闭弹窗后页面重新获取喷淋列表。视图在代码中构建。
 */
public class DiyDustMonitorPopupUnitWindow extends PopupWindow {

    private final Activity mActivity;
    /**
     * Device id, used in the channel query and passed to both setting screens.
     */
    private final String dustId;
    /**
     * Holds either a single hint row or one row per channel. Every redraw clears it first.
     */
    private final LinearLayout listLayout;

    public DiyDustMonitorPopupUnitWindow(Activity activity, String dustId) {
        super(activity);
        this.mActivity = activity;
        this.dustId = dustId;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(16), dp(12), dp(16), dp(12));
        // Zero width with weight 1 keeps the close label at the right edge.
        header.addView(text("设备设置", 16, "#333333"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = text("关闭", 14, "#409EFF");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        header.addView(close);
        root.addView(header);
        root.addView(settingRow("阈值设置", ConstructThresholdSettingsInfosActivity.class));
        root.addView(settingRow("定时配置", ConstructTimingConfigurationTypeListActivity.class));
        TextView sprayTitle = text("喷淋控制", 14, "#999999");
        sprayTitle.setPadding(dp(16), dp(12), dp(16), dp(4));
        root.addView(sprayTitle);

        listLayout = new LinearLayout(activity);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        // Shown until loadChannels gets a response.
        listLayout.addView(hint("加载中..."));
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(listLayout);
        root.addView(scrollView);
        setContentView(root);
        // Runs before showBottom, so the response may arrive before or after the popup is shown.
        // The response only touches listLayout.
        loadChannels();
    }

    /** 一行设置入口：点击携带该扬尘设备id打开对应页面，并关闭弹窗 */
    private View settingRow(String name, final Class<? extends Activity> screen) {
        LinearLayout row = new LinearLayout(mActivity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(16), dp(12), dp(16), dp(12));
        row.addView(text(name, 15, "#333333"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The target screens read the device id under this key.
                bundle.putString("DustDeceInfoId", dustId);
                IntentUtil.get().goActivity(mActivity, screen, bundle);
                // Dismissed after the screen starts, so returning from it leaves the popup closed.
                dismiss();
            }
        });
        return row;
    }

    /** 该扬尘设备下的喷淋通道 */
    private void loadChannels() {
        // The query is scoped by the inner project id and this device's id.
        String url = HttpEnvConfig.getHttpUrl("service-project/niren/channel/getNirenChannelListBy?projectSn="
                + AppUtility.getInnerProjectId() + "&dustId=" + dustId);
        HttpUtils.getRequets(url, null, new HttpUtilsInterface() {
            @Override
            public void onStart(String url, Request<String, ? extends Request> request) {
            }

            @Override
            public void onSuccess(String url, String result) {
                // A null body gives a null list, which showChannels treats like an empty one.
                List<DustDeceSprayControlBean> channels = result == null ? null : JSON.parseArray(result, DustDeceSprayControlBean.class);
                showChannels(channels);
            }

            @Override
            public void onError(String url, Response<String> response) {
                // onError and onFail each replace the list with their own hint.
                showHint("加载出错");
            }

            @Override
            public void onFail(String url, SimpleResponse<String> response) {
                showHint("加载失败");
            }

            @Override
            public void onAfter(String url) {
            }
        }, mActivity, false);
    }

    private void showChannels(List<DustDeceSprayControlBean> channels) {
        // Removes the placeholder or earlier rows before adding new ones.
        listLayout.removeAllViews();
        if (channels == null || channels.isEmpty()) {
            listLayout.addView(hint("暂无喷淋设备"));
            return;
        }
        for (final DustDeceSprayControlBean channel : channels) {
            LinearLayout row = new LinearLayout(mActivity);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(10), dp(16), dp(10));
            // Without a channel name, the label is "通道" plus the channel number: number 2 gives
            // 通道2, and a null number gives just 通道.
            String name = AppUtility.isEmpty(channel.getChannelName()) ? "通道" + (channel.getChannelNo() == null ? "" : channel.getChannelNo()) : channel.getChannelName();
            row.addView(text(name, 15, "#333333"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            final Switch switchView = new Switch(mActivity);
            // The initial state is set before the listener is attached, so drawing the list sends
            // no command.
            switchView.setChecked(isSpraying(channel));
            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each toggle sends a command at once. Nothing waits for an earlier command to
                    // finish.
                    switchChannel(channel, switchView, isChecked);
                }
            });
            row.addView(switchView);
            listLayout.addView(row);
        }
    }

    /** 通道状态 "1"、"3" 为喷淋中 */
    private static boolean isSpraying(DustDeceSprayControlBean channel) {
        return TextUtils.equals(channel.getChannelDo(), "1") || TextUtils.equals(channel.getChannelDo(), "3");
    }

    private void switchChannel(final DustDeceSprayControlBean channel, final Switch switchView, final boolean open) {
        // Checked maps to operateType 1 (open) and unchecked maps to 0 (close).
        final int type = open ? 1 : 0;
        String url = HttpEnvConfig.getHttpUrl("service-project/niren/channel/switchDustspray?channelId="
                + channel.getId() + "&operateType=" + type);
        HttpUtils.postRequest(url, null, new HttpUtilsInterface() {
            @Override
            public void onStart(String url, Request<String, ? extends Request> request) {
            }

            @Override
            public void onSuccess(String url, String result) {
                // Keeps the model's state in line with the switch after a successful command.
                channel.setChannelDo(String.valueOf(type));
                AppUtility.showVipInfoToast("操作成功!");
            }

            @Override
            public void onError(String url, Response<String> response) {
                restore();
            }

            @Override
            public void onFail(String url, SimpleResponse<String> response) {
                restore();
            }

            private void restore() {
                // 指令未成功，开关恢复原状态（不再触发请求）
                switchView.setOnCheckedChangeListener(null);
                // !open is the switch's state before the tap.
                switchView.setChecked(!open);
                // Reattaches the same handler so later taps send commands again.
                switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        switchChannel(channel, switchView, isChecked);
                    }
                });
            }

            @Override
            public void onAfter(String url) {
            }
        }, mActivity, true);
    }

    private void showHint(String message) {
        // Whatever the list currently shows is replaced by this one message.
        listLayout.removeAllViews();
        listLayout.addView(hint(message));
    }

    private TextView hint(String message) {
        TextView textView = text(message, 14, "#999999");
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, dp(24), 0, dp(24));
        return textView;
    }

    private TextView text(String value, int sp, String color) {
        TextView textView = new TextView(mActivity);
        textView.setText(value);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(Color.parseColor(color));
        return textView;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, as in the other popups.
        return (int) (value * mActivity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 从屏幕底部弹出 */
    public void showBottom() {
        // Does nothing if the activity is finishing, since its window is being torn down.
        if (mActivity.isFinishing()) {
            return;
        }
        // The decor view only supplies the window token. The popup is pinned to the bottom of the
        // screen.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
