/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * The conversation screen: a title bar over the list of the logged-in user's conversations from
 * the in-process store; it redraws whenever the store changes.
 */
public class ConversationLayout extends LinearLayout implements ConversationManagerKit.OnChangedListener {
    private TitleBarLayout mTitleBarLayout;
    private ConversationListLayout mConversationList;

    public ConversationLayout(Context context) {
        super(context);
        init();
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        mTitleBarLayout = new TitleBarLayout(getContext());
        addView(mTitleBarLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ScrollView scroll = new ScrollView(getContext());
        mConversationList = new ConversationListLayout(getContext());
        scroll.addView(mConversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Sets the title and fills the list from the store. */
    public void initDefault() {
        mTitleBarLayout.setTitle("会话");
        ConversationManagerKit.getInstance().addListener(this);
        onConversationChanged();
    }

    public TitleBarLayout getTitleBar() { return mTitleBarLayout; }

    public ConversationListLayout getConversationList() { return mConversationList; }

    /** Pins the conversation, or unpins a pinned one. */
    public void setConversationTop(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().setConversationTop(conversation.getId(), !conversation.isTop());
    }

    /** Deletes the conversation and its messages. */
    public void deleteConversation(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().deleteConversation(conversation.getId());
    }

    @Override
    public void onConversationChanged() {
        final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                mConversationList.setDataSource(ConversationManagerKit.getInstance().getConversations());
            }
        };
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) refresh.run(); else post(refresh);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationManagerKit.getInstance().addListener(this);
        onConversationChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        ConversationManagerKit.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }
}
