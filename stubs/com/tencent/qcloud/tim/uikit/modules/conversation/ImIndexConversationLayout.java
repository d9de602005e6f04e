/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** The conversation screen with a search bar (searchLayouts) under the title bar. */
public class ImIndexConversationLayout extends ConversationLayout {
    public View searchLayouts;

    public ImIndexConversationLayout(Context context) {
        super(context);
        addSearch();
    }

    public ImIndexConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addSearch();
    }

    public ImIndexConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addSearch();
    }

    private void addSearch() {
        float density = getResources().getDisplayMetrics().density;
        TextView search = new TextView(getContext());
        search.setText("搜索");
        search.setGravity(Gravity.CENTER);
        search.setTextColor(Color.GRAY);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.rgb(0xF0, 0xF0, 0xF0));
        bg.setCornerRadius(6 * density);
        search.setBackground(bg);
        int pad = (int) (8 * density);
        search.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad * 2, pad, pad * 2, pad);
        addView(search, 1, lp);
        searchLayouts = search;
    }
}
