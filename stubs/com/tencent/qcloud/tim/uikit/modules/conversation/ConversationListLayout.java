/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The conversation rows: title, last message, time and unread badge; tap and long press. */
public class ConversationListLayout extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private List<ConversationInfo> mDataSource = new ArrayList<>();

    public ConversationListLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) { mOnItemClickListener = listener; }
    public void setOnItemLongClickListener(OnItemLongClickListener listener) { mOnItemLongClickListener = listener; }

    public List<ConversationInfo> getDataSource() { return mDataSource; }

    /** Shows the given conversations, one row each. */
    public void setDataSource(List<ConversationInfo> list) {
        mDataSource = list == null ? new ArrayList<ConversationInfo>() : list;
        // Each call throws away every child and builds a fresh row, badge and divider for every
        // conversation, all at once. TUIKit's ConversationListLayout is a RecyclerView that binds
        // rows through an adapter, so it has no such rebuild step. Because the list is kept as
        // given, not copied, getDataSource hands back the caller's own list.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (14 * density);
        if (mDataSource.isEmpty()) {
            TextView empty = new TextView(getContext());
            empty.setText("暂无会话");
            empty.setGravity(Gravity.CENTER);
            empty.setTextColor(Color.GRAY);
            empty.setPadding(pad, pad * 3, pad, pad * 3);
            addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return;
        }
        for (int i = 0; i < mDataSource.size(); i++) {
            final int position = i;
            final ConversationInfo info = mDataSource.get(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setBackgroundColor(info.isTop() ? Color.rgb(0xF2, 0xF2, 0xF2) : Color.WHITE);

            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(VERTICAL);
            TextView title = new TextView(getContext());
            title.setText(info.getTitle() == null ? info.getId() : info.getTitle());
            title.setTextColor(Color.BLACK);
            title.setTextSize(16f);
            TextView last = new TextView(getContext());
            last.setText(info.getLastMessage() == null ? "" : info.getLastMessage());
            last.setTextColor(Color.GRAY);
            last.setSingleLine(true);
            texts.addView(title);
            texts.addView(last);
            row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

            LinearLayout side = new LinearLayout(getContext());
            side.setOrientation(VERTICAL);
            side.setGravity(Gravity.END);
            TextView time = new TextView(getContext());
            time.setText(info.getLastMessageTime() > 0 ? DateTimeUtil.getTimeFormatText(new Date(info.getLastMessageTime())) : "");
            time.setTextColor(Color.GRAY);
            time.setTextSize(12f);
            side.addView(time);
            if (info.getUnRead() > 0) {
                UnreadCountTextView badge = new UnreadCountTextView(getContext());
                badge.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
                side.addView(badge);
            }
            row.addView(side);

            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, position, info);
                }
            });
            row.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemLongClickListener == null) return false;
                    mOnItemLongClickListener.OnItemLongClick(v, position, info);
                    return true;
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            View divider = new View(getContext());
            divider.setBackgroundColor(Color.rgb(0xE5, 0xE5, 0xE5));
            addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        }
    }
}
