/*
 * A bottom-sheet dialog built entirely in code: a rounded white list of the given option names
 * sits above a separate rounded Cancel button. The window is full width, pinned to the bottom, and
 * has a transparent background. Tapping an option dismisses the dialog and then forwards the click
 * with the option's index in names. Cancel or a touch outside only dismisses it.
 */
package com.ixnorio.cykjapp.view.imagepciker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 底部弹出的选项对话框（"拍照" / "从相册选择" + "取消"），点选后回调并关闭。
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener {

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private final Activity activity;
    private final SelectDialogListener listener;
    private final List<String> names;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.names = names;
        // Touching outside the sheet closes it without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes are in dp; for example, the 10 dp padding and corner radius become 30 px at
        // density 3.
        float d = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (10 * d);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        ListView list = new ListView(activity);
        list.setBackground(rounded(Color.WHITE, 10 * d));
        list.setDivider(new ColorDrawable(Color.parseColor("#E5E5E5")));
        // The divider is one pixel tall regardless of density.
        list.setDividerHeight(1);
        // A transparent selector removes the default press highlight from the rows.
        list.setSelector(new ColorDrawable(Color.TRANSPARENT));
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // A null list shows no options.
                return names == null ? 0 : names.size();
            }

            @Override
            public Object getItem(int position) {
                return names.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view is reused when it is already a TextView; otherwise a new styled
                // one is made.
                TextView tv = convertView instanceof TextView ? (TextView) convertView : optionView();
                tv.setText(names.get(position));
                return tv;
            }
        });
        list.setOnItemClickListener(this);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = optionView();
        cancel.setText("取消");
        cancel.setBackground(rounded(Color.WHITE, 10 * d));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gap between the option list and the Cancel button.
        lp.topMargin = pad;
        root.addView(cancel, lp);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // The transparent background lets the rounded cards and outer padding show instead of
            // the theme's window frame; full width and bottom gravity pin the sheet to the bottom
            // of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM;
            window.setAttributes(wl);
        }
    }

    private TextView optionView() {
        TextView tv = new TextView(activity);
        // Each row is at least 50 dp tall, with centered 16 sp blue text.
        int h = (int) (50 * activity.getResources().getDisplayMetrics().density);
        tv.setMinHeight(h);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#1E88E5"));
        return tv;
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(radius);
        return g;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is dismissed first, even when no listener is set; the position passed on is
        // the index in names.
        dismiss();
        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
        }
    }
}
